/*
 * Gives typed access to the views of the add_review layout: a nested header binding, cancel and
 * submit buttons, an animation view, a rating bar, a text input with its layout, a title text view
 * and two constraint layouts. The class is abstract, so instances come from the static factories,
 * which inflate or bind through ViewDataBinding and cast the result. The fields are filled once in
 * the constructor and never reassigned. The short factories supply DataBindingUtil's default
 * component and forward to the deprecated variants that take an explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.whinc.widget.ratingbar.RatingBar;

public abstract class AddReviewBinding extends ViewDataBinding {
  /**
   * Held as a nested binding rather than a view, so the header's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout holderLayout;

  @NonNull
  public final TextInputEditText queryInput;

  @NonNull
  public final TextInputLayout queryLayout;

  @NonNull
  public final AppCompatTextView videoTitleView;

  /**
   * Each argument is stored as-is in the matching final field, so the caller must pass views
   * already found in the inflated tree, in this parameter order.
   */
  public AddReviewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppBarHeaderBinding toolbar,
      final MaterialButton cancelButton, final MaterialButton submitButton,
      final LottieAnimationView animationView, final ConstraintLayout mainLayout,
      final RatingBar ratingBar, final ConstraintLayout holderLayout,
      final TextInputEditText queryInput, final TextInputLayout queryLayout,
      final AppCompatTextView videoTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.animationView = animationView;
    this.mainLayout = mainLayout;
    this.ratingBar = ratingBar;
    this.holderLayout = holderLayout;
    this.queryInput = queryInput;
    this.queryLayout = queryLayout;
    this.videoTitleView = videoTitleView;
  }

  @NonNull
  public static AddReviewBinding inflateView(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere and gets no parent
    // layout params until the caller adds it.
    return inflateViewWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddReviewBinding inflateViewWithParent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static AddReviewBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddReviewBinding inflateViewWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // inflateInternal picks the concrete binding for the add_review layout id, and the cast
    // narrows its ViewDataBinding result to this type.
    return (AddReviewBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.add_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddReviewBinding inflateViewWithComponentOnly(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return (AddReviewBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.add_review, null, false, component);
  }

  @Deprecated
  public static AddReviewBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    return (AddReviewBinding) bind(component, view, AppResources.LayoutIds.add_review);
  }
}
