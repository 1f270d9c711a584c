/*
 * Holds one non-null Drawable for Glide and hands callers copies built from its constant state. At
 * initialization it prepares bitmap data for drawing.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

/** A {@link Resource} wrapping an {@link android.graphics.drawable.Drawable}. */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
  public final T drawable;

  public DrawableResource(T drawable) {
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @NonNull
  @Override
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // Each call gets a new Drawable sharing the constant state, so callers' bounds do not collide;
    // without a constant state the held drawable itself is returned.
    return (T) (constantState == null ? drawable : constantState.newDrawable());
  }

  @Override
  public void initialize() {
    // Other drawable types need no preparation.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }
}
