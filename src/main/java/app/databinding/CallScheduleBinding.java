/*
 * Holds references to the views of the call-schedule layout and provides static factories that
 * either inflate that layout or wrap a view already inflated from it. The constructor only copies
 * references that a concrete subclass supplies after ViewDataBinding has been set up, so no view
 * lookup happens here. Inflation runs from inflateLayout through inflateLayoutWithComponent and
 * inflateLayoutAttachedWithComponent to ViewDataBinding.inflateInternal. Binding runs from
 * bindView through bindWithComponent to ViewDataBinding.bind. Both paths use the callSchedule
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract: a concrete subclass locates the views and implements the binding cycle, while callers
 * normally get instances through the static factories below rather than the public constructor.
 */
public abstract class CallScheduleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCall;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final CardView cardViewCall;

  @NonNull
  public final CardView cardViewCallDetails;

  @NonNull
  public final ConstraintLayout constraintLayoutCallDetails;

  @NonNull
  public final ConstraintLayout constraintMainLayout;

  /**
   * Filled from the constructor parameter named layout, not from a parameter called linearLayout.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * A nested binding for an included layout rather than a View; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final NestedScrollView nestedScrollViewCallSchedule;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerTopperCall;

  @NonNull
  public final TextInputEditText textInputTime;

  @NonNull
  public final TextInputLayout textLayoutTime;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final AppCompatTextView tvCallInfo;

  @NonNull
  public final AppCompatTextView tvCallStatus;

  @NonNull
  public final AppCompatTextView tvHelpInfo;

  @NonNull
  public final AppCompatTextView tvTopperCallInfo;

  @NonNull
  public final AppCompatTextView tvTransactionDate;

  @NonNull
  public final AppCompatTextView tvTransactionDateLable;

  @NonNull
  public final AppCompatTextView txtTopperLable;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are positional, and several share a type: three MaterialButtons and eight
   * AppCompatTextViews in a row. A subclass that swapped two of them would still compile but would
   * bind the wrong views.
   */
  public CallScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCall, MaterialButton buttonCancel, MaterialButton buttonSubmit,
      CardView cardViewCall, CardView cardViewCallDetails,
      ConstraintLayout constraintLayoutCallDetails, ConstraintLayout constraintMainLayout,
      LinearLayoutCompat layout, LayoutNoDataBinding layoutNoData,
      LottieAnimationView lottieAnimation, ConstraintLayout mainConstraintLayout,
      NestedScrollView nestedScrollViewCallSchedule, ProgressBar progressBar,
      RecyclerView recyclerTopperCall, TextInputEditText textInputTime,
      TextInputLayout textLayoutTime, AppCompatTextView textViewMessage,
      AppCompatTextView tvCallInfo, AppCompatTextView tvCallStatus,
      AppCompatTextView tvHelpInfo, AppCompatTextView tvTopperCallInfo,
      AppCompatTextView tvTransactionDate, AppCompatTextView tvTransactionDateLable,
      AppCompatTextView txtTopperLable) {
    // The superclass must be initialised before any field is set. The assignments that follow only
    // copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCall = buttonCall;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.cardViewCall = cardViewCall;
    this.cardViewCallDetails = cardViewCallDetails;
    this.constraintLayoutCallDetails = constraintLayoutCallDetails;
    this.constraintMainLayout = constraintMainLayout;
    this.linearLayout = layout;
    this.layoutNoData = layoutNoData;
    this.lottieAnimation = lottieAnimation;
    this.mainConstraintLayout = mainConstraintLayout;
    this.nestedScrollViewCallSchedule = nestedScrollViewCallSchedule;
    this.progressBar = progressBar;
    this.recyclerTopperCall = recyclerTopperCall;
    this.textInputTime = textInputTime;
    this.textLayoutTime = textLayoutTime;
    this.textViewMessage = textViewMessage;
    this.tvCallInfo = tvCallInfo;
    this.tvCallStatus = tvCallStatus;
    this.tvHelpInfo = tvHelpInfo;
    this.tvTopperCallInfo = tvTopperCallInfo;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDateLable = tvTransactionDateLable;
    this.txtTopperLable = txtTopperLable;
  }

  @Deprecated
  @NonNull
  public static CallScheduleBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates a detached view tree, so the caller
    // must add the returned root to a hierarchy itself.
    return inflateLayoutAttachedWithComponent(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CallScheduleBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns the binding that the data
    // binding runtime created for it. With attachToRoot true the new root is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<CallScheduleBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.callSchedule, root, attachToRoot, component);
  }

  @NonNull
  public static CallScheduleBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, but it passes DataBindingUtil's default component. That
    // component is null unless the app has registered one.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallScheduleBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Has the same effect as inflateLayoutAttached(inflater, null, false): the root is inflated
    // without a parent.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallScheduleBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from the callSchedule layout. The cast succeeds only
    // if the runtime maps this layout id to a CallScheduleBinding subclass; otherwise it throws
    // ClassCastException.
    return (CallScheduleBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.callSchedule);
  }

  public static CallScheduleBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
