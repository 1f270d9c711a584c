/*
 * Holds a typed reference to each view of the cart layout and gives static factories that either
 * bind a view that is already inflated or inflate the layout and bind it. Every factory ends in
 * ViewDataBinding's bind or inflateInternal with the same cart layout resource. The result of that
 * call is cast to this abstract type. The variants without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated variants that take one. Once the constructor
 * has run, the fields are final, so the set of views a binding exposes cannot change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonApplyCoupon;

  @NonNull
  public final MaterialButton buttonMakePayment;

  @NonNull
  public final CardView cardLayoutTotalPrice;

  @NonNull
  public final CardView cardViewApplyCoupon;

  @NonNull
  public final MaterialCardView cardViewPurchase;

  /**
   * Holds the binding of an included header layout rather than a view, so the toolbar's own views
   * are reached through this nested object.
   */
  @NonNull
  public final AppBarHeaderBinding cartToolbar;

  @NonNull
  public final EditText editTextCoupon;

  @NonNull
  public final AppCompatImageView imageDiscount;

  @NonNull
  public final AppCompatImageView ivEducation;

  @NonNull
  public final AppCompatImageView ivSecure;

  @NonNull
  public final AppCompatImageView ivTrust;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final ConstraintLayout layoutGST;

  @NonNull
  public final ConstraintLayout layoutGSTMain;

  @NonNull
  public final ConstraintLayout layoutInformation;

  @NonNull
  public final ConstraintLayout layoutMainPrice;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final NestedScrollView nestedView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View priceView;

  @NonNull
  public final RecyclerView recyclerViewCourses;

  @NonNull
  public final AppCompatTextView textCourse;

  @NonNull
  public final AppCompatTextView textPackageType;

  @NonNull
  public final AppCompatTextView textPriceLabel;

  @NonNull
  public final AppCompatTextView textTotalPriceLabel;

  @NonNull
  public final AppCompatTextView tvCouponError;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvEducation;

  @NonNull
  public final AppCompatTextView tvSecure;

  @NonNull
  public final AppCompatTextView tvTotalFinalPrice;

  @NonNull
  public final AppCompatTextView tvTrust;

  @NonNull
  public final AppCompatTextView txtDiscountLabel;

  @NonNull
  public final AppCompatTextView txtGSTAmount;

  @NonNull
  public final AppCompatTextView txtGSTPercentageLable;

  @NonNull
  public final AppCompatTextView txtMoreCoupon;

  @NonNull
  public final AppCompatTextView txtOfferCoupon;

  @NonNull
  public final AppCompatTextView txtPriceBreakup;

  @NonNull
  public final AppCompatTextView txtTotalPrice;

  /**
   * Arguments are matched by position, in the order the fields are declared, so adding or moving a
   * view means changing the constructor and every caller in step. The third argument is the number
   * of observed local fields that ViewDataBinding tracks.
   */
  public CartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonApplyCoupon, MaterialButton buttonMakePayment,
      CardView cardLayoutTotalPrice, CardView cardViewApplyCoupon,
      MaterialCardView cardViewPurchase, AppBarHeaderBinding cartToolbar, EditText editTextCoupon,
      AppCompatImageView imageDiscount, AppCompatImageView ivEducation, AppCompatImageView ivSecure,
      AppCompatImageView ivTrust, LinearLayout layoutCoupon, ConstraintLayout layoutDiscount,
      ConstraintLayout layoutGST, ConstraintLayout layoutGSTMain,
      ConstraintLayout layoutInformation, ConstraintLayout layoutMainPrice,
      ConstraintLayout mainConstraintLayout, NestedScrollView nestedView, View priceView,
      RecyclerView recyclerViewCourses, AppCompatTextView textCourse,
      AppCompatTextView textPackageType, AppCompatTextView textPriceLabel,
      AppCompatTextView textTotalPriceLabel, AppCompatTextView tvCouponError,
      AppCompatTextView tvDiscount, AppCompatTextView tvEducation, AppCompatTextView tvSecure,
      AppCompatTextView tvTotalFinalPrice, AppCompatTextView tvTrust,
      AppCompatTextView txtDiscountLabel, AppCompatTextView txtGSTAmount,
      AppCompatTextView txtGSTPercentageLable, AppCompatTextView txtMoreCoupon,
      AppCompatTextView txtOfferCoupon, AppCompatTextView txtPriceBreakup,
      AppCompatTextView txtTotalPrice) {
    // Java requires the superclass constructor to run first, so ViewDataBinding's state exists
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApplyCoupon = buttonApplyCoupon;
    this.buttonMakePayment = buttonMakePayment;
    this.cardLayoutTotalPrice = cardLayoutTotalPrice;
    this.cardViewApplyCoupon = cardViewApplyCoupon;
    this.cardViewPurchase = cardViewPurchase;
    this.cartToolbar = cartToolbar;
    this.editTextCoupon = editTextCoupon;
    this.imageDiscount = imageDiscount;
    this.ivEducation = ivEducation;
    this.ivSecure = ivSecure;
    this.ivTrust = ivTrust;
    this.layoutCoupon = layoutCoupon;
    this.layoutDiscount = layoutDiscount;
    this.layoutGST = layoutGST;
    this.layoutGSTMain = layoutGSTMain;
    this.layoutInformation = layoutInformation;
    this.layoutMainPrice = layoutMainPrice;
    this.mainConstraintLayout = mainConstraintLayout;
    this.nestedView = nestedView;
    this.priceView = priceView;
    this.recyclerViewCourses = recyclerViewCourses;
    this.textCourse = textCourse;
    this.textPackageType = textPackageType;
    this.textPriceLabel = textPriceLabel;
    this.textTotalPriceLabel = textTotalPriceLabel;
    this.tvCouponError = tvCouponError;
    this.tvDiscount = tvDiscount;
    this.tvEducation = tvEducation;
    this.tvSecure = tvSecure;
    this.tvTotalFinalPrice = tvTotalFinalPrice;
    this.tvTrust = tvTrust;
    this.txtDiscountLabel = txtDiscountLabel;
    this.txtGSTAmount = txtGSTAmount;
    this.txtGSTPercentageLable = txtGSTPercentageLable;
    this.txtMoreCoupon = txtMoreCoupon;
    this.txtOfferCoupon = txtOfferCoupon;
    this.txtPriceBreakup = txtPriceBreakup;
    this.txtTotalPrice = txtTotalPrice;
  }

  /**
   * Uses the default binding component, so a caller needs nothing beyond the view to get a
   * binding.
   */
  public static CartBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against the cart layout resource. The cast holds only if the view was
    // inflated from that layout; a view from any other layout gives a binding of another type or a
    // failure.
    return (CartBinding)bind(component, view, com.zendeno.coreapp.AppResources.Layouts.cart);
  }

  @NonNull
  public static CartBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the component overload.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateViewWithRootAndComponent but with the default component, so callers who
    // choose a parent need not supply a component.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with a non-null root and attachToRoot false, the root only
    // provides layout parameters; with attachToRoot true, the new view is added to it.
    return (CartBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.Layouts.cart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CartBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters, so whoever adds it to a parent decides its sizing.
    return (CartBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.Layouts.cart, null, false, component);
  }
}
