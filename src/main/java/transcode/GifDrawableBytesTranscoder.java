package transcode;

import a1.DecodeOptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c1.Resource;

import java.nio.ByteBuffer;

import l1.BytesResource;

import o1.GifDrawable;

import x1.ByteBufferUtil;

/**
 * 将{@link GifDrawable}转换为字节数组的转码器。{@link ResourceTranscoder }
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull DecodeOptions options) {
    GifDrawable gifData = toTranscode.get();
    // The bytes come from the drawable's own buffer, and the input resource is not recycled here,
    // unlike the bitmap path.
    ByteBuffer byteBuffer = gifData.getBuffer();
    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
