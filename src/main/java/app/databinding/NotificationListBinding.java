/*
 * Gives data-binding access to the notificationList layout: a main ConstraintLayout, a
 * SwipeRefreshLayout, a RecyclerView, two progress bars, a message text view and the included
 * no-data layout, which is held as its own LayoutNoDataBinding. The static methods wrap an
 * existing view with ViewDataBinding.bind or inflate the layout with inflateInternal, always keyed
 * on the notificationList layout id. When no component is given they fill in
 * DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type, so the library
 * supplies the concrete instance.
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

public abstract class NotificationListBinding extends ViewDataBinding {

	/**
	 * The included layout is exposed as a binding object rather than a view. Its views are reached
	 * as layoutNoData.buttonHome and similar fields, and its root through layoutNoData.getRoot().
	 */
	@NonNull
	public final LayoutNoDataBinding layoutNoData;

	@NonNull
	public final ConstraintLayout mainLayout;

	@NonNull
	public final ProgressBar progressBar;

	/**
	 * progressBar and progressBarMore have the same type and arrive in that order in the
	 * constructor, so swapping those two arguments compiles but puts each bar in the other's
	 * field.
	 */
	@NonNull
	public final ProgressBar progressBarMore;

	@NonNull
	public final RecyclerView recyclerViewNotification;

	@NonNull
	public final SwipeRefreshLayout swipeNotification;

	@NonNull
	public final AppCompatTextView textViewMessage;

	/**
	 * _localFieldCount is handed to ViewDataBinding, which sizes its observed-field table from it.
	 * The seven references are stored without null checks.
	 */
	public NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNoDataBinding layoutNoData,
			ConstraintLayout mainLayout, ProgressBar progressBar, ProgressBar progressBarMore,
			RecyclerView recyclerViewNotification, SwipeRefreshLayout swipeNotification,
			AppCompatTextView textViewMessage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layoutNoData = layoutNoData;
		this.mainLayout = mainLayout;
		this.progressBar = progressBar;
		this.progressBarMore = progressBarMore;
		this.recyclerViewNotification = recyclerViewNotification;
		this.swipeNotification = swipeNotification;
		this.textViewMessage = textViewMessage;
	}

	public static NotificationListBinding bindView(@NonNull View view) {
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static NotificationListBinding bindViewWithComponent(@NonNull View view,
			@Nullable Object component) {
		return (NotificationListBinding)bind(component, view, AppResources.LayoutIds.notificationList);
	}

	@NonNull
	public static NotificationListBinding inflateView(@NonNull LayoutInflater layoutInflater) {
		// Reaches inflateInternal with a null parent and attachToParent false, so the root comes
		// back unattached and without parent layout params.
		return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NotificationListBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// With a parent and attachToParent true, the inflated root is added to parent, but the
		// returned binding still describes only the notificationList views.
		return inflateViewWithParentAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static NotificationListBinding inflateViewWithParentAndComponent(
			@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent,
			@Nullable Object component) {
		return (NotificationListBinding)inflateInternal(layoutInflater, AppResources.LayoutIds.notificationList, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static NotificationListBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater,
			@Nullable Object component) {
		// The cast relies on inflateInternal producing the binding that the library maps to the
		// notificationList layout id.
		return (NotificationListBinding)inflateInternal(layoutInflater, AppResources.LayoutIds.notificationList, null, false, component);
	}
}
