/*
 * Wraps the containerLayout layout with data binding and exposes its ConstraintLayout as
 * container. bindView wraps an existing view tree through bind. The inflate methods call
 * inflateInternal. Each overload that lacks a component supplies
 * DataBindingUtil.getDefaultComponent() and then delegates to the overload that takes one, so
 * component handling lives in two methods.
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

public abstract class ContainerLayoutBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout container;

	public ContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
	}

	public static ContainerLayoutBinding bindView(@NonNull View view) {
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ContainerLayoutBinding bindViewWithComponent(@NonNull View view,
			@Nullable Object component) {
		// bind looks up the binding by AppResources.LayoutIds.containerLayout, so view should be
		// the root of that layout. The cast assumes the binding found for that id is a
		// ContainerLayoutBinding.
		return (ContainerLayoutBinding)bind(component, view, AppResources.LayoutIds.containerLayout);
	}

	@NonNull
	public static ContainerLayoutBinding inflateView(@NonNull LayoutInflater layoutInflater) {
		return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ContainerLayoutBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		return inflateViewWithParentAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ContainerLayoutBinding inflateViewWithParentAndComponent(
			@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent,
			@Nullable Object component) {
		return (ContainerLayoutBinding)inflateInternal(layoutInflater, AppResources.LayoutIds.containerLayout, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static ContainerLayoutBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater,
			@Nullable Object component) {
		// A null parent with attachToParent false returns a detached root, and the layout params
		// of the layout's own root are dropped. Call inflateViewWithParent when a parent's params
		// are needed.
		return (ContainerLayoutBinding)inflateInternal(layoutInflater, AppResources.LayoutIds.containerLayout, null, false, component);
	}
}
