/*
 * Holds typed references to the views of the couponList layout and offers static factories that
 * inflate or bind that layout through the data binding library. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the couponList layout id.
 * The result is cast to this abstract class, so the cast succeeds only when the library's binding
 * for that layout is this class or a subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless the app set a default.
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

public abstract class CouponListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView couponRecyclerView;
    @NonNull
    public final AppBarHeaderBinding toolbar;
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final AppCompatTextView loadingText;

    /**
     * Arguments are stored by position, not name: couponRecycleView fills couponRecyclerView,
     * couponToolbar fills toolbar, mainConstraintLayout fills mainLayout, swipeCouponList fills
     * swipeRefresh and txtLoading fills loadingText.
     */
    public CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView couponRecycleView, AppBarHeaderBinding couponToolbar, LayoutNoDataBinding layoutNoData,
            ConstraintLayout mainConstraintLayout, ProgressBar progressBar, SwipeRefreshLayout swipeCouponList,
            AppCompatTextView txtLoading) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.couponRecyclerView = couponRecycleView;
        this.toolbar = couponToolbar;
        this.layoutNoData = layoutNoData;
        this.mainLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeCouponList;
        this.loadingText = txtLoading;
    }

    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and attaches nothing,
        // so the caller must add the returned root to a hierarchy.
        return CouponListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view
        // and may be null.
        return (CouponListBinding) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.couponList, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CouponListBinding) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.couponList, null, false, component);
    }

    public static CouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view without inflating again, and the cast holds only if that view is
        // the top of a couponList hierarchy.
        return (CouponListBinding) ViewDataBinding.bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.couponList);
    }
}
