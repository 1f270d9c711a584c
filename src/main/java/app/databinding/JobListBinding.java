/*
 * Declares the typed view fields for the job-list layout and the factory methods that create a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with the jobList
 * layout id, and each bind overload ends in ViewDataBinding.bind. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views and
 * included bindings that a subclass hands to it.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class JobListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout coordinatorLayout;
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycleMoreJob;
    @NonNull
    public final SwipeRefreshLayout swipeJobList;
    @NonNull
    public final AppCompatTextView textViewMessage;
    @NonNull
    public final AppBarHeaderBinding viewMoreToolbar;

    public JobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout coordinatorLayout, LayoutNoDataBinding layoutNoData, ProgressBar progressBar,
        RecyclerView recycleMoreJob, SwipeRefreshLayout swipeJobList, AppCompatTextView textViewMessage,
        AppBarHeaderBinding viewMoreToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.layoutNoData = layoutNoData;
        this.progressBar = progressBar;
        this.recycleMoreJob = recycleMoreJob;
        this.swipeJobList = swipeJobList;
        this.textViewMessage = textViewMessage;
        this.viewMoreToolbar = viewMoreToolbar;
    }

    @NonNull
    public static JobListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no layout params from a parent are
        // applied to the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only if the binding created for the jobList layout is a JobListBinding
        // subclass.
        return (JobListBinding)ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.jobList, null, false, component);
    }

    @NonNull
    public static JobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (JobListBinding)ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.jobList, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated. For the cast to succeed, the view must come from the
     * jobList layout.
     */
    public static JobListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JobListBinding bind(@NonNull View view, @Nullable Object component) {
        return (JobListBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.jobList);
    }
}
