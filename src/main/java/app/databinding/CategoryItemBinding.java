/*
 * Holds typed references to the views of the category item layout, so callers reach its card,
 * icon, toggle, text and two plain views without repeated lookups. Callers either inflate the
 * layout, which hands the new root to bind, or pass an existing root straight to bind. bind
 * resolves each child by id and fails fast on the first one absent. Fields are final and set once
 * in the constructor.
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

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView innerCard;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatImageView toggleButton;

  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final View horizontalView;

  @NonNull
  public final View straightView;

  /**
   * Takes views already resolved by bind and does no lookup or check of its own, so callers using
   * it directly must supply views from the same inflated tree.
   */
  public CategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView innerConstraintLayout, @NonNull AppCompatImageView ivCategory,
      @NonNull AppCompatImageView toggleBtn, @NonNull AppCompatTextView tvCategory,
      @NonNull View viewHorizontal, @NonNull View viewStraight) {
    this.rootView = rootView;
    this.innerCard = innerConstraintLayout;
    this.categoryIcon = ivCategory;
    this.toggleButton = toggleBtn;
    this.categoryText = tvCategory;
    this.horizontalView = viewHorizontal;
    this.straightView = viewStraight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own width and height attributes are not turned into layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation receives parent only so the root gets layout params suited to it, and adding is
    // done separately so bind sees the same root either way; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(AppResources.LayoutIds.categoryItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found
    int id;
    missingId: {
      id = AppResources.ViewIds.innerConstraintLayout;
      CardView innerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toggleBtn;
      AppCompatImageView toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewHorizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewStraight;
      View viewStraight = ViewBindings.findChildViewById(rootView, id);
      if (viewStraight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new CategoryItemBinding((ConstraintLayout) rootView, innerConstraintLayout, ivCategory,
          toggleBtn, tvCategory, viewHorizontal, viewStraight);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view; lookups run in field order, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
