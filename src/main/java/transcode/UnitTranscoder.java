/*
 * Identity transcoder that returns the resource it receives. TranscoderRegistry uses it when the
 * resource class is already assignable to the requested class.
 */
package transcode;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/**
 * 一个ResourceTranscoder，在类型之间进行基于身份的转码。
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * One shared instance serves every type, since transcode never reads the value.
   */
  public static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> get() {
    return (ResourceTranscoder<Z, Z>) INSTANCE;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
    // Returns the same resource object, without copying or recycling it.
    return toTranscode;
  }
}
