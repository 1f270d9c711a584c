/*
 * Wraps a bitmap resource as a BitmapDrawable resource bound to a Resources object.
 * LazyBitmapDrawableResource.obtain defers creating the drawable, so no pixels are touched during
 * transcode.
 */
package transcode;

import com.bumptech.glide.load.Options;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.util.Preconditions;

/**
 * 一个转码器，将 {@link Bitmap} 转换为 {@link BitmapDrawable}。
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Context context) {
    this(context.getResources());
  }

  /**
   * @param resources 用于从中获取{@link android.graphics.drawable.BitmapDrawable}的{@link android.content.res.Resources}对象
   * @param bitmapPool Ignored.
   */
  @Deprecated
  public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
    // Delegates to the single-argument constructor and never stores bitmapPool.
    this(resources);
  }

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    // A null Resources fails here with a NullPointerException rather than later, when the drawable
    // is built.
    this.resources = Preconditions.checkNotNull(resources);
  }

  @Override
  @Nullable
  public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    // The returned resource takes over the passed bitmap resource, which is why this transcoder
    // does not recycle toTranscode itself.
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}
