/*
 * Turns a Drawable resource into bytes by checking its runtime class and delegating. A
 * BitmapDrawable's bitmap goes to bitmapTranscoder, and a GifDrawable goes to gifTranscoder. Any
 * other drawable yields null.
 */
package transcode;

import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * 按资源的实际类型，把可绘制资源委托给{@link ResourceTranscoder}&lt;Bitmap, byte[]&gt;或者{@link ResourceTranscoder}&lt;{@link GifDrawable}, byte[]&gt;。
 * 如果不匹配资源类型则返回null.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  /**
   * Used only to wrap a BitmapDrawable's bitmap in a BitmapResource, so that recycling it has a
   * pool to return to.
   */
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
                                 @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                 @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // A new BitmapResource is made around the drawable's bitmap, and the delegate works on that
      // wrapper. The original Drawable resource is neither passed on nor recycled on this branch.
      return bitmapTranscoder.transcode(BitmapResource.obtain(
          ((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      // The instanceof test above is what makes the unchecked cast in castToGifDrawable hold. The
      // same resource object goes to gifTranscoder.
      return gifTranscoder.transcode(castToGifDrawable(toTranscode), options);
    } else {
      // For example, a ColorDrawable lands here, so callers must handle a null result.
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static Resource<GifDrawable> castToGifDrawable(
      @NonNull Resource<Drawable> toTranscode) {
    // Unchecked cast: the caller has already checked that the resource holds a GifDrawable.
    return (Resource<GifDrawable>) (Resource) toTranscode;
  }
}
