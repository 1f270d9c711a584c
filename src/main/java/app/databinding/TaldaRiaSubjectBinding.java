/*
 * Gives data-binding access to the taldaRiaSubject layout. It exposes a RecyclerView, a
 * SwipeRefreshLayout, a main ConstraintLayout and two included layouts held as binding objects: an
 * AppBarHeaderBinding stored as toolbar and a LayoutNoDataBinding. Every static entry point ends
 * in ViewDataBinding.bind or inflateInternal with the taldaRiaSubject layout id and casts the
 * result to this abstract type. Entry points without a component argument fill in
 * DataBindingUtil.getDefaultComponent() first.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

public abstract class TaldaRiaSubjectBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView subjectRecyclerView;

	/**
	 * Holds an AppBarHeaderBinding rather than a View, so the views inside it are reached through
	 * that binding's own fields.
	 */
	@NonNull
	public final AppBarHeaderBinding toolbar;

	/**
	 * A LayoutNoDataBinding built for the included layout. Its root is reached through
	 * noDataLayout.getRoot().
	 */
	@NonNull
	public final LayoutNoDataBinding noDataLayout;

	@NonNull
	public final ConstraintLayout mainLayout;

	@NonNull
	public final SwipeRefreshLayout swipeRefresh;

	/**
	 * The arguments must arrive in the order the fields are declared. _localFieldCount goes to
	 * ViewDataBinding, which sizes its observed-field table from it, and the five references are
	 * stored without null checks.
	 */
	public TaldaRiaSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView subjectRecyclerView, AppBarHeaderBinding toolbar,
			LayoutNoDataBinding noDataLayout,
			ConstraintLayout mainLayout, SwipeRefreshLayout swipeRefresh) {
		super(_bindingComponent, _root, _localFieldCount);
		this.subjectRecyclerView = subjectRecyclerView;
		this.toolbar = toolbar;
		this.noDataLayout = noDataLayout;
		this.mainLayout = mainLayout;
		this.swipeRefresh = swipeRefresh;
	}

	/**
	 * view should be the root of the taldaRiaSubject layout. The default component is whatever
	 * DataBindingUtil.setDefaultComponent last stored, possibly null.
	 */
	public static TaldaRiaSubjectBinding bindView(@NonNull View view) {
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TaldaRiaSubjectBinding bindViewWithComponent(@NonNull View view,
			@Nullable Object component) {
		// The cast holds only for views inflated from the taldaRiaSubject layout that bind is keyed
		// on.
		return (TaldaRiaSubjectBinding)bind(component, view, AppResources.LayoutIds.taldaRiaSubject);
	}

	@NonNull
	public static TaldaRiaSubjectBinding inflateView(@NonNull LayoutInflater layoutInflater) {
		// Uses a null parent and attachToParent false, so the root comes back unattached and
		// without parent layout params.
		return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static TaldaRiaSubjectBinding inflateViewWithParent(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToParent true the inflated root is added to parent. With false, parent only
		// supplies layout params.
		return inflateViewWithParentAndComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static TaldaRiaSubjectBinding inflateViewWithParentAndComponent(
			@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent,
			@Nullable Object component) {
		return (TaldaRiaSubjectBinding)inflateInternal(layoutInflater, AppResources.LayoutIds.taldaRiaSubject, parent, attachToParent, component);
	}

	@Deprecated
	@NonNull
	public static TaldaRiaSubjectBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater,
			@Nullable Object component) {
		return (TaldaRiaSubjectBinding)inflateInternal(layoutInflater, AppResources.LayoutIds.taldaRiaSubject, null, false, component);
	}
}
