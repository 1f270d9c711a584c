/*
 * Binds the views of R.layout.splash_video with plain view binding: a ConstraintLayout root
 * holding two images, an ExoPlayer StyledPlayerView and two text views. bind checks each child id
 * in a fixed order and throws on the first one missing. inflate builds the tree and then calls
 * bind, so both paths apply the same checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class SplashVideoBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewPowered;

  @NonNull
  public final AppCompatImageView imageViewSplash;

  /**
   * This binding only finds the player view; it attaches no player to it.
   */
  @NonNull
  public final StyledPlayerView previewPlayerView;

  @NonNull
  public final AppCompatTextView textViewPowered;

  @NonNull
  public final AppCompatTextView textViewVersion;

  public SplashVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewPowered, @NonNull AppCompatImageView imageViewSplash,
      @NonNull StyledPlayerView previewPlayerView, @NonNull AppCompatTextView textViewPowered,
      @NonNull AppCompatTextView textViewVersion) {
    this.rootView = rootView;
    this.imageViewPowered = imageViewPowered;
    this.imageViewSplash = imageViewSplash;
    this.previewPlayerView = previewPlayerView;
    this.textViewPowered = textViewPowered;
    this.textViewVersion = textViewVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach stays false here and the view is added
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor call while id still holds
    // the id that failed.
    missingId: {
      // Lookups run in this order, so if image_view_powered and text_view_version are both absent,
      // the message names image_view_powered.
      id = R.id.image_view_powered;
      AppCompatImageView imageViewPowered = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPowered == null) {
        break missingId;
      }

      id = R.id.image_view_splash;
      AppCompatImageView imageViewSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplash == null) {
        break missingId;
      }

      id = R.id.preview_player_view;
      StyledPlayerView previewPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (previewPlayerView == null) {
        break missingId;
      }

      id = R.id.text_view_powered;
      AppCompatTextView textViewPowered = ViewBindings.findChildViewById(rootView, id);
      if (textViewPowered == null) {
        break missingId;
      }

      id = R.id.text_view_version;
      AppCompatTextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new SplashVideoBinding((ConstraintLayout) rootView, imageViewPowered, imageViewSplash,
          previewPlayerView, textViewPowered, textViewVersion);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
