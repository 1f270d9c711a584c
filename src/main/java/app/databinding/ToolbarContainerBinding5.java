/*
 * Abstract binding for the toolbarContainer layout, holding a nested AppBarHeaderBinding and a
 * ConstraintLayout container. The static inflate overloads funnel into the four-argument one,
 * which calls ViewDataBinding.inflateInternal with the toolbarContainer layout id. The bind
 * overloads cast the binding found for an existing view, and forms without a component pass
 * DataBindingUtil's default.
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

public abstract class ToolbarContainerBinding5 extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The toolbar argument is stored in commonToolbar, so callers pass the header binding under a
   * different name than the field.
   */
  public ToolbarContainerBinding5(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarHeaderBinding toolbar, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = toolbar;
    this.container = container;
  }

  @NonNull
  public static ToolbarContainerBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContainerBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ToolbarContainerBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContainerBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.toolbarContainer, parent, attachToParent, component);
  }

  public static ToolbarContainerBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarContainerBinding5 bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding for the view under the toolbarContainer id to this class.
    return (ToolbarContainerBinding5)bind(component, view, AppResources.LayoutIds.toolbarContainer);
  }
}
