/*
 * Declares the tab screen's data binding: a container, a coordinator layout, a tab bar, the
 * included toolbar binding and a view pager, each set once by a subclass through the constructor.
 * The static inflate and bind overloads differ only in whether a data-binding component is given.
 * Those without one fill in DataBindingUtil.getDefaultComponent(). Every path ends in
 * ViewDataBinding's inflateInternal or bind for the mainTabs layout.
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

public abstract class MainTabsBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout mainConstraintLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppBarHeaderBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public MainTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CoordinatorLayout mainConstraintLayout, TabLayout tabLayout,
      AppBarHeaderBinding toolbarLayout, ViewPager2 viewPager) {
    // The base class receives the component, the root and the local field count; the five view
    // fields are then fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainTabsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainTabsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout parameters and is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTabsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding the library creates for the mainTabs layout, typed as this class.
    return ViewDataBinding.<MainTabsBinding2>inflateInternal(inflater, AppResources.LayoutIds.mainTabs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainTabsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a parent.
    return ViewDataBinding.<MainTabsBinding2>inflateInternal(inflater, AppResources.LayoutIds.mainTabs, null, false, component);
  }

  public static MainTabsBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabsBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from the mainTabs layout and casts the library's
    // result to this class.
    return (MainTabsBinding2)bind(component, view, AppResources.LayoutIds.mainTabs);
  }
}
