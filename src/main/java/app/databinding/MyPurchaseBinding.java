/*
 * Data-binding type for the R.layout.fragment_my_purchase screen. It holds final references to a
 * swipe-refresh container, its RecyclerView, a progress bar with loading text, and nested bindings
 * for the included toolbar and no-data layouts. The constructor stores each reference once after
 * the base ViewDataBinding is set up. The static factories bind an existing view or inflate the
 * layout, and those without a component argument delegate to the deprecated overloads with
 * DataBindingUtil's default component.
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

import com.zendeno.coreapp.R;

public abstract class MyPurchaseBinding extends ViewDataBinding {

    @NonNull
    public final AppBarHeaderBinding commonToolbar;

    /**
     * This is a nested binding for the included empty-state layout; the views inside it are
     * reached through its own fields.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewLibrary;

    @NonNull
    public final SwipeRefreshLayout swipeMyPurchase;

    @NonNull
    public final AppCompatTextView textViewLoading;

    /**
     * Besides the three base arguments, this takes seven references in field order; because the
     * class is abstract, a subclass calls it after mapping the inflated views.
     */
    public MyPurchaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarHeaderBinding commonToolbar, LayoutNoDataBinding layoutNoData,
            ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
            RecyclerView recyclerViewLibrary, SwipeRefreshLayout swipeMyPurchase,
            AppCompatTextView textViewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.recyclerViewLibrary = recyclerViewLibrary;
        this.swipeMyPurchase = swipeMyPurchase;
        this.textViewLoading = textViewLoading;
    }

    public static MyPurchaseBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyPurchaseBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library choose the binding for this view, and the result is cast
        // to this abstract type.
        return (MyPurchaseBinding) ViewDataBinding.<MyPurchaseBinding>bind(bindingComponent, view, R.layout.fragment_my_purchase);
    }

    @NonNull
    public static MyPurchaseBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot) {
        return inflateView(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPurchaseBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If group is null, nothing is attached whatever attachToRoot says, because LayoutInflater
        // has no parent to attach to.
        return (MyPurchaseBinding) ViewDataBinding.<MyPurchaseBinding>inflateInternal(inflater, R.layout.fragment_my_purchase, group, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyPurchaseBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPurchaseBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add getRoot() to a view tree
        // itself.
        return (MyPurchaseBinding) ViewDataBinding.<MyPurchaseBinding>inflateInternal(inflater, R.layout.fragment_my_purchase, null, false, bindingComponent);
    }
}
