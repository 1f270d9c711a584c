/*
 * Wraps the simple_container layout, whose only named view is a ConstraintLayout kept in
 * container. Static inflate overloads load the layout, and bind overloads attach to an existing
 * view. The short forms add DataBindingUtil.getDefaultComponent() and call the forms that take a
 * component, which hand off to ViewDataBinding with AppResources.LayoutIds.simple_container.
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

import com.zendeno.coreapp.AppResources;

public abstract class SimpleContainerBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Stores the single child reference after the base class takes the component, the root and the
   * local field count.
   */
  public SimpleContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static SimpleContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleContainerBinding2>inflateInternal(inflater, AppResources.LayoutIds.simple_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimpleContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attach flag are fixed to null and false here.
    return ViewDataBinding.<SimpleContainerBinding2>inflateInternal(inflater, AppResources.LayoutIds.simple_container, null, false, component);
  }

  public static SimpleContainerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleContainerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned for the simple_container id.
    return (SimpleContainerBinding2)bind(component, view, AppResources.LayoutIds.simple_container);
  }
}
