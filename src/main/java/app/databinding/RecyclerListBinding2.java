/*
 * Abstract data-binding holder for the list layout referenced as eTeachersList: a pull-to-refresh
 * wrapper, a RecyclerView and an included no-data layout with its own binding. Construction stores
 * the three views. The inflate overloads route to inflateInternal and the bind overloads to the
 * library bind, with the short forms supplying DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, RecyclerView recyclerETeacherData, SwipeRefreshLayout swipeETeachersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.recyclerList = recyclerETeacherData;
    this.swipeRefresh = swipeETeachersList;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every attaching inflate path ends here with the eTeachersList layout id.
    return ViewDataBinding.<RecyclerListBinding2>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.eTeachersList, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached.
    return ViewDataBinding.<RecyclerListBinding2>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.eTeachersList, null, false, component);
  }

  public static RecyclerListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the eTeachersList layout id and narrows it to this type.
    return (RecyclerListBinding2)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.eTeachersList);
  }
}
