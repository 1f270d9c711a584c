/*
 * Abstract data binding for the purchase layout, exposing its buttons, animation, price and title
 * text views, and the binding of an included toolbar layout. The inflate and bind overloads
 * without a component pass the default component to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. The runtime creates the concrete subclass and calls the
 * constructor with the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public abstract class PurchaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBuyNow;

  @NonNull
  public final MaterialButton buttonCancel;

  /**
   * Unlike the other fields, this is a nested binding that gives access to the included header
   * layout's views rather than a single view.
   */
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView textAbout;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textPriceLable;

  @NonNull
  public final AppCompatTextView textPurchaseTitle;

  /**
   * The layout argument is stored in linearLayout. Arguments are positional, so the concrete
   * subclass must pass them in exactly this order.
   */
  public PurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBuyNow, MaterialButton buttonCancel, AppBarHeaderBinding commonToolbar,
      LinearLayoutCompat layout, LottieAnimationView lottieAnimation,
      ConstraintLayout mainConstraintLayout, AppCompatTextView textAbout,
      AppCompatTextView textPrice, AppCompatTextView textPriceLable,
      AppCompatTextView textPurchaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuyNow = buttonBuyNow;
    this.buttonCancel = buttonCancel;
    this.commonToolbar = commonToolbar;
    this.linearLayout = layout;
    this.lottieAnimation = lottieAnimation;
    this.mainConstraintLayout = mainConstraintLayout;
    this.textAbout = textAbout;
    this.textPrice = textPrice;
    this.textPriceLable = textPriceLable;
    this.textPurchaseTitle = textPurchaseTitle;
  }

  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the runtime creates for it.
    // The root is attached only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.purchase, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.purchase, null, false, component);
  }

  @Deprecated
  public static PurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout. The cast relies on the runtime returning
    // a PurchaseBinding subtype for this layout id.
    return (PurchaseBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.purchase);
  }
}
