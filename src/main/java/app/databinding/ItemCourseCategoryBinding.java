/*
 * Holds typed references to the views of a course-category list item whose root is a
 * MaterialCardView. inflate creates the layout and hands it to bind. bind looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find.
 * Every field is final and set once in the constructor.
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
import com.google.android.material.card.MaterialCardView;

/**
 * @noinspection unused
 */
public final class ItemCourseCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as cardView, because bind casts the root for both.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivCourseCategory;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView tvCourse;

  @NonNull
  public final AppCompatTextView tvCourseCategoryDescription;

  /**
   * Stores the views it is given without any checks; only bind verifies that each one was found.
   */
  public ItemCourseCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView ivCourseCategory, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView tvCourse, @NonNull AppCompatTextView tvCourseCategoryDescription) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.ivCourseCategory = ivCourseCategory;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvCourse = tvCourse;
    this.tvCourseCategoryDescription = tvCourseCategoryDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, but it is always inflated
    // unattached. The returned root is therefore the item view, not the parent.
    View root = inflater.inflate(AppResources.Layouts.item_course_category, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, cast rather than searched for among the children. A root of
      // another type throws ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // id is assigned before each lookup, so on a break it holds the first id not found, which
      // the exception then reports.
      id = AppResources.ViewIds.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_course_category;
      AppCompatImageView ivCourseCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCategory == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_course;
      AppCompatTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_course_category_description;
      AppCompatTextView tvCourseCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCategoryDescription == null) {
        break missingId;
      }

      return new ItemCourseCategoryBinding((MaterialCardView) rootView, cardView, constraintLayout,
          ivCourseCategory, mainConstraintLayout, tvCourse, tvCourseCategoryDescription);
    }
    // Example: if iv_course_category is absent, the break leaves id at that value, so the message
    // ends with its resource name; the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
