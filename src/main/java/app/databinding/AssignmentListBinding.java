/*
 * Holds typed references to the views of the assignment_list layout and offers static factories
 * that inflate or bind that layout through the data binding runtime. Every inflateView overload
 * ends in ViewDataBinding.inflateInternal with the assignment_list layout id. Both bindView
 * overloads end in ViewDataBinding.bind with the same id, so the concrete class returned is
 * whichever binding the runtime maps to that layout. Overloads without a component argument fill
 * it with DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor and
 * never reassigned.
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

import com.google.android.material.textview.MaterialTextView;

public abstract class AssignmentListBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout assignmentSwipe;

    /**
     * Holds the binding of an included layout rather than a plain view, so the included layout's
     * own views are reached through this object.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarMore;

    @NonNull
    public final RecyclerView recyclerAssignment;

    @NonNull
    public final MaterialTextView textFreeAssignment;

    @NonNull
    public final MaterialTextView textTotalAssignment;

    @NonNull
    public final AppCompatTextView textViewMessage;

    public AssignmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout assignmentSwipe, LayoutNoDataBinding layoutNoData,
            ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
            ProgressBar progressBarMore, RecyclerView recyclerAssignment,
            MaterialTextView textFreeAssignment, MaterialTextView textTotalAssignment,
            AppCompatTextView textViewMessage) {
        // The superclass is built first; the field count tells the runtime how many observable
        // local fields this binding may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.assignmentSwipe = assignmentSwipe;
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.progressBarMore = progressBarMore;
        this.recyclerAssignment = recyclerAssignment;
        this.textFreeAssignment = textFreeAssignment;
        this.textTotalAssignment = textTotalAssignment;
        this.textViewMessage = textViewMessage;
    }

    @NonNull
    public static AssignmentListBinding inflateView(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument component overload, which inflates with no parent and
        // without attaching, so the caller must add the root itself.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AssignmentListBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. In either case a
        // non-null root supplies the layout parameters.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssignmentListBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.assignment_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AssignmentListBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.assignment_list, null, false, component);
    }

    public static AssignmentListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssignmentListBinding bindView(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding to build for a view that has none yet, and
        // the result is cast to this abstract type.
        return (AssignmentListBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.assignment_list);
    }
}
