/*
 * Gives typed access to the two parts of the secondary_toolbar_container layout: a nested header
 * binding and the root constraint layout. The abstract class is obtained only through its static
 * factories. These inflate that layout or bind an existing view through ViewDataBinding and cast
 * to this type, and the short factories add DataBindingUtil's default component and delegate to
 * the deprecated ones.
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

public abstract class ToolbarContainerBinding2 extends ViewDataBinding {
  /**
   * The header is kept as its own binding, so its views are read through that object rather than
   * through this class.
   */
  @NonNull
  public final AppBarHeaderBinding toolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ToolbarContainerBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppBarHeaderBinding toolbar,
      final ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ToolbarContainerBinding2 inflateView(@NonNull final LayoutInflater inflater) {
    return inflateViewWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarContainerBinding2 inflateViewWithParent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The caller's root and attachToRoot pass through unchanged; only the component is filled in.
    return inflateViewWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarContainerBinding2 bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarContainerBinding2 inflateViewWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return (ToolbarContainerBinding2) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.secondary_toolbar_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarContainerBinding2 inflateViewWithComponentOnly(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Passes a null parent and false, so the inflated layout is returned unattached.
    return (ToolbarContainerBinding2) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.secondary_toolbar_container, null, false, component);
  }

  @Deprecated
  public static ToolbarContainerBinding2 bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // The class name does not match the layout; the secondary_toolbar_container id is what selects
    // the binding here.
    return (ToolbarContainerBinding2) bind(component, view,
        AppResources.LayoutIds.secondary_toolbar_container);
  }
}
