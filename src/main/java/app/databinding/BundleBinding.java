/*
 * Typed handle to the BUNDLE layout, holding nineteen child views fixed at construction and
 * offering static factories that inflate the layout or bind an existing view of it. Calls without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component overloads. Those overloads call the inherited bind or inflateInternal with the BUNDLE
 * layout id and cast the result. Every field is final and set only in the constructor, so the view
 * references stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BundleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBuyBundle;

  @NonNull
  public final FloatingActionButton buttonShareBundle;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * cardViewInformation and cardViewPurchase are plain CardView while cardViewShare is a
   * MaterialCardView, so Material-only card APIs are available on the share card alone.
   */
  @NonNull
  public final CardView cardViewInformation;

  @NonNull
  public final CardView cardViewPurchase;

  @NonNull
  public final MaterialCardView cardViewShare;

  @NonNull
  public final AppCompatImageView ivBundlePurchase;

  @NonNull
  public final AppCompatImageView ivDiscount;

  @NonNull
  public final AppCompatImageView ivShareBundle;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvMrp;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvShareHelpInfo;

  @NonNull
  public final AppCompatTextView tvShareLabel;

  /**
   * Arguments are matched by position. Seven AppCompatTextView, four ConstraintLayout, three
   * AppCompatImageView and two CardView parameters share types, so reordering any of them still
   * compiles but wires, for example, tvPrice to the view meant for tvMrp.
   */
  public BundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBuyBundle, FloatingActionButton buttonShareBundle,
      ConstraintLayout cardLayout, CardView cardViewInformation, CardView cardViewPurchase,
      MaterialCardView cardViewShare, AppCompatImageView ivBundlePurchase,
      AppCompatImageView ivDiscount, AppCompatImageView ivShareBundle,
      ConstraintLayout layoutDiscount, ConstraintLayout layoutShare,
      ConstraintLayout mainConstraintLayout, AppCompatTextView tvDescription,
      AppCompatTextView tvDiscount, AppCompatTextView tvInfo, AppCompatTextView tvMrp,
      AppCompatTextView tvPrice, AppCompatTextView tvShareHelpInfo, AppCompatTextView tvShareLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuyBundle = buttonBuyBundle;
    this.buttonShareBundle = buttonShareBundle;
    this.cardLayout = cardLayout;
    this.cardViewInformation = cardViewInformation;
    this.cardViewPurchase = cardViewPurchase;
    this.cardViewShare = cardViewShare;
    this.ivBundlePurchase = ivBundlePurchase;
    this.ivDiscount = ivDiscount;
    this.ivShareBundle = ivShareBundle;
    this.layoutDiscount = layoutDiscount;
    this.layoutShare = layoutShare;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvInfo = tvInfo;
    this.tvMrp = tvMrp;
    this.tvPrice = tvPrice;
    this.tvShareHelpInfo = tvShareHelpInfo;
    this.tvShareLabel = tvShareLabel;
  }

  public static BundleBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BundleBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast to BundleBinding relies on the BUNDLE id resolving to a subclass of this type in
    // the inherited bind call.
    return (BundleBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.BUNDLE);
  }

  @NonNull
  public static BundleBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflateWithoutRoot with the default component, so the returned view is
    // not attached to any parent.
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BundleBinding inflateFromParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in while root and attachToRoot pass through unchanged. With
    // attachToRoot true the inflated view is added to root, and a null root leaves nothing to
    // attach to.
    return inflateFromParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BundleBinding inflateFromParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BundleBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.BUNDLE, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BundleBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the top view's layout_ attributes are not applied
    // until the caller adds it to a parent.
    return (BundleBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.BUNDLE, null, false, component);
  }
}
