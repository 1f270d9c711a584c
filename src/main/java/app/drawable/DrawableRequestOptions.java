/*
 * Builds Glide transition options for Drawable loads. Each static factory creates a new instance
 * and calls the matching instance method. The instance methods funnel through useOptionsBuilder
 * and useOptions into transition(), so every path ends by installing one transition factory on the
 * options.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Transition options for requests that load {@link android.graphics.drawable.Drawable}s.
 */
public final class DrawableRequestOptions extends TransitionOptions<DrawableRequestOptions, Drawable> {

  @NonNull
  public static DrawableRequestOptions transform(@NonNull TransitionFactory<Drawable> transformation) {
    return new DrawableRequestOptions().transition(transformation);
  }

  @NonNull
  public static DrawableRequestOptions defaults() {
    return new DrawableRequestOptions().useDefaults();
  }

  @NonNull
  public static DrawableRequestOptions withSize(int size) {
    return new DrawableRequestOptions().useSize(size);
  }

  @NonNull
  public static DrawableRequestOptions withOptionsBuilder(@NonNull DrawableCrossFadeFactory.Builder builder) {
    return new DrawableRequestOptions().useOptionsBuilder(builder);
  }

  @NonNull
  public static DrawableRequestOptions withOptions(@NonNull DrawableCrossFadeFactory options) {
    return new DrawableRequestOptions().useOptions(options);
  }

  @NonNull
  public DrawableRequestOptions useDefaults() {
    // A Builder made with no arguments gives the library's default cross-fade.
    return useOptionsBuilder(new DrawableCrossFadeFactory.Builder());
  }

  @NonNull
  public DrawableRequestOptions useSize(int size) {
    // The int goes to DrawableCrossFadeFactory.Builder's constructor, which takes it as the
    // cross-fade duration in milliseconds.
    return useOptionsBuilder(new DrawableCrossFadeFactory.Builder(size));
  }

  @NonNull
  public DrawableRequestOptions useOptionsBuilder(@NonNull DrawableCrossFadeFactory.Builder builder) {
    return useOptions(builder.build());
  }

  @NonNull
  public DrawableRequestOptions useOptions(@NonNull DrawableCrossFadeFactory options) {
    // transition() replaces any factory set earlier and returns this same object, so in a chain of
    // calls the last one wins.
    return transition(options);
  }
}
