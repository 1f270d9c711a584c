/*
 * Concrete data-binding form of CategoryBinding for a list screen. A static table maps six view
 * ids to slots 2 through 7 of the array that mapBindings fills, while slots 0 and 1 are cast to
 * the SwipeRefreshLayout and ConstraintLayout; the second constructor passes these slots to the
 * superclass. Nothing is bound from variables or observed fields, so the dirty-flag methods only
 * record whether a binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class ResultsListBinding extends CategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, all bits set, so the binding counts as pending from the moment it exists;
     * invalidateAll then sets it to bit 0.
     */
    public long dirtyFlags = -1L;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Values are slot indices into the bindings array, not view ids; e.g. the headerToolbar
        // view lands in bindings[2].
        viewIds.put(AppResources.ViewIds.headerToolbar, 2);
        viewIds.put(AppResources.ViewIds.layoutNoData, 3);
        viewIds.put(AppResources.ViewIds.progressBar, 4);
        viewIds.put(AppResources.ViewIds.textTitle, 5);
        viewIds.put(AppResources.ViewIds.recyclerView, 6);
        viewIds.put(AppResources.ViewIds.progressBarLoadMore, 7);
    }

    public ResultsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, covering slots 0 through 7, where 7 is the highest index in the
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public ResultsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold roots of included layouts and are wrapped in their own bindings; a
        // null slot passes null to the superclass instead.
        super(bindingComponent, root, 0,
                bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null,
                bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ProgressBar) bindings[4],
                (android.widget.ProgressBar) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        // Tags on these two views are cleared, then setRootTag stores this binding on the root,
        // which is the tag a later bind of the same view reads.
        this.mainConstraintLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used; it means executeBindings has not run since the last
            // invalidation.
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and does not store the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing just clears the flag and hasPendingBindings turns
            // false.
            this.dirtyFlags = 0;
        }
    }
}
