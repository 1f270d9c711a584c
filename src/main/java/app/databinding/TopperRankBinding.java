/*
 * Binds a ranking result layout under a ConstraintLayout root: a start button, an inner main
 * layout, an image, a Lottie animation view and two text views. inflate produces the view tree and
 * passes its root to bind. bind looks up six child ids in order and returns a binding holding
 * them, or throws for the first one it cannot find. The fields are assigned once, in the
 * constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class TopperRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton startButton;

  /**
   * This view is looked up by id among the root's descendants rather than taken from the root, so
   * it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatTextView studentRankText;

  @NonNull
  public final AppCompatTextView topperNameText;

  /**
   * The argument order matches bind's lookup order. Both text views share one type, so swapping
   * studentRank and topperName would still compile.
   */
  public TopperRankBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonStart,
      @NonNull ConstraintLayout constraintMain, @NonNull AppCompatImageView image,
      @NonNull LottieAnimationView lottieAnimation, @NonNull AppCompatTextView studentRank,
      @NonNull AppCompatTextView topperName) {
    this.rootView = rootView;
    this.startButton = buttonStart;
    this.mainLayout = constraintMain;
    this.image = image;
    this.animation = lottieAnimation;
    this.studentRankText = studentRank;
    this.topperNameText = topperName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopperRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopperRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind expects. The
    // parent only supplies layout params, and addView attaches the root when requested.
    View root = inflater.inflate(AppResources.LayoutIds.topperRank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopperRankBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    missingId: {
      // id is written before each lookup, so a break carries the failing id out of the block. For
      // example, if image is missing, the button and main layout were already found and the
      // exception names image.
      id = AppResources.ViewIds.buttonStart;
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = AppResources.ViewIds.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.studentRank;
      AppCompatTextView studentRank = ViewBindings.findChildViewById(rootView, id);
      if (studentRank == null) {
        break missingId;
      }

      id = AppResources.ViewIds.topperName;
      AppCompatTextView topperName = ViewBindings.findChildViewById(rootView, id);
      if (topperName == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, but only after
      // all six lookups have succeeded.
      return new TopperRankBinding((ConstraintLayout) rootView, buttonStart, constraintMain, image,
          lottieAnimation, studentRank, topperName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
