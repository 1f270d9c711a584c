/*
 * Gives typed access to the views of R.layout.submit_test_dialog: two buttons, a card, an included
 * header, a Lottie animation view, two constraint layouts and several text views. Instances come
 * only from the static factories. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree through
 * ViewDataBinding.bind. Both use the default component unless one is passed in. The constructor
 * stores each view it receives in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract base for R.layout.submit_test_dialog. The inflate and bind methods return a concrete subclass
 * that fills these fields from the inflated views.
 */
public abstract class TestStatusBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final CardView cardView;

  /**
   * Unlike the other fields this holds the binding of an included header layout, so the header's
   * views are reached through it rather than directly.
   */
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final ConstraintLayout layoutTestStatus;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView textAttempted;

  @NonNull
  public final AppCompatTextView textAttemptedLable;

  @NonNull
  public final AppCompatTextView textLable;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTotalQuestion;

  @NonNull
  public final AppCompatTextView textTotalQuestionLable;

  @NonNull
  public final AppCompatTextView textUnAnswer;

  @NonNull
  public final AppCompatTextView textUnAnswerLable;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the view arguments are stored in the
   * order received, so a subclass must pass them in this exact parameter order.
   */
  public TestStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, MaterialButton buttonSubmit, CardView cardView,
      AppBarHeaderBinding commonToolbar, ConstraintLayout layoutTestStatus,
      LottieAnimationView lottieAnimation, ConstraintLayout mainConstraintLayout,
      AppCompatTextView textAttempted, AppCompatTextView textAttemptedLable,
      AppCompatTextView textLable, AppCompatTextView textTitle, AppCompatTextView textTotalQuestion,
      AppCompatTextView textTotalQuestionLable, AppCompatTextView textUnAnswer,
      AppCompatTextView textUnAnswerLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.cardView = cardView;
    this.commonToolbar = commonToolbar;
    this.layoutTestStatus = layoutTestStatus;
    this.lottieAnimation = lottieAnimation;
    this.mainConstraintLayout = mainConstraintLayout;
    this.textAttempted = textAttempted;
    this.textAttemptedLable = textAttemptedLable;
    this.textLable = textLable;
    this.textTitle = textTitle;
    this.textTotalQuestion = textTotalQuestion;
    this.textTotalQuestionLable = textTotalQuestionLable;
    this.textUnAnswer = textUnAnswer;
    this.textUnAnswerLable = textUnAnswerLable;
  }

  @NonNull
  public static TestStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so binding adapters registered through
    // DataBindingUtil.setDefaultComponent still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<TestStatusBinding>inflateInternal(inflater, R.layout.submit_test_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TestStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestStatusBinding>inflateInternal(inflater, R.layout.submit_test_dialog, null, false, component);
  }

  public static TestStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated submit_test_dialog layout, because the result is
    // cast to this type.
    return (TestStatusBinding)bind(component, view, R.layout.submit_test_dialog);
  }
}
