/*
 * Binds the views of the container layout through the data binding library; the only view it
 * exposes is the ConstraintLayout named container. Every static entry point ends in one of two
 * library calls: bind, which wraps a view tree that already exists, or inflateInternal, which
 * inflates the layout first. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is the
 * concrete subclass the library maps to this layout id, cast back to this type.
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

public abstract class ContainerBinding9 extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout container;

	/**
	 * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
	 * container is stored as given, because the NonNull annotation is not checked at runtime.
	 */
	public ContainerBinding9(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
	}

	public static ContainerBinding9 bindView(@NonNull View view) {
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ContainerBinding9 bindViewWithComponent(@NonNull View view,
			@Nullable Object component) {
		return (ContainerBinding9)bind(component, view, AppResources.LayoutIds.container);
	}

	@NonNull
	public static ContainerBinding9 inflateView(@NonNull LayoutInflater layoutInflater) {
		return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ContainerBinding9 inflateViewWithParent(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		return inflateViewWithParentAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ContainerBinding9 inflateViewWithParentAndComponent(
			@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent,
			@Nullable Object component) {
		return (ContainerBinding9)inflateInternal(layoutInflater, AppResources.LayoutIds.container, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static ContainerBinding9 inflateViewWithComponent(@NonNull LayoutInflater layoutInflater,
			@Nullable Object component) {
		return (ContainerBinding9)inflateInternal(layoutInflater, AppResources.LayoutIds.container, null, false, component);
	}
}
