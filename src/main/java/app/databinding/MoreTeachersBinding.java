/*
 * Gives typed access to the views of the more_teachers layout: an included empty-state layout and
 * toolbar, two progress bars, a RecyclerView, a swipe-refresh container and a message text. Being
 * abstract, it is obtained through the static bind and inflate overloads, which pass the
 * more_teachers layout id to ViewDataBinding and cast what comes back. The shorter overloads
 * supply DataBindingUtil's default component before delegating to the deprecated ones that take it
 * explicitly.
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

public abstract class MoreTeachersBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarMore;
    @NonNull
    public final RecyclerView recyclerMoreTeachers;
    @NonNull
    public final SwipeRefreshLayout swipeMoreCourse;
    @NonNull
    public final AppCompatTextView textMessage;
    @NonNull
    public final AppBarHeaderBinding viewMoreToolbar;

    /**
     * Arguments arrive in positional order and are stored as given, with the RecyclerView and
     * message parameters kept under different field names. progressBar and progressBarMore share a
     * type, so passing them in the wrong order would still compile.
     */
    public MoreTeachersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
            ProgressBar progressBar, ProgressBar progressBarMore,
            RecyclerView recycleMoreTeachers, SwipeRefreshLayout swipeMoreCourse,
            AppCompatTextView textViewMessage, AppBarHeaderBinding viewMoreToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.progressBarMore = progressBarMore;
        this.recyclerMoreTeachers = recycleMoreTeachers;
        this.swipeMoreCourse = swipeMoreCourse;
        this.textMessage = textViewMessage;
        this.viewMoreToolbar = viewMoreToolbar;
    }

    public static MoreTeachersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreTeachersBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to produce for this view; the cast
        // assumes the view came from more_teachers.
        return (MoreTeachersBinding) bind(component, view, AppResources.LayoutIds.more_teachers);
    }

    @NonNull
    public static MoreTeachersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreTeachersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root gives layout parameters and becomes the
        // parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreTeachersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MoreTeachersBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.more_teachers, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MoreTeachersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false returns a detached view that the caller must place in a hierarchy
        // itself.
        return (MoreTeachersBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.more_teachers, null, false, component);
    }
}
