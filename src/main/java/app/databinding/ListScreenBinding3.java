/*
 * Abstract data-binding base for a list screen made of an included app bar header, a FrameLayout
 * container and an included no-data layout. Every inflate overload ends in inflateInternal with
 * the same layout id. The bind overloads use the default component unless one is passed in. The
 * object they return is whatever binding the base class creates for that layout id, cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public abstract class ListScreenBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutNoDataBinding noData;

  /** The included toolbar under the name the notification screen reads it by. */
  public AppBarHeaderBinding getCommonToolbar() { return toolbar; }

  public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding toolbar, FrameLayout container, LayoutNoDataBinding noData) {
    // _localFieldCount tells the base class how many observed fields to make room for.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.noData = noData;
  }

  @NonNull
  public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListScreenBinding3>inflateInternal(inflater, AppResources.LayoutIds.listScreen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListScreenBinding3>inflateInternal(inflater, AppResources.LayoutIds.listScreen, null, false, component);
  }

  public static ListScreenBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListScreenBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for the view is not of this type.
    return (ListScreenBinding3) bind(component, view, AppResources.LayoutIds.listScreen);
  }
}
