/*
 * Declares the typed view fields for the download category layout, together with the static entry
 * points that create a binding for it. Every inflate overload funnels into
 * inflateLayoutWithComponent, which asks ViewDataBinding.inflateInternal to inflate the layout
 * resource and build the matching concrete binding. The bind overloads do the same for an already
 * inflated view through ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DownloadCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final RecyclerView recyclerDownloadCategory;
    @NonNull
    public final SwipeRefreshLayout swipeDownloadCategory;
    public DownloadCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutNoDataBinding layoutNoData,
        ConstraintLayout mainConstraintLayout, RecyclerView recyclerDownloadCategory,
        SwipeRefreshLayout swipeDownloadCategory) {
        // The superclass records the component, the root view and the count of observable local
        // fields before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.recyclerDownloadCategory = recyclerDownloadCategory;
        this.swipeDownloadCategory = swipeDownloadCategory;
    }
    @NonNull
    public static DownloadCategoryBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DownloadCategoryBinding inflateLayoutNoRoot(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the returned view is unattached and gets no layout
        // params from a parent.
        return inflateLayoutWithComponent(inflater, null, false, _bindingComponent);
    }
    @NonNull
    public static DownloadCategoryBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, so root must then be
        // non-null.
        return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DownloadCategoryBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id selects which concrete binding class is built. The type argument only
        // fixes the static return type.
        return ViewDataBinding.<DownloadCategoryBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.downloadCategory, root, attachToRoot, _bindingComponent);
    }
    public static DownloadCategoryBinding bindLayout(@NonNull View view) {
        return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DownloadCategoryBinding bindLayoutWithComponent(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The cast succeeds only if the view was inflated from the download category layout,
        // because the layout id decides which binding class ViewDataBinding.bind returns.
        return (DownloadCategoryBinding)bind(_bindingComponent, view, com.zendeno.coreapp.AppResources.LayoutIds.downloadCategory);
    }
}
