/*
 * Abstract data binding base for a loading list screen. It exposes a swipe-refresh container, a
 * recycler view, two progress bars, a loading text and two included layouts that appear as their
 * own bindings. Subclasses locate the views and pass them to the constructor. The static factories
 * inflate LayoutIds.loading_list or bind an existing view through the data binding library, and
 * they fill in the default component where none is given.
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

import com.zendeno.coreapp.LayoutIds;

public abstract class LoadingListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerViewCourseList;

  @NonNull
  public final AppCompatTextView textViewLoading;

  @NonNull
  public final SwipeRefreshLayout swipeCourse;

  /**
   * The parameter order differs from the field order: swipeCourse comes before textViewLoading, so
   * callers must pass them in this order. The included layouts arrive as bindings that are already
   * built, not as raw views.
   */
  public LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar, ProgressBar progressBarMore,
      RecyclerView recyclerViewCourseList, SwipeRefreshLayout swipeCourse,
      AppCompatTextView textViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerViewCourseList = recyclerViewCourseList;
    this.swipeCourse = swipeCourse;
    this.textViewLoading = textViewLoading;
  }

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingListBinding>inflateInternal(inflater, LayoutIds.loading_list, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place the returned root in a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoadingListBinding>inflateInternal(inflater, LayoutIds.loading_list, null, false, component);
  }

  public static LoadingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingListBinding bind(@NonNull View view, @Nullable Object component) {
    // LayoutIds.loading_list tells the library which binding class to create. The generic result
    // is narrowed to this type by a cast.
    return (LoadingListBinding)bind(component, view, LayoutIds.loading_list);
  }
}
