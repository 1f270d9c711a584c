/*
 * Abstract data binding for a layout made of an included header binding and a FrameLayout
 * container. Its factories pass the toolbarContainer layout id to ViewDataBinding.inflateInternal
 * or bind. They use DataBindingUtil.getDefaultComponent() where no component is given. The
 * concrete subclass picked by the library supplies both members.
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

public abstract class ToolbarContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding toolbar;

  /**
   * This binding puts nothing into the FrameLayout itself, so it holds only what callers add.
   */
  @NonNull
  public final FrameLayout container;

  public ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding commonToolbar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = commonToolbar;
    this.container = container;
  }

  @NonNull
  public static ToolbarContainerBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarContainerBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarContainerBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each call inflates a fresh view tree and returns a new binding over it.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.toolbarContainer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarContainerBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.toolbarContainer, null , false, component);
  }

  public static ToolbarContainerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarContainerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding registered for toolbarContainer. The cast requires view to be that
    // layout's root.
    return (ToolbarContainerBinding)bind(component, view, AppResources.LayoutIds.toolbarContainer);
  }
}
