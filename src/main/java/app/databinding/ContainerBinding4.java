/*
 * Declares the binding type for the container layout, holding its root ConstraintLayout and
 * offering static factories. The inflate overloads fill in the default DataBindingComponent and
 * call inflateInternal with LayoutIds.container. The bind overloads hand an existing view to
 * ViewDataBinding.bind with the same layout ID and cast the result to this type.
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

import com.zendeno.coreapp.AppResources.LayoutIds;

public abstract class ContainerBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Stores the container passed in by a concrete subclass; _localFieldCount goes to
   * ViewDataBinding for its observed-field tracking.
   */
  public ContainerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = container;
  }

  @NonNull
  public static ContainerBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContainerBinding4>inflateInternal(inflater, LayoutIds.container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContainerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the layout params of the layout's root are not
    // resolved against any parent.
    return ViewDataBinding.<ContainerBinding4>inflateInternal(inflater, LayoutIds.container, null, false, component);
  }

  public static ContainerBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID matching this type; the view must come from the container
    // layout.
    return (ContainerBinding4)bind(component, view, LayoutIds.container);
  }
}
