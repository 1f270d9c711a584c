/*
 * Holds typed references to the thirteen views of the add_review layout for data binding, as final
 * fields that a concrete subclass fills through the constructor. Every static factory ends in one
 * of two ViewDataBinding calls, both keyed by the add_review layout id. The inflate overloads end
 * in inflateInternal, which builds a new view tree. The bind overloads end in
 * ViewDataBinding.bind, which wraps a tree that already exists. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater
 * or a view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendeno.coreapp.AppResources;
import com.whinc.widget.ratingbar.RatingBar;

public abstract class AddReviewBinding2 extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView ratingTitle;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final TextInputEditText inputQuery;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView videoTitle;

  public AddReviewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppCompatImageView buttonBack, MaterialButton buttonCancel,
      MaterialButton buttonSubmit, LottieAnimationView lottieAnimation, ConstraintLayout mainLayout,
      RatingBar ratingBar, AppCompatTextView ratingTitle, ConstraintLayout holder,
      TextInputEditText inputQuery, TextInputLayout inputLayout, AppCompatTextView headerText,
      AppCompatTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.buttonBack = buttonBack;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.lottieAnimation = lottieAnimation;
    this.mainLayout = mainLayout;
    this.ratingBar = ratingBar;
    this.ratingTitle = ratingTitle;
    this.holder = holder;
    this.inputQuery = inputQuery;
    this.inputLayout = inputLayout;
    this.headerText = headerText;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static AddReviewBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach
    // the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddReviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddReviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates add_review and returns the binding created for it, typed here as
    // AddReviewBinding2.
    return ViewDataBinding.<AddReviewBinding2>inflateInternal(inflater, AppResources.LayoutIds.add_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddReviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, so the caller must add it
    // to a view hierarchy.
    return ViewDataBinding.<AddReviewBinding2>inflateInternal(inflater, AppResources.LayoutIds.add_review, null, false, component);
  }

  public static AddReviewBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddReviewBinding2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
    return (AddReviewBinding2)bind(component, view, AppResources.LayoutIds.add_review);
  }
}
