/*
 * Exposes typed references to the views of the course-selection layout, including two nested
 * bindings for included layouts: the toolbar header and the empty-state view. Static helpers
 * either inflate that layout or wrap an existing view. Inflation goes from inflateLayout through
 * inflateLayoutWithComponent and inflateLayoutAttachedWithComponent to
 * ViewDataBinding.inflateInternal. bindView goes through bindWithComponent to
 * ViewDataBinding.bind. Both paths use the courseSelect layout id, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class CourseSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * A nested binding for the included header layout, not a View, so the header's views are reached
   * through this object's fields.
   */
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCourseSelect;

  @NonNull
  public final SwipeRefreshLayout swipeCourseSelect;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final AppCompatTextView tvSelectCourse;

  @NonNull
  public final AppCompatTextView tvSelectCourseInfo;

  /**
   * The parameters rvCourseSelect and swipeCSList fill recyclerCourseSelect and swipeCourseSelect.
   * The three AppCompatTextView arguments share a type, so passing them in another order would
   * compile but bind the wrong texts.
   */
  public CourseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonContinue, AppBarHeaderBinding commonToolbar,
      ConstraintLayout constraintMain, LayoutNoDataBinding layoutNoData, ProgressBar progressBar,
      RecyclerView rvCourseSelect, SwipeRefreshLayout swipeCSList,
      AppCompatTextView textViewMessage, AppCompatTextView tvSelectCourse,
      AppCompatTextView tvSelectCourseInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.commonToolbar = commonToolbar;
    this.constraintMain = constraintMain;
    this.layoutNoData = layoutNoData;
    this.progressBar = progressBar;
    this.recyclerCourseSelect = rvCourseSelect;
    this.swipeCourseSelect = swipeCSList;
    this.textViewMessage = textViewMessage;
    this.tvSelectCourse = tvSelectCourse;
    this.tvSelectCourseInfo = tvSelectCourseInfo;
  }

  @Deprecated
  @NonNull
  public static CourseSelectBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateLayoutAttachedWithComponent(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CourseSelectBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The second argument selects the courseSelect layout. With attachToRoot true the inflated
    // root is added to root; with false, root is used only for layout parameters.
    return ViewDataBinding.<CourseSelectBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.courseSelect, root, attachToRoot, component);
  }

  @NonNull
  public static CourseSelectBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseSelectBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSelectBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the data binding runtime creating a CourseSelectBinding subclass for the
    // courseSelect layout id.
    return (CourseSelectBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.courseSelect);
  }

  public static CourseSelectBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
