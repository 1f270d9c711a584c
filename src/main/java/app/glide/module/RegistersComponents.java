package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Deprecated. Implementations receive the Glide instance along with its Registry, so registration
 * can depend on it.
 */
@Deprecated
public interface RegistersComponents {
  /**
   * Registers components using the given {@link Registry}.
   *
   * @param context Context to use.
   * @param registry {@link Registry} instance to use to register the components.
   */
  void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
