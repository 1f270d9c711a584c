/*
 * Exposes the views of a tabbed screen: a nested toolbar binding, the main ConstraintLayout, a
 * TabLayout and a ViewPager2. The class is abstract. inflateView and bindView obtain the concrete
 * binding for AppResources.LayoutIds.tabbedPager through ViewDataBinding and cast it to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class TabbedPagerBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabbedPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHeaderBinding toolbar, ConstraintLayout mainLayout, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter toolbar is stored in the field commonToolbar, so callers read the
    // toolbar under that name.
    this.commonToolbar = toolbar;
    this.mainLayout = mainLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabbedPagerBinding3 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabbedPagerBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no container supplies layout params for the
    // root.
    return ViewDataBinding.<TabbedPagerBinding3>inflateInternal(inflater, AppResources.LayoutIds.tabbedPager, null, false, component);
  }

  @NonNull
  public static TabbedPagerBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabbedPagerBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument and four-argument forms are the only ones that inflate. The other overloads
    // fill in defaults and delegate to one of them.
    return ViewDataBinding.<TabbedPagerBinding3>inflateInternal(inflater, AppResources.LayoutIds.tabbedPager, root, attachToRoot, component);
  }

  public static TabbedPagerBinding3 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabbedPagerBinding3 bindView(@NonNull View view, @Nullable Object component) {
    return (TabbedPagerBinding3)bind(component, view, AppResources.LayoutIds.tabbedPager);
  }
}
