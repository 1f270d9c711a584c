/*
 * Exposes the views of the payment loading layout as final fields: a Lottie animation, a progress
 * bar, loading and disclaimer texts, and an included toolbar binding. Creation goes through
 * inflate or bind, which hand the paymentLoading layout id to ViewDataBinding with either a given
 * component or DataBindingUtil's default. The constructor only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PaymentLoadingBinding2 extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The toolbar is an included layout bound as AppBarHeaderBinding, the same type
   * EditProfileBinding2 uses for its toolbar, so code written for that type works with either.
   */
  @NonNull
  public final AppBarHeaderBinding paymentToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView disclaimerText;

  @NonNull
  public final AppCompatTextView loadingText;

  /**
   * Arguments map in order to animationView, paymentToolbar, progressBar, disclaimerText and
   * loadingText; the two text views share a type, so their order must match the layout.
   */
  public PaymentLoadingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimation, AppBarHeaderBinding paymentToolbar,
      ProgressBar progressBar, AppCompatTextView textViewDisclaimer,
      AppCompatTextView textViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = lottieAnimation;
    this.paymentToolbar = paymentToolbar;
    this.progressBar = progressBar;
    this.disclaimerText = textViewDisclaimer;
    this.loadingText = textViewLoading;
  }

  @NonNull
  public static PaymentLoadingBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated without a parent or
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentLoadingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged and fills in only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentLoadingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentLoadingBinding2>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.paymentLoading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentLoadingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentLoadingBinding2>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.paymentLoading, null, false, component);
  }

  public static PaymentLoadingBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentLoadingBinding2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and the paymentLoading layout id, and
    // the cast assumes the view came from that layout.
    return (PaymentLoadingBinding2)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.paymentLoading);
  }
}
