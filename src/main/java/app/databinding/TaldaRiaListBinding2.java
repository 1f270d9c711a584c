/*
 * Holds typed references to the views and to the two included-layout bindings of the taldaRiaList
 * layout, and creates instances through the data binding library. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the taldaRiaList layout id,
 * and the result is cast to this abstract class. Overloads without a component argument use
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class TaldaRiaListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView taldaRiaRecyclerView;
    /**
     * toolbar and layoutNoData hold bindings of included layouts, not views, so their views are
     * reached through these objects.
     */
    @NonNull
    public final AppBarHeaderBinding toolbar;
    @NonNull
    public final LayoutNoDataBinding layoutNoData;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * progressBar and loadMoreProgressBar share the type ProgressBar, so passing them in swapped
     * order compiles and silently swaps them.
     */
    @NonNull
    public final ProgressBar loadMoreProgressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Parameter names differ from the fields they fill, for example progressBarMore becomes
     * loadMoreProgressBar and swipeTaldaRiaList becomes swipeRefresh. Order matters, not names.
     */
    public TaldaRiaListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView taldaRiaRecycleView, AppBarHeaderBinding taldaRiaToolbar, LayoutNoDataBinding layoutNoData,
            ConstraintLayout mainConstraintLayout, ProgressBar progressBar, ProgressBar progressBarMore,
            SwipeRefreshLayout swipeTaldaRiaList, AppCompatTextView textViewMessage) {
        // _localFieldCount tells ViewDataBinding how many observable fields it will track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.taldaRiaRecyclerView = taldaRiaRecycleView;
        this.toolbar = taldaRiaToolbar;
        this.layoutNoData = layoutNoData;
        this.mainLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.loadMoreProgressBar = progressBarMore;
        this.swipeRefresh = swipeTaldaRiaList;
        this.messageText = textViewMessage;
    }

    @NonNull
    public static TaldaRiaListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the component overload.
        return TaldaRiaListBinding2.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaldaRiaListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaldaRiaListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return (TaldaRiaListBinding2) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.taldaRiaList, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TaldaRiaListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TaldaRiaListBinding2) ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.taldaRiaList, null, false, component);
    }

    public static TaldaRiaListBinding2 bind(@NonNull View view) {
        // Uses the default component; the overload below does the lookup and the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaldaRiaListBinding2 bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a view inflated from the taldaRiaList layout. The layout id
        // decides the binding class.
        return (TaldaRiaListBinding2) ViewDataBinding.bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.taldaRiaList);
    }
}
