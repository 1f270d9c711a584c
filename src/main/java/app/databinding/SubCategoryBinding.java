/*
 * Finds the sub-category section's arrow and view-more buttons, two inner layouts, course list,
 * title and view-more text inside an inflated layout whose root is a ConstraintLayout. Both
 * inflate overloads inflate the subCategory layout and pass the root to bind. bind checks the
 * seven children in order and returns a binding only when all of them exist. Otherwise it throws
 * NullPointerException with the resource name of the first missing one. The fields are final, so a
 * binding always refers to the same views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class SubCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonArrow;

  @NonNull
  public final MaterialButton buttonViewMore;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutViewMoreButton;

  @NonNull
  public final RecyclerView recyclerViewCourses;

  @NonNull
  public final AppCompatTextView subCategoryTitle;

  @NonNull
  public final AppCompatTextView tvButtonViewMore;

  public SubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonArrow, @NonNull MaterialButton buttonViewMore,
      @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout layoutViewMoreButton,
      @NonNull RecyclerView recyclerViewCourses, @NonNull AppCompatTextView subCategoryTitle,
      @NonNull AppCompatTextView tvButtonViewMore) {
    // rootView is the layout's top view; the other seven arguments are its children, as found by
    // bind.
    this.rootView = rootView;
    this.buttonArrow = buttonArrow;
    this.buttonViewMore = buttonViewMore;
    this.layoutTop = layoutTop;
    this.layoutViewMoreButton = layoutViewMoreButton;
    this.recyclerViewCourses = recyclerViewCourses;
    this.subCategoryTitle = subCategoryTitle;
    this.tvButtonViewMore = tvButtonViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout parameters, while attachment is done by hand. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(AppResources.LayoutIds.subCategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found,
    // and the checks after it are skipped.
    missingId: {
      // The lookups follow the same order as the constructor parameters, starting with the arrow
      // button.
      id = AppResources.ViewIds.buttonArrow;
      AppCompatButton buttonArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonViewMore;
      MaterialButton buttonViewMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMore == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutViewMoreButton;
      ConstraintLayout layoutViewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMoreButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recyclerViewCourses;
      RecyclerView recyclerViewCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourses == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subCategoryTitle;
      AppCompatTextView subCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryTitle == null) {
        break missingId;
      }

      // This is the last of seven checks. Only when it passes is a binding built.
      id = AppResources.ViewIds.tvButtonViewMore;
      AppCompatTextView tvButtonViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonViewMore == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; any other type throws ClassCastException here.
      return new SubCategoryBinding((ConstraintLayout) rootView, buttonArrow, buttonViewMore,
          layoutTop, layoutViewMoreButton, recyclerViewCourses, subCategoryTitle, tvButtonViewMore);
    }
    // For example, if buttonArrow and buttonViewMore exist but layoutTop does not, the message
    // ends with the resource name of the layoutTop id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
