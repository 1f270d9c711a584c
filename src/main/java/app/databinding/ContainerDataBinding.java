/*
 * Data binding base for the container layout, exposing its ConstraintLayout child as container.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the container layout id. Overloads with no component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * concrete subclass created by the data binding library and only cast here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public abstract class ContainerDataBinding extends ViewDataBinding {
    /**
     * Passes the component, root and local field count up to ViewDataBinding, then stores
     * container, which is final and set only here.
     */
    public ContainerDataBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public static ContainerDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContainerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContainerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library building a ContainerDataBinding for the container layout
        // id passed here.
        return ((ContainerDataBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.container, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ContainerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the root gets no
        // layout params from a container.
        return ((ContainerDataBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.container, null, false, component));
    }

    public static ContainerDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from the container layout, because the layout id passed here
        // decides which binding the library builds before the cast.
        return (ContainerDataBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.container);
    }
}
