/*
 * Holds references to the views of the topper-students layout. It is a refreshable list with two
 * progress bars, a loading text, an included toolbar header and an included empty-state view.
 * Static factories inflate the layout or attach to an existing view. The constructor copies
 * references a subclass supplies. The factories lead to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the topperStudents layout id, and the ones without a component pass
 * DataBindingUtil's default component.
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

public abstract class TopperStudentsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerTopperStudents;

  @NonNull
  public final SwipeRefreshLayout swipeTopperStudents;

  @NonNull
  public final AppCompatTextView textViewLoading;

  /**
   * A nested binding of the included header layout, not a View; the toolbar's own views are fields
   * of that binding.
   */
  @NonNull
  public final AppBarHeaderBinding topperToolbar;

  /**
   * recycleTopperStudents is stored as recyclerTopperStudents. progressBar and progressBarMore are
   * both ProgressBar, so only their argument position tells them apart.
   */
  public TopperStudentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
      ProgressBar progressBar, ProgressBar progressBarMore, RecyclerView recycleTopperStudents,
      SwipeRefreshLayout swipeTopperStudents, AppCompatTextView textViewLoading,
      AppBarHeaderBinding topperToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerTopperStudents = recycleTopperStudents;
    this.swipeTopperStudents = swipeTopperStudents;
    this.textViewLoading = textViewLoading;
    this.topperToolbar = topperToolbar;
  }

  @Deprecated
  @NonNull
  public static TopperStudentsBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return inflateLayoutAttachedWithComponent(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TopperStudentsBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the topperStudents layout id. With attachToRoot false, the parent, if given, only
    // provides layout parameters.
    return ViewDataBinding.<TopperStudentsBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.topperStudents, root, attachToRoot, component);
  }

  @NonNull
  public static TopperStudentsBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopperStudentsBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopperStudentsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the runtime maps topperStudents to a TopperStudentsBinding subclass.
    return (TopperStudentsBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.topperStudents);
  }

  public static TopperStudentsBinding bindView(@NonNull View view) {
    // Uses the default component, so it behaves like bindWithComponent(view, null) when none has
    // been registered.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
