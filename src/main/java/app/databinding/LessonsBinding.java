/*
 * Holds the typed view fields for the lessons layout and offers inflate and bind factories for it.
 * The two inflate overloads and the bind overload that take no component fill in
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the lessons layout id and cast the
 * result. The constructor passes its first three arguments to ViewDataBinding and stores the rest.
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

import com.google.android.material.button.MaterialButton;

public abstract class LessonsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonJoinPaidTelegram;
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerViewLessons;
    @NonNull
    public final AppCompatTextView textViewMessage;

    /**
     * The arguments after _localFieldCount map one to one onto the final fields, so a subclass
     * must pass them in this order. The included layoutNoData arrives as its own binding, not as a
     * view.
     */
    public LessonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonJoinPaidTelegram, LayoutNoDataBinding layoutNoData,
        ConstraintLayout mainConstraintLayout, ProgressBar progressBar, RecyclerView recyclerViewLessons,
        AppCompatTextView textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonJoinPaidTelegram = buttonJoinPaidTelegram;
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.recyclerViewLessons = recyclerViewLessons;
        this.textViewMessage = textViewMessage;
    }

    @NonNull
    public static LessonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument inflate with a null root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LessonsBinding)ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.lessons, null, false, component);
    }

    @NonNull
    public static LessonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view; with attachToRoot true the view is
        // also added to root.
        return (LessonsBinding)ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.lessons, root, attachToRoot, component);
    }

    public static LessonsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LessonsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from the lessons layout.
        return (LessonsBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.lessons);
    }
}
