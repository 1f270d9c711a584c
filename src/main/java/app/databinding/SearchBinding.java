/*
 * Holds the views of a search screen: an edit field for the query, a RecyclerView for results, a
 * progress bar with loading text, and included bindings for a no-data layout and an app-bar
 * header. The static inflate overloads reach inflateInternal with the search layout id, and bind
 * wraps an existing view of that layout. The constructor stores each view a subclass passes in a
 * final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.AppResources;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText edtSearch;

    /**
     * This is an included-layout binding, not a view, so reach the no-data views through its
     * fields.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final ProgressBar progressSearch;

    @NonNull
    public final RecyclerView searchRecycleViewCourses;

    /**
     * This header is also an included binding, with its own fields for its views.
     */
    @NonNull
    public final AppBarHeaderBinding searchToolbar;

    @NonNull
    public final AppCompatTextView textViewLoading;

    /**
     * The base class uses _localFieldCount to size its tracking of observable fields. The
     * remaining arguments are stored as given.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText edtSearch, LayoutNoDataBinding layoutNoData, ProgressBar progressSearch,
        RecyclerView searchRecycleViewCourses, AppBarHeaderBinding searchToolbar,
        AppCompatTextView textViewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.layoutNoData = layoutNoData;
        this.progressSearch = progressSearch;
        this.searchRecycleViewCourses = searchRecycleViewCourses;
        this.searchToolbar = searchToolbar;
        this.textViewLoading = textViewLoading;
    }

    /**
     * Uses the default component, with no parent and no attaching, so the caller places the
     * returned root.
     */
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A parent lets the inflater apply the layout's root layout params. attachToRoot also adds the
     * new view to that parent.
     */
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, both with the search layout id.
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, AppResources.LayoutIds.search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, AppResources.LayoutIds.search, null, false, component);
    }

    /**
     * Wraps a view already inflated from the search layout, using the default component.
     */
    public static SearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast here.
        return (SearchBinding)bind(component, view, AppResources.LayoutIds.search);
    }
}
