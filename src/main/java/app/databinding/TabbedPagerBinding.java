/*
 * Abstract data-binding holder for a layout with a constraint-layout container, a TabLayout, a
 * ViewPager2 and an included header reached as a nested AppBarHeaderBinding. A concrete subclass
 * passes the four references to the constructor, which stores them unchanged. All inflate and bind
 * overloads resolve to the tabbedPager layout id, and those without a component argument use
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
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppBarHeaderBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TabLayout tabLayout, AppBarHeaderBinding toolbarLayout,
      ViewPager2 viewPager) {
    // The superclass receives the component, root and field count before this class's fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    // The included header is held as its own binding, so its inner views are reached through this
    // field.
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tabbedPager layout and returns the binding the data-binding
    // framework creates for that layout id, typed as this class.
    return ViewDataBinding.<TabbedPagerBinding>inflateInternal(inflater, AppResources.LayoutIds.tabbedPager, root, attachToRoot, component);
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree comes back detached, without layout params from any
    // container.
    return ViewDataBinding.<TabbedPagerBinding>inflateInternal(inflater, AppResources.LayoutIds.tabbedPager, null, false, component);
  }

  public static TabbedPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabbedPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view that already holds this layout instead of inflating a new
    // one.
    return (TabbedPagerBinding)bind(component, view, AppResources.LayoutIds.tabbedPager);
  }
}
