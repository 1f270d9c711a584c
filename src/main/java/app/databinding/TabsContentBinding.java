/*
 * An abstract data binding for activity_video_list holding typed references to a container, a tab
 * layout, a view pager and two included layouts' bindings. Its static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind. They supply DataBindingUtil's default
 * component when the caller gives none. The layout's concrete binding is what those calls return.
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

import com.zendeno.coreapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract data-binding base for R.layout.activity_video_list. Instances come from the
 * ViewDataBinding inflate and bind helpers below.
 */
public abstract class TabsContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppBarHeaderBinding toolbarLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is the number of observable local fields the base class tracks; the view
     * arguments are stored as given.
     */
    public TabsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static TabsContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the layout's root are not applied by the
        // inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the returned binding is always for activity_video_list;
        // the result type comes from the generic argument.
        return ViewDataBinding.<TabsContentBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TabsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TabsContentBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
    }

    public static TabsContentBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabsContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabsContentBinding)bind(component, view, R.layout.activity_video_list);
    }
}
