/*
 * Data-binding holder for the container layout, whose only exposed view is a ConstraintLayout. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated view through ViewDataBinding.bind. Both paths use the
 * container layout id, and overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ContainerBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * The binding component, root and local field count pass to ViewDataBinding unchanged, and
   * container is stored without a null check.
   */
  public ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added under root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ContainerBinding2>inflateInternal(inflater, AppResources.LayoutIds.container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContainerBinding2>inflateInternal(inflater, AppResources.LayoutIds.container, null, false, component);
  }

  public static ContainerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast.
    return (ContainerBinding2)bind(component, view, AppResources.LayoutIds.container);
  }
}
