/*
 * Abstract binding for the courseList layout. It holds the toolbar and no-data sections as nested
 * bindings, plus the main layout, the list and the pull-to-refresh view. Every inflate overload
 * funnels into the four-argument one, which hands the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads look up the binding for an existing view
 * under the same id and cast it. Overloads that take no component pass DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

public abstract class CourseListBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Fields are final and are set once here, in argument order; toolbar and noDataLayout are
   * bindings of included layouts, not views.
   */
  public CourseListBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarHeaderBinding toolbar, LayoutNoDataBinding noDataLayout,
      ConstraintLayout mainLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.noDataLayout = noDataLayout;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CourseListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false mean the view comes back detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static CourseListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.courseList, parent, attachToParent, component);
  }

  public static CourseListBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseListBinding3 bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under the courseList layout id and narrows the
    // result to this class.
    return (CourseListBinding3)bind(component, view, AppResources.LayoutIds.courseList);
  }
}
