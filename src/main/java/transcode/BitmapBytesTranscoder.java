/*
 * Compresses a bitmap resource into an in-memory byte array with a fixed format and quality. The
 * no-argument constructor uses JPEG at quality 100.
 */
package transcode;

import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * 一个{@link ResourceTranscoder}，将{@link Bitmap}转换为字节数组。
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

  public final Bitmap.CompressFormat compressFormat;
  /**
   * Passed unchanged to Bitmap.compress, which accepts 0 to 100.
   */
  public final int quality;

  public BitmapBytesTranscoder() {
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
    this.compressFormat = compressFormat;
    this.quality = quality;
  }

  @Override
  @Nullable
  public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    toTranscode.get().compress(compressFormat, quality, os);
    // The input resource is recycled right after compression, so the caller must not use it
    // afterwards.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
