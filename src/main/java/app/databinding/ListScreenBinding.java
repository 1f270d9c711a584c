/*
 * Holds typed, final references to the views of the layout_support layout, including nested
 * bindings for its toolbar and no-data sections. It exposes static factories that inflate that
 * layout or wrap an existing view from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand the layout
 * id to ViewDataBinding.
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

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView loadingText;

  /**
   * Parameter names differ from field names (commonToolbar becomes toolbar, recyclerViewSupport
   * becomes recyclerView, txtLoading becomes loadingText), so values are matched only by position;
   * swapping two arguments of the same type would still compile.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
      RecyclerView recyclerViewSupport, AppCompatTextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = commonToolbar;
    this.noDataLayout = layoutNoData;
    this.mainLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerViewSupport;
    this.loadingText = txtLoading;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is this layout's binding whether or not the new root is attached to root.
   */
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, com.zendeno.coreapp.R.layout.layout_support, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, com.zendeno.coreapp.R.layout.layout_support, null, false, component);
  }

  public static ListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the view and the layout_support id to the superclass bind and casts the returned
   * binding to this type.
   */
  @Deprecated
  public static ListScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListScreenBinding)bind(component, view, com.zendeno.coreapp.R.layout.layout_support);
  }
}
