/*
 * Exposes the review form of R.layout.add_topper_review_dilaog as a data binding. It holds a query
 * text area with its TextInputLayout, two rating bars, two animation views, submit and cancel
 * buttons, and two ConstraintLayout panels. Creation goes through the static inflate and bind
 * overloads. The short ones fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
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
import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.whinc.widget.ratingbar.RatingBar;

/**
 * Holds the views of R.layout.add_topper_review_dilaog. layoutAddReview and layoutAddedReviewResponse each have
 * their own RatingBar and LottieAnimationView fields. The plain and "Added" fields must not be
 * mixed up.
 */
public abstract class AddReviewBinding3 extends ViewDataBinding {

  @NonNull
  public final AppBarHeaderBinding addReviewToolbar;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonReviewSubmit;

  @NonNull
  public final ConstraintLayout layoutAddReview;

  @NonNull
  public final ConstraintLayout layoutAddedReviewResponse;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieAnimationAdded;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingBarAdded;

  /**
   * The TextInputEditText from which entered text is read. textAreaLayoutQuery is the separate
   * TextInputLayout field, the Material container type that shows hints and errors.
   */
  @NonNull
  public final TextInputEditText textAreaInputQuery;

  @NonNull
  public final TextInputLayout textAreaLayoutQuery;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Arguments arrive in field order, and each is stored exactly once; all fields are final, so
   * they cannot be reassigned later.
   */
  public AddReviewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding addReviewToolbar, MaterialButton buttonCancel,
      MaterialButton buttonReviewSubmit, ConstraintLayout layoutAddReview,
      ConstraintLayout layoutAddedReviewResponse, LottieAnimationView lottieAnimation,
      LottieAnimationView lottieAnimationAdded, ConstraintLayout mainConstraintLayout,
      RatingBar ratingBar, RatingBar ratingBarAdded, TextInputEditText textAreaInputQuery,
      TextInputLayout textAreaLayoutQuery, AppCompatTextView tvDescription) {
    // The base constructor records the component, the root view and the observed field count
    // before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addReviewToolbar = addReviewToolbar;
    this.buttonCancel = buttonCancel;
    this.buttonReviewSubmit = buttonReviewSubmit;
    this.layoutAddReview = layoutAddReview;
    this.layoutAddedReviewResponse = layoutAddedReviewResponse;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimationAdded = lottieAnimationAdded;
    this.mainConstraintLayout = mainConstraintLayout;
    this.ratingBar = ratingBar;
    this.ratingBarAdded = ratingBarAdded;
    this.textAreaInputQuery = textAreaInputQuery;
    this.textAreaLayoutQuery = textAreaLayoutQuery;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static AddReviewBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddReviewBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddReviewBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AddReviewBinding3>inflateInternal(inflater, R.layout.add_topper_review_dilaog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddReviewBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view has no layout params until a caller places it.
    return ViewDataBinding.<AddReviewBinding3>inflateInternal(inflater, R.layout.add_topper_review_dilaog, null, false, component);
  }

  public static AddReviewBinding3 bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component; that overload sets the rule
    // on which view may be passed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddReviewBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.add_topper_review_dilaog. The cast assumes bind returns a binding
    // for that layout.
    return (AddReviewBinding3)bind(component, view, R.layout.add_topper_review_dilaog);
  }
}
