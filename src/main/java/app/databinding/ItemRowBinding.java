/*
 * View binding for the item row layout: a CardView root holding two image views, two constraint
 * layouts and two text views. The inflate overloads create the layout detached, optionally add it
 * to a parent and then call bind. bind resolves all six children by id in a fixed order inside one
 * labelled block. Any missing child ends the block early and is reported through a
 * NullPointerException carrying its resource name; otherwise the root is cast to CardView and all
 * views go to the constructor.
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

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatImageView ivViewItem;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvTotalItem;

  public ItemRowBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivItem,
      @NonNull AppCompatImageView ivViewItem, @NonNull ConstraintLayout layoutDetails,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvTotalItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivViewItem = ivViewItem;
    this.layoutDetails = layoutDetails;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvItemName = tvItemName;
    this.tvTotalItem = tvTotalItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which gives a root with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root, the view bind expects; adding it
    // to the parent happens afterwards, and only when requested.
    View root = inflater.inflate(AppResources.LayoutIds.itemRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookup order decides which id is reported when several views are absent. With both
    // layoutDetails and tvItemName missing, the break after layoutDetails fires first, so that id
    // is named.
    missingId: {
      id = AppResources.ViewIds.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivViewItem;
      AppCompatImageView ivViewItem = ViewBindings.findChildViewById(rootView, id);
      if (ivViewItem == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTotalItem;
      AppCompatTextView tvTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItem == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views.
      return new ItemRowBinding((CardView) rootView, ivItem, ivViewItem, layoutDetails,
          mainConstraintLayout, tvItemName, tvTotalItem);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
