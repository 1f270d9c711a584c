/*
 * Abstract data binding for the payment loading screen. It holds a Lottie animation, a progress
 * bar, disclaimer and loading texts, an included header binding and the main layout. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind for the paymentLoading layout id, and
 * the shorter forms fill in DataBindingUtil.getDefaultComponent(). The concrete subclass chosen by
 * the data binding library supplies the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;

public abstract class PaymentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppBarHeaderBinding paymentToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView disclaimerText;

  @NonNull
  public final AppCompatTextView loadingText;

  /**
   * paymentToolbar is itself a binding for an included layout, not a view, so its views are
   * reached through its own fields.
   */
  public PaymentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout mainConstraintLayout,
      AppBarHeaderBinding paymentToolbar, ProgressBar progressBar,
      AppCompatTextView textViewDisclaimer, AppCompatTextView textViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.mainLayout = mainConstraintLayout;
    this.paymentToolbar = paymentToolbar;
    this.progressBar = progressBar;
    this.disclaimerText = textViewDisclaimer;
    this.loadingText = textViewLoading;
  }

  @NonNull
  public static PaymentLoadingBinding inflateView(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false, so the root gets no layout
    // params from a parent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentLoadingBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentLoadingBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.paymentLoading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentLoadingBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.paymentLoading, null , false, component);
  }

  public static PaymentLoadingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentLoadingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding registered for paymentLoading. The cast holds only for a view
    // inflated from that layout.
    return (PaymentLoadingBinding)bind(component, view, AppResources.LayoutIds.paymentLoading);
  }
}
