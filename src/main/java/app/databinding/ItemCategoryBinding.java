/*
 * View binding for one category row. bind looks up each required child by id, stops at the first
 * one missing and throws with that view's resource name. Otherwise it builds an instance holding
 * the root and five children. The inflate overloads inflate the row layout and then run the same
 * bind, so they share its checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonVideos;

  @NonNull
  public final MaterialButton buttonNotes;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatImageView toggleButton;

  @NonNull
  public final AppCompatTextView categoryText;

  /**
   * Performs no checks of its own. bind passes the root view as both rootView and constraintMain.
   */
  public ItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonVVideos, @NonNull MaterialButton buttonViewNotes,
      @NonNull ConstraintLayout constraintMain, @NonNull AppCompatImageView ivCategory,
      @NonNull AppCompatImageView toggleBtn, @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.buttonVideos = buttonVVideos;
    this.buttonNotes = buttonViewNotes;
    this.constraintMain = constraintMain;
    this.categoryIcon = ivCategory;
    this.toggleButton = toggleBtn;
    this.categoryText = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view separately. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(AppResources.LayoutIds.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id pointing at
    // the missing view.
    missingId: {
      id = AppResources.ViewIds.button_v_videos;
      MaterialButton buttonVideos = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideos == null) {
        break missingId;
      }

      id = AppResources.ViewIds.button_view_notes;
      MaterialButton buttonNotes = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotes == null) {
        break missingId;
      }

      // The root itself serves as constraintMain, so no lookup is needed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.iv_category;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toggle_btn;
      AppCompatImageView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_category;
      AppCompatTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      return new ItemCategoryBinding((ConstraintLayout) rootView, buttonVideos, buttonNotes,
          constraintMain, categoryIcon, toggleButton, categoryText);
    }
    // Turns the numeric id into its resource name, so a missing toggle view, for example, is
    // reported by its full name and not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
