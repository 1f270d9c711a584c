/*
 * Abstract data-binding holder for the container layout, exposing its one ConstraintLayout. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal with the container layout id, and
 * each bind overload into the library's bind. The short forms fill in
 * DataBindingUtil.getDefaultComponent() as the binding component.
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

public abstract class ContainerBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Subclasses pass the located ConstraintLayout here, and the other three arguments go straight
   * to ViewDataBinding.
   */
  public ContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ContainerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The two-argument and three-argument inflate paths both end here with the container layout
    // id.
    return ViewDataBinding.<ContainerBinding3>inflateInternal(inflater,
        com.zendeno.coreapp.AppResources.LayoutIds.container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContainerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ContainerBinding3>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.container, null, false, component);
  }

  public static ContainerBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding3 bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the container layout id, and the cast narrows the library's
    // ViewDataBinding result to this type.
    return (ContainerBinding3)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.container);
  }
}
