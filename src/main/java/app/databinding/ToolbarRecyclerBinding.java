/*
 * Fills PaymentListBinding with a list layout's views: a swipe-refresh root, a main
 * ConstraintLayout, a RecyclerView, a progress bar and a message text, plus included toolbar and
 * no-data bindings. mapBindings walks the root into a 7-slot array placed by viewIdIndexes, and
 * the second constructor casts each slot for the parent. A dirty flag, set by invalidateAll and
 * cleared by executeBindings, marks a pending rebind, and no variables or observed fields are
 * bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class ToolbarRecyclerBinding extends PaymentListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 0 and 1 are not listed here. They are filled during mapping, not by id, and become the
     * SwipeRefreshLayout and the main ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new android.util.SparseIntArray();


        viewIdIndexes.put(AppResources.ViewIds.listToolbar, 2);
        viewIdIndexes.put(AppResources.ViewIds.listNoData, 3);
        viewIdIndexes.put(AppResources.ViewIds.listRecyclerView, 4);
        viewIdIndexes.put(AppResources.ViewIds.progressBar, 5);
        viewIdIndexes.put(AppResources.ViewIds.listTextView, 6);
    }

    public long dirtyFlags = -1L;
    public ToolbarRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the highest listed index is 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexes));
    }
    public ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views in slots 2 and 3 are wrapped as AppBarHeaderBinding and LayoutNoDataBinding. An
        // empty slot gives a null binding rather than an error.
        super(bindingComponent, root, 0
            , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the marker tags that mapping used on these two views.
        this.mainConstraintLayout.setTag(null);
        this.textViewMessage.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules the first bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while the flag is non-zero, which holds from construction until the
        // first executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag to 0 ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
