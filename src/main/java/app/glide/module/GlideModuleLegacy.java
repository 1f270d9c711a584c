package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

/**
 * Deprecated. Joins RegistersComponents and DialogInjectTarget so one implementation both applies
 * builder options and registers components; both methods are inherited declarations restated here.
 */
@Deprecated
public interface GlideModuleLegacy
    extends RegistersComponents, DialogInjectTarget {
  /**
   * Applies options to the {@link Glide} builder.
   *
   * @param context Context to use to apply the options.
   * @param builder Builder on top of which to apply the options.
   */
  @Override
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);

  /**
   * Registers components using the given {@link Registry}.
   *
   * @param context Context to use.
   * @param registry {@link Registry} instance to use to register the components.
   */
  @Override
  void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
