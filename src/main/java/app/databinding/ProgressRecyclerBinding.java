/*
 * Declares the abstract binding for the progressRecycler layout: a toolbar include, a no-data
 * include, two progress bars, a swipe-to-refresh list and a message text. Each view is a final
 * field that the constructor sets once. The static inflate and bind methods all pass that same
 * layout id to ViewDataBinding, so callers get whatever concrete binding the data-binding mapper
 * creates for it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the more-courses list (AppResources.LayoutIds.progressRecycler). ProgressListBinding
 * is the concrete class the mapper builds; the arguments come in field order.
 */
public abstract class ProgressRecyclerBinding extends ViewDataBinding {

  /**
   * Included layouts are exposed as their own bindings, so their views are reached through
   * layoutNoData.root or the fields of viewMoreToolbar.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recycleMoreCourses;

  @NonNull
  public final SwipeRefreshLayout swipeMoreCourse;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final AppBarHeaderBinding viewMoreToolbar;

  /**
   * Subclasses must pass the views in field order. Swapping the two ProgressBar arguments would
   * still compile but would wire progressBar and progressBarMore the wrong way round.
   */
  public ProgressRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout,
      ProgressBar progressBar,
      ProgressBar progressBarMore,
      RecyclerView recycleMoreCourses,
      SwipeRefreshLayout swipeMoreCourse,
      AppCompatTextView textViewMessage,
      AppBarHeaderBinding viewMoreToolbar) {
    // The superclass is given the root and the count of observed local fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recycleMoreCourses = recycleMoreCourses;
    this.swipeMoreCourse = swipeMoreCourse;
    this.textViewMessage = textViewMessage;
    this.viewMoreToolbar = viewMoreToolbar;
  }

  @NonNull
  public static ProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressRecyclerBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.progressRecycler, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressRecyclerBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.progressRecycler, null, false, component);
  }

  public static ProgressRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from progressRecycler; the cast fails if the mapper returns
    // a binding for another layout.
    return (ProgressRecyclerBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.progressRecycler);
  }
}
