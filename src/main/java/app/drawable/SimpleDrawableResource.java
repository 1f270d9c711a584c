package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/**
 * A simple {@link Resource} that wraps an {@link Drawable} with size {@code intrinsic width *
 * intrinsic height * 4}.
 */
public final class SimpleDrawableResource extends DrawableResource<Drawable> {

  public SimpleDrawableResource(Drawable drawable) {
    super(drawable);
  }

  /** Wrap the given drawable in a new resource, or return null if it is null. */
  @Nullable
  public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
    // A null drawable yields no resource rather than a wrapper.
    if (drawable != null) {
      return new SimpleDrawableResource(drawable);
    } else {
      return null;
    }
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    // Reports the runtime class of the wrapped drawable, not Drawable itself.
    return (Class<Drawable>) drawable.getClass();
  }

  /**
   * A 100x50 drawable counts 20000. A -1 intrinsic width times a positive height is negative and
   * is clamped to 1.
   */
  @Override
  public int getSize() {
    // Estimates 4 bytes per pixel of the intrinsic size, at least 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
