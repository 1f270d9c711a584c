/*
 * Declares the view fields for the course_purchased layout: a swipe-refresh list with a progress
 * bar, loading text, and nested bindings for the toolbar and empty-state includes. Each inflate
 * and bind overload ends in a ViewDataBinding call with that layout id and supplies
 * DataBindingUtil's default component when none is given. The result is cast to this abstract
 * type, so the object returned is a subclass instance that the data binding library creates for
 * the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CoursePurchasedBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCourseList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeCoursePurchased;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewLoading;
    @NonNull
    public final AppBarHeaderBinding commonToolbar;
    /**
     * commonToolbar comes first in this signature, unlike the field order, so a subclass must pass
     * arguments in parameter order; views are stored as given with no lookup or null check.
     */
    public CoursePurchasedBinding(@Nullable Object _bindingComponent, View _root, int _localFieldCount, AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData, androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerViewCourseList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeCoursePurchased, androidx.appcompat.widget.AppCompatTextView textViewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.recyclerViewCourseList = recyclerViewCourseList;
        this.swipeCoursePurchased = swipeCoursePurchased;
        this.textViewLoading = textViewLoading;
        this.commonToolbar = commonToolbar;
    }
    @NonNull
    public static CoursePurchasedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CoursePurchasedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached.
        return (CoursePurchasedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.course_purchased, null, false, component);
    }
    @NonNull
    public static CoursePurchasedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies the layout parameters for the inflated view even if
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CoursePurchasedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CoursePurchasedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.course_purchased, root, attachToRoot, component);
    }
    public static CoursePurchasedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CoursePurchasedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from course_purchased instead of inflating a
        // new one.
        return (CoursePurchasedBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.course_purchased);
    }
}
