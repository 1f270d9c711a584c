/*
 * Exposes the views of the tabbed_coordinator layout: a root constraint layout, a coordinator
 * layout, a tab layout, a view pager and a nested header binding. As the class is abstract,
 * instances come from the static factories, which inflate the layout or bind an existing view
 * through ViewDataBinding and cast to this type. The one- and three-argument factories supply
 * DataBindingUtil's default component and forward to the deprecated two- and four-argument
 * versions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedCoordinatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding, not a view, so the header's views are reached through its fields.
   */
  @NonNull
  public final AppBarHeaderBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fields are final and set only here, so they keep pointing at the views found when the binding
   * was made.
   */
  public TabbedCoordinatorBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout rootLayout,
      final CoordinatorLayout coordinatorLayout, final TabLayout tabLayout,
      final AppBarHeaderBinding toolbarLayout, final ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabbedCoordinatorBinding inflateView(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and the caller must add it to a
    // container.
    return inflateViewWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabbedCoordinatorBinding inflateViewWithParent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static TabbedCoordinatorBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbedCoordinatorBinding inflateViewWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return (TabbedCoordinatorBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.tabbed_coordinator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabbedCoordinatorBinding inflateViewWithComponentOnly(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return (TabbedCoordinatorBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.tabbed_coordinator, null, false, component);
  }

  @Deprecated
  public static TabbedCoordinatorBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an already inflated tabbed_coordinator view; the layout id decides which binding class
    // is built.
    return (TabbedCoordinatorBinding) bind(component, view, AppResources.LayoutIds.tabbed_coordinator);
  }
}
