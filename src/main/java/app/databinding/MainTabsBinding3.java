/*
 * Holds typed references to a ConstraintLayout, a TabLayout and a ViewPager2 from the
 * fragment_download_sub_category layout, and offers static bind and inflate entry points for that
 * layout. Each overload that omits the component adds DataBindingUtil.getDefaultComponent() and
 * forwards to a sibling overload. All creation therefore goes through ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id, and the result is cast to this abstract
 * type.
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

public abstract class MainTabsBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A concrete subclass passes views that are already cast to these types; each final field is
     * set once, here. localFieldCount goes to ViewDataBinding unchanged.
     */
    public MainTabsBinding3(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout, com.google.android.material.tabs.TabLayout tabLayout
            , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.mainConstraintLayout = mainConstraintLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    // This method is used to bind the MainTabsBinding3 object to the provided view using the default data binding component.
    public static MainTabsBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // This method is used to bind the MainTabsBinding3 object to the provided view using the provided data binding component.
    @Deprecated
    public static MainTabsBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to fragment_download_sub_category, or the library's result will not
        // match this type.
        return (MainTabsBinding3) ViewDataBinding.bind(component, view, com.zendeno.coreapp.R.layout.fragment_download_sub_category);
    }

    // This method is used to inflate the MainTabsBinding3 layout with default data binding components.
    @NonNull
    public static MainTabsBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot false, root only lends layout params to the inflated
     * view; with attachToRoot true, the inflated tree is added to root.
     */
    @NonNull
    public static MainTabsBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainTabsBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (MainTabsBinding3) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.R.layout.fragment_download_sub_category, root,
                attachToRoot, component);
    }

    /**
     * Uses a null parent and attachToRoot false, so the returned root is detached and has no
     * parent layout params.
     */
    @Deprecated
    @NonNull
    public static MainTabsBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainTabsBinding3) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.R.layout.fragment_download_sub_category, null,
                false, component);
    }
}
