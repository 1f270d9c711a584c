/*
 * View binding for a list item layout with a ConstraintLayout root. The root holds a category
 * label, a thumbnail card and image, an indicator icon, time and title texts, and two plain views.
 * inflate produces the root, and bind resolves all eight children by ID into final fields,
 * throwing on the first one that is absent. Lookups run in the same order the fields are declared,
 * so the reported ID is the earliest missing one in that order.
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

import com.zendeno.coreapp.AppResources.LayoutIds;
import com.zendeno.coreapp.AppResources.ViewIds;
import com.google.android.material.textview.MaterialTextView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView chipCategory;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Takes views that were already found; calling it directly skips the presence checks that bind
   * performs.
   */
  public ItemVideoBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView chipCategory,
      @NonNull CardView cvThumbnail, @NonNull AppCompatImageView ivIndicator,
      @NonNull AppCompatImageView ivThumbnail, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBottom, @NonNull View viewTop) {
    this.root = root;
    this.chipCategory = chipCategory;
    this.cvThumbnail = cvThumbnail;
    this.ivIndicator = ivIndicator;
    this.ivThumbnail = ivThumbnail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded as false because the inflater would otherwise return the parent
    // instead of the item root, and bind needs the item root. The root is then added by hand when
    // requested.
    View root = inflater.inflate(LayoutIds.itemVideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break carries it out to the error
    // path. If chipCategory and tvTime are both missing, the message names chipCategory because it
    // is checked first.
    missingId: {
      id = ViewIds.chipCategory;
      // findChildViewById searches below the root. The result is cast to the declared type, so a
      // view with this ID but a different class fails with a ClassCastException.
      MaterialTextView chipCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipCategory == null) {
        break missingId;
      }

      id = ViewIds.cvThumbnail;
      CardView cvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvThumbnail == null) {
        break missingId;
      }

      id = ViewIds.ivIndicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = ViewIds.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = ViewIds.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ItemVideoBinding((ConstraintLayout) rootView, chipCategory, cvThumbnail,
          ivIndicator, ivThumbnail, tvTime, tvTitle, viewBottom, viewTop);
    }
    // This line is reached only through a break, so id holds the layout ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
