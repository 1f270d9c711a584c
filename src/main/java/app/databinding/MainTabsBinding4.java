/*
 * Exposes the views of the main_tabs layout and supplies static factories that inflate or bind
 * that layout through the data binding runtime. The views are a tab strip, a pager, an included
 * toolbar header and an included no-data layout. All inflateView overloads reach
 * ViewDataBinding.inflateInternal with the main_tabs id, and both bindView overloads reach
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding4 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Like layoutNoData, this holds an included layout's binding rather than a view, so its
     * children are reached through it.
     */
    @NonNull
    public final AppBarHeaderBinding toolbarLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public MainTabsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, LayoutNoDataBinding layoutNoData, TabLayout tabLayout,
            AppBarHeaderBinding toolbarLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutNoData = layoutNoData;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainTabsBinding4 inflateView(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with a null parent and no
        // attachment, leaving the caller to place the root.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTabsBinding4 inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainTabsBinding4 inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.main_tabs, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MainTabsBinding4 inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.main_tabs, null, false, component);
    }

    public static MainTabsBinding4 bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainTabsBinding4 bindView(@NonNull View view, @Nullable Object component) {
        // The runtime builds the binding for main_tabs on this view, and the result is cast to
        // this abstract type.
        return (MainTabsBinding4)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.main_tabs);
    }
}
