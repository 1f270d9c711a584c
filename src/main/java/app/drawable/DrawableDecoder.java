/*
 * Glide decoder that accepts every Drawable source and returns it unchanged inside a
 * SimpleDrawableResource, ignoring the requested width, height and options.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/** A {@link ResourceDecoder} that wraps the given Drawable as it is. */
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Nullable
  @Override
  public Resource<Drawable> decode(
      @NonNull Drawable source, int width, int height, @NonNull Options options) {
    // Source is declared non-null, so wrap() builds a new resource around this same drawable
    // rather than returning null.
    return SimpleDrawableResource.wrap(source);
  }

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    return true;
  }
}
