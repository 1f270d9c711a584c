/*
 * Inflation and binding for coordinator_tabs both run through ViewDataBinding, keyed by that
 * layout id. The inflate overloads end in inflateInternal and the bind overloads in
 * ViewDataBinding.bind. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The view references arrive through the constructor from a
 * concrete subclass, and the fields are final, so they never change after construction.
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

/**
 * Holder for coordinator_tabs: a ConstraintLayout container and a CoordinatorLayout mainLayout,
 * with a TabLayout, a ViewPager2 and a AppBarHeaderBinding.
 */
public abstract class CoordinatorTabsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a binding object rather than a View, so the header's views are reached through its own
   * fields.
   */
  @NonNull
  public final AppBarHeaderBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view is stored as given, and no argument is checked for null.
   */
  public CoordinatorTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CoordinatorLayout mainLayout, TabLayout tabLayout,
      AppBarHeaderBinding toolbarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainLayout = mainLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CoordinatorTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoordinatorTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoordinatorTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoordinatorTabsBinding>inflateInternal(inflater, AppResources.LayoutIds.coordinator_tabs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoordinatorTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<CoordinatorTabsBinding>inflateInternal(inflater, AppResources.LayoutIds.coordinator_tabs, null, false, component);
  }

  public static CoordinatorTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoordinatorTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns to this class.
    return (CoordinatorTabsBinding)bind(component, view, AppResources.LayoutIds.coordinator_tabs);
  }
}
