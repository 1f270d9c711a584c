/*
 * Gives typed access to the seminar_description layout: an included empty-state layout, the main
 * ConstraintLayout and a description text. The abstract class is reached through static bind and
 * inflate overloads that hand the seminar_description layout id to ViewDataBinding and cast the
 * result. The overloads without a component fill in DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public abstract class SeminarDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final AppCompatTextView seminarDescription;

    /**
     * The description text parameter is stored under the field name seminarDescription; the other
     * two keep their names.
     */
    public SeminarDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
            AppCompatTextView tvSeminarDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.seminarDescription = tvSeminarDescription;
    }

    public static SeminarDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeminarDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding picks the binding from the seminar_description layout id, and the cast
        // assumes the view was inflated from that layout.
        return (SeminarDescriptionBinding) bind(component, view, AppResources.LayoutIds.seminar_description);
    }

    @NonNull
    public static SeminarDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the detached inflate below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeminarDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SeminarDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters and becomes the parent only when attachToRoot is true.
        return (SeminarDescriptionBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.seminar_description, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SeminarDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and no layout parameters taken from one.
        return (SeminarDescriptionBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.seminar_description, null, false, component);
    }
}
