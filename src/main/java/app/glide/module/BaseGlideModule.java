package app.glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/** Does nothing by default. */
public abstract class BaseGlideModule implements RegistersComponents {
  /**
   * The empty default leaves the registry unchanged; subclasses override only when they have
   * components to register.
   */
  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    // do nothing by default
  }
}
