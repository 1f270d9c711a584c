/*
 * Exposes the views of the bundle purchase screen as final typed fields and offers static entry
 * points that either inflate LayoutIds.bundlePurchase or attach to a view already inflated from
 * it. Each entry point ends in ViewDataBinding's bind or inflateInternal with that one layout id.
 * The result is cast to this abstract type, so the binding registered for the layout must be a
 * subclass that supplies every view. The constructor takes the views in a fixed parameter order,
 * and its assignments must stay in step with that order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.AppResources.LayoutIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BundlePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBuyBundle;

  @NonNull
  public final FloatingActionButton shareBundleButton;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CardView informationCard;

  @NonNull
  public final CardView purchaseCard;

  @NonNull
  public final MaterialCardView shareCard;

  @NonNull
  public final AppCompatImageView bundlePurchaseIcon;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView bundleBatchesList;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView mrpText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView shareHelpText;

  @NonNull
  public final AppCompatTextView shareLabelText;

  /**
   * Several parameter names differ from the fields they fill: buttonShareBundle goes to
   * shareBundleButton, rcvBundleBatches to bundleBatchesList, and tvShareHelpInfo to
   * shareHelpText. Swapping two views of the same type, such as the two CardViews or the three
   * image views, still compiles but mislabels them, so reorder with care.
   */
  public BundlePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBuyBundle, FloatingActionButton buttonShareBundle,
      ConstraintLayout cardLayout, CardView cardViewInformation, CardView cardViewPurchase,
      MaterialCardView cardViewShare, AppCompatImageView ivBundlePurchase,
      AppCompatImageView ivDiscount, AppCompatImageView ivShareBundle,
      ConstraintLayout layoutDiscount, ConstraintLayout layoutShare,
      ConstraintLayout mainConstraintLayout, RecyclerView rcvBundleBatches,
      AppCompatTextView tvDiscount, AppCompatTextView tvInfo, AppCompatTextView tvMrp,
      AppCompatTextView tvPrice, AppCompatTextView tvShareHelpInfo, AppCompatTextView tvShareLabel) {
    // _localFieldCount sizes the superclass's slots for observed fields, and _root becomes what
    // getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuyBundle = buttonBuyBundle;
    this.shareBundleButton = buttonShareBundle;
    this.cardLayout = cardLayout;
    this.informationCard = cardViewInformation;
    this.purchaseCard = cardViewPurchase;
    this.shareCard = cardViewShare;
    this.bundlePurchaseIcon = ivBundlePurchase;
    this.discountIcon = ivDiscount;
    this.shareIcon = ivShareBundle;
    this.discountLayout = layoutDiscount;
    this.shareLayout = layoutShare;
    this.mainLayout = mainConstraintLayout;
    this.bundleBatchesList = rcvBundleBatches;
    this.discountText = tvDiscount;
    this.infoText = tvInfo;
    this.mrpText = tvMrp;
    this.priceText = tvPrice;
    this.shareHelpText = tvShareHelpInfo;
    this.shareLabelText = tvShareLabel;
  }

  public static BundlePurchaseBinding bindView(@NonNull final View view) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was
    // installed with setDefaultComponent.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static BundlePurchaseBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object _bindingComponent) {
    // Finds the binding for this view by the bundlePurchase layout id. The cast throws
    // ClassCastException if that layout is registered to a different binding type.
    return (BundlePurchaseBinding)bind(_bindingComponent, view, LayoutIds.bundlePurchase);
  }

  @NonNull
  public static BundlePurchaseBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // container the caller later adds the view to decides its size.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BundlePurchaseBinding inflateAttach(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // A non-null root with attachToRoot false is used only to build LayoutParams for the inflated
    // root. With true, the view is also added to root.
    return inflateAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BundlePurchaseBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object _bindingComponent) {
    // Passing null and false is what makes inflate return a view with no parent.
    return (BundlePurchaseBinding)inflateInternal(inflater, LayoutIds.bundlePurchase, null, false, _bindingComponent);
  }

  /**
   * @deprecated use {@link #inflateAttach(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BundlePurchaseBinding inflateAttachWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object _bindingComponent) {
    // Shares the cast of bindViewWithComponent, so the same registration for
    // LayoutIds.bundlePurchase must hold here.
    return (BundlePurchaseBinding)inflateInternal(inflater, LayoutIds.bundlePurchase, root, attachToRoot, _bindingComponent);
  }
}
