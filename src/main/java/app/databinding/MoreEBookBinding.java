/*
 * Holds the views of the more-eBook list layout: a RecyclerView inside a SwipeRefreshLayout, a
 * progress bar with loading text, and two nested bindings for included no-data and app-bar header
 * layouts. The static inflate overloads all reach inflateInternal with the moreEBook layout id.
 * bind wraps a view that was already inflated from that layout. A subclass supplies the views and
 * the included bindings to the constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

public abstract class MoreEBookBinding extends ViewDataBinding {

    /**
     * This field is the binding of an included layout, not a view, so reach its views through its
     * own fields.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recycleMoreEBook;

    @NonNull
    public final SwipeRefreshLayout swipeMoreEBook;

    @NonNull
    public final AppCompatTextView txtLoading;

    /**
     * This is also an included-layout binding, so the header's views sit behind its fields.
     */
    @NonNull
    public final AppBarHeaderBinding viewMoreToolbar;

    /**
     * The base class uses _localFieldCount to size its tracking of observable fields. Every other
     * argument is stored exactly as given.
     */
    public MoreEBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
        ProgressBar progressBar, RecyclerView recycleMoreEBook, SwipeRefreshLayout swipeMoreEBook,
        AppCompatTextView txtLoading, AppBarHeaderBinding viewMoreToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.recycleMoreEBook = recycleMoreEBook;
        this.swipeMoreEBook = swipeMoreEBook;
        this.txtLoading = txtLoading;
        this.viewMoreToolbar = viewMoreToolbar;
    }

    /**
     * Delegates to the overload that takes a component, with no parent and no attaching, so the
     * caller places the returned root.
     */
    @NonNull
    public static MoreEBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the inflater can apply the layout's root layout params. attachToRoot decides
     * whether the view is also added to that parent.
     */
    @NonNull
    public static MoreEBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreEBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreEBookBinding>inflateInternal(inflater, AppResources.LayoutIds.moreEBook, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MoreEBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the new view is returned detached.
        return ViewDataBinding.<MoreEBookBinding>inflateInternal(inflater, AppResources.LayoutIds.moreEBook, null, false, component);
    }

    /**
     * Use this for a view that already comes from the moreEBook layout. Use inflate to create a
     * fresh one.
     */
    public static MoreEBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreEBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast here.
        return (MoreEBookBinding)bind(component, view, AppResources.LayoutIds.moreEBook);
    }
}
