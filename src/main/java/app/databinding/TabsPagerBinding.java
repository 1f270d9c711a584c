/*
 * Exposes the tabs_pager views as typed final fields, with the app bar header as a nested
 * AppBarHeaderBinding. The inflate overloads route to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, both with the tabs_pager layout id. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the
 * view references through the constructor.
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

/**
 * Holder for tabs_pager: a TabLayout, a ViewPager2 and a AppBarHeaderBinding under a ConstraintLayout
 * container.
 */
public abstract class TabsPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Being a binding rather than a View, its child views are reached through its own fields.
   */
  @NonNull
  public final AppBarHeaderBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The four views are stored exactly as passed, without null checks.
   */
  public TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TabLayout tabLayout, AppBarHeaderBinding toolbarLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the parentless overload, which leaves the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabsPagerBinding>inflateInternal(inflater, AppResources.LayoutIds.tabs_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must place the returned root view.
    return ViewDataBinding.<TabsPagerBinding>inflateInternal(inflater, AppResources.LayoutIds.tabs_pager, null, false, component);
  }

  public static TabsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabsPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (TabsPagerBinding)bind(component, view, AppResources.LayoutIds.tabs_pager);
  }
}
