/*
 * Gives typed access to the views of the add_feedback layout: a floating action button, two
 * included layouts, two progress bars, a RecyclerView, a swipe-refresh container and a message
 * text. The class is abstract, so instances come from the static bind and inflate overloads. Each
 * of those ends in ViewDataBinding with the add_feedback layout id and casts the result to this
 * type. Overloads without a component argument fill in DataBindingUtil's default component.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AddFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton buttonAddFeedback;
    /**
     * An included layout held as its own binding, so its views are reached through this object
     * rather than directly.
     */
    @NonNull
    public final AppBarHeaderBinding commonToolbar;
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarMore;
    @NonNull
    public final RecyclerView feedbackList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final AppCompatTextView textMessage;

    /**
     * Stores views already located by the caller, in a fixed positional order; two parameters are
     * stored under different field names. Both progress bars share a type, so swapping those
     * arguments would still compile and wire the wrong view.
     */
    public AddFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton buttonAddFeedback, AppBarHeaderBinding commonToolbar,
            LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
            ProgressBar progressBar, ProgressBar progressBarMore,
            RecyclerView rcvTestImonialStudentFeedback, SwipeRefreshLayout swipeStudentImonialList,
            AppCompatTextView textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddFeedback = buttonAddFeedback;
        this.commonToolbar = commonToolbar;
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.progressBarMore = progressBarMore;
        this.feedbackList = rcvTestImonialStudentFeedback;
        this.swipeRefresh = swipeStudentImonialList;
        this.textMessage = textViewMessage;
    }

    public static AddFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding resolves the binding from the layout id, and this cast assumes the view
        // was inflated from add_feedback.
        return (AddFeedbackBinding) bind(component, view, AppResources.LayoutIds.add_feedback);
    }

    @NonNull
    public static AddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters to the inflated view and, when attachToRoot is true,
        // also becomes its parent.
        return (AddFeedbackBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.add_feedback, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view comes back detached and the caller must add it to a
        // hierarchy.
        return (AddFeedbackBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.add_feedback, null, false, component);
    }
}
