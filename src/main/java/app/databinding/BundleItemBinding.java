/*
 * Wraps one inflated bundle item layout whose top view is a ConstraintLayout, and keeps a final
 * reference to each of its thirty named child views plus the root. Both inflate overloads inflate
 * the layout resource and pass the new root to bind. bind looks up every child by id in a fixed
 * order and calls the constructor only after all of them are found, so an instance never holds a
 * missing view. When a lookup fails, bind stops at that view and throws an exception naming its
 * resource. The object keeps no other state, and callers read the public fields directly once it
 * exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot. All other
 * access goes through the public final fields, which the constructor sets once and nothing
 * reassigns.
 */
public final class BundleItemBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever view it is given to ConstraintLayout only after
   * every child lookup has succeeded, so a root of another type fails at that cast with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBuyBundle;

  @NonNull
  public final MaterialButton buttonExploreBundle;

  @NonNull
  public final FloatingActionButton buttonShareBundle;

  @NonNull
  public final MaterialButton buttonViewBundleDetails;

  @NonNull
  public final CardView cardViewBundleThumbnail;

  @NonNull
  public final AppCompatImageView ivCalendarExpired;

  @NonNull
  public final AppCompatImageView ivCalendarPurchased;

  @NonNull
  public final AppCompatImageView ivCalendarValidity;

  @NonNull
  public final AppCompatImageView ivDescription;

  @NonNull
  public final AppCompatImageView ivDiscount;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout layoutAboutBundle;

  @NonNull
  public final ConstraintLayout layoutBundlePurchased;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final ConstraintLayout layoutMainPrice;

  @NonNull
  public final ConstraintLayout layoutPurchaseDetails;

  @NonNull
  public final CardView mainCardView;

  /**
   * Found as a child by its own id, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView tvBundleName;

  @NonNull
  public final AppCompatTextView tvBundleType;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvExpiryDate;

  @NonNull
  public final AppCompatTextView tvExpiryDateLabel;

  @NonNull
  public final AppCompatTextView tvMrp;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPurchaseDate;

  @NonNull
  public final AppCompatTextView tvPurchaseLabel;

  @NonNull
  public final AppCompatTextView tvValidity;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind. Every other field's
   * lookup result is cast to its declared type at the assignment in bind, and a view of the wrong
   * class fails there with ClassCastException.
   */
  @NonNull
  public final View view1;

  public BundleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBuyBundle, @NonNull MaterialButton buttonExploreBundle,
      @NonNull FloatingActionButton buttonShareBundle,
      @NonNull MaterialButton buttonViewBundleDetails,
      @NonNull CardView cardViewBundleThumbnail, @NonNull AppCompatImageView ivCalendarExpired,
      @NonNull AppCompatImageView ivCalendarPurchased,
      @NonNull AppCompatImageView ivCalendarValidity, @NonNull AppCompatImageView ivDescription,
      @NonNull AppCompatImageView ivDiscount, @NonNull AppCompatImageView ivThumbnail,
      @NonNull ConstraintLayout layoutAboutBundle,
      @NonNull ConstraintLayout layoutBundlePurchased, @NonNull ConstraintLayout layoutDiscount,
      @NonNull ConstraintLayout layoutMainPrice,
      @NonNull ConstraintLayout layoutPurchaseDetails, @NonNull CardView mainCardView,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatTextView tvBundleName,
      @NonNull AppCompatTextView tvBundleType, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvExpiryDate,
      @NonNull AppCompatTextView tvExpiryDateLabel, @NonNull AppCompatTextView tvMrp,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPurchaseDate,
      @NonNull AppCompatTextView tvPurchaseLabel, @NonNull AppCompatTextView tvValidity,
      @NonNull View view1) {
    this.rootView = rootView;
    this.buttonBuyBundle = buttonBuyBundle;
    this.buttonExploreBundle = buttonExploreBundle;
    this.buttonShareBundle = buttonShareBundle;
    this.buttonViewBundleDetails = buttonViewBundleDetails;
    this.cardViewBundleThumbnail = cardViewBundleThumbnail;
    this.ivCalendarExpired = ivCalendarExpired;
    this.ivCalendarPurchased = ivCalendarPurchased;
    this.ivCalendarValidity = ivCalendarValidity;
    this.ivDescription = ivDescription;
    this.ivDiscount = ivDiscount;
    this.ivThumbnail = ivThumbnail;
    this.layoutAboutBundle = layoutAboutBundle;
    this.layoutBundlePurchased = layoutBundlePurchased;
    this.layoutDiscount = layoutDiscount;
    this.layoutMainPrice = layoutMainPrice;
    this.layoutPurchaseDetails = layoutPurchaseDetails;
    this.mainCardView = mainCardView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvBundleName = tvBundleName;
    this.tvBundleType = tvBundleType;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryDateLabel = tvExpiryDateLabel;
    this.tvMrp = tvMrp;
    this.tvPrice = tvPrice;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseLabel = tvPurchaseLabel;
    this.tvValidity = tvValidity;
    this.view1 = view1;
  }

  /**
   * Returns the same top view that was inflated or passed to bind, typed as ConstraintLayout
   * rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to add to a hierarchy.
   */
  @NonNull
  public static BundleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params, and the root is then attached by
   * hand when attachToParent is true. parent must be non-null in that case, because addView is
   * called on it directly.
   */
  @NonNull
  public static BundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view, so inflate returns the layout's
    // own root rather than the parent, and bind needs that root to search for the children.
    View root = inflater.inflate(AppResources.LayoutIds.bundleItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in the order of the fields, and the first null result ends the search.
   * Example: if ivDiscount is absent, the nine lookups before it succeed, id is left at
   * ViewIds.ivDiscount, and the method throws naming that resource without searching for the
   * twenty views after it.
   */
  @NonNull
  public static BundleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error code with a
    // single break. A full success returns from inside the block and never reaches the throw.
    missingId: {
      // id is assigned before each lookup so that, at any break, it holds the id of the view that
      // was just not found.
      id = AppResources.ViewIds.buttonBuyBundle;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id.
      MaterialButton buttonBuyBundle = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyBundle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonExploreBundle;
      MaterialButton buttonExploreBundle = ViewBindings.findChildViewById(rootView, id);
      if (buttonExploreBundle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonShareBundle;
      FloatingActionButton buttonShareBundle = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareBundle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonViewBundleDetails;
      MaterialButton buttonViewBundleDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewBundleDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardViewBundleThumbnail;
      CardView cardViewBundleThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBundleThumbnail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivCalendarExpired;
      AppCompatImageView ivCalendarExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarExpired == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivCalendarPurchased;
      AppCompatImageView ivCalendarPurchased = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarPurchased == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivCalendarValidity;
      AppCompatImageView ivCalendarValidity = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarValidity == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivDescription;
      AppCompatImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivDiscount;
      AppCompatImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutAboutBundle;
      ConstraintLayout layoutAboutBundle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutBundle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutBundlePurchased;
      ConstraintLayout layoutBundlePurchased = ViewBindings.findChildViewById(rootView, id);
      if (layoutBundlePurchased == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutDiscount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutMainPrice;
      ConstraintLayout layoutMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainPrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutPurchaseDetails;
      ConstraintLayout layoutPurchaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchaseDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainCardView;
      CardView mainCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainCardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvBundleName;
      AppCompatTextView tvBundleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvBundleType;
      AppCompatTextView tvBundleType = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleType == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvExpiryDate;
      AppCompatTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvExpiryDateLabel;
      AppCompatTextView tvExpiryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvMrp;
      AppCompatTextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPurchaseDate;
      AppCompatTextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPurchaseLabel;
      AppCompatTextView tvPurchaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvValidity;
      AppCompatTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all thirty child views were found.
      id = AppResources.ViewIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast happens only here, after every child exists, so a wrong root type is
      // reported only when no child is missing.
      return new BundleItemBinding((ConstraintLayout) rootView, buttonBuyBundle,
          buttonExploreBundle, buttonShareBundle, buttonViewBundleDetails, cardViewBundleThumbnail,
          ivCalendarExpired, ivCalendarPurchased, ivCalendarValidity, ivDescription, ivDiscount,
          ivThumbnail, layoutAboutBundle, layoutBundlePurchased, layoutDiscount, layoutMainPrice,
          layoutPurchaseDetails, mainCardView, mainConstraintLayout, tvBundleName, tvBundleType,
          tvDescription, tvDiscount, tvExpiryDate, tvExpiryDateLabel, tvMrp, tvPrice, tvPurchaseDate,
          tvPurchaseLabel, tvValidity, view1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind, and both inflate overloads, never hand back
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
