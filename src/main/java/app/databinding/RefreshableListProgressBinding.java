/*
 * Maps the refreshable list layout with a load-more indicator into an eight-slot array and passes
 * the views to the superclass. The toolbar and no-data layouts are wrapped as included bindings,
 * and the rest are cast to their widget types. The constructor ends in invalidateAll, which sets
 * the dirty flag to 1 and requests a rebind; hasPendingBindings reports true until executeBindings
 * resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

/**
 * Binding for TaldaRiaListBinding2's layout. It declares no variables, so executeBindings only
 * clears the dirty flag.
 */
public class RefreshableListProgressBinding extends TaldaRiaListBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The flag starts at -1 so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // These IDs fill slots 2 to 7, with the load-more bar in slot 7. The swipe and main
        // layouts in slots 0 and 1 come from binding tags.
        sViewsWithIds.put(AppResources.ViewIds.taldaRiaToolbar, 2);
        sViewsWithIds.put(AppResources.ViewIds.layoutNoData, 3);
        sViewsWithIds.put(AppResources.ViewIds.taldaRiaRecyclerView, 4);
        sViewsWithIds.put(AppResources.ViewIds.progressBar, 5);
        sViewsWithIds.put(AppResources.ViewIds.messageText, 6);
        sViewsWithIds.put(AppResources.ViewIds.loadMoreProgressBar, 7);
    }

    public RefreshableListProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    public RefreshableListProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two ProgressBars reach the superclass in order, slot 5 first and slot 7 second, so
        // swapping their map entries would swap which field each one becomes.
        super(
                bindingComponent,
                root,
                0,
                (RecyclerView) bindings[4],
                bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null,
                bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null,
                (ConstraintLayout) bindings[1],
                (ProgressBar) bindings[5],
                (ProgressBar) bindings[7],
                (SwipeRefreshLayout) bindings[0],
                (AppCompatTextView) bindings[6]
        );
        mainLayout.setTag(null);
        swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any variable ID is accepted and nothing is stored, since this binding holds no variables
        // to set.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
