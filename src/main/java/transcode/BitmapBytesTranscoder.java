package transcode;

import a1.DecodeOptions;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c1.Resource;

import java.io.ByteArrayOutputStream;

import l1.BytesResource;

/**
 * 一个{@link ResourceTranscoder}，将{@link Bitmap}转换为字节数组。
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

  public final Bitmap.CompressFormat compressFormat;
  public final int quality;

  public BitmapBytesTranscoder() {
    // Defaults to JPEG at quality 100, so any alpha channel in the bitmap is lost from the bytes.
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
    this.compressFormat = compressFormat;
    this.quality = quality;
  }

  @Override
  @Nullable
  public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull DecodeOptions options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    toTranscode.get().compress(compressFormat, quality, os);
    // The input bitmap is recycled as soon as it is compressed, so callers must not use the input
    // resource after this call.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
