package transcode;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transcoding between two resource types.
 *
 * @param <Z> The type of the resource to be transcoded from.
 * @param <R> The type of the resource to be transcoded to.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * 将提供的{@link Resource}转换为另一种类型的{@link Resource}.
     *
     * @param toTranscode 要转码的资源
     * @return 转码后的资源。
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
