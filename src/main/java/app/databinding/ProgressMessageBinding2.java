/*
 * Holds typed references to the container, progress bar and message text of the progressMessage
 * layout and creates instances through the data binding library. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the progressMessage layout
 * id, and the result is cast to this abstract class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ProgressMessageBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView textViewMessage;

    /**
     * Parameters keep the field names and are stored as given; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields to track.
     */
    public ProgressMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, ProgressBar progressBar, AppCompatTextView textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.textViewMessage = textViewMessage;
    }

    @NonNull
    public static ProgressMessageBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ProgressMessageBinding2.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when attachToRoot is false it only supplies layout parameters for the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ProgressMessageBinding2) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.progressMessage, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProgressMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ProgressMessageBinding2) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.progressMessage, null, false, component);
    }

    public static ProgressMessageBinding2 bind(@NonNull View view) {
        // Binds an existing view instead of inflating one, and the view's layout must be
        // progressMessage for the cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressMessageBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (ProgressMessageBinding2) ViewDataBinding.bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.progressMessage);
    }
}
