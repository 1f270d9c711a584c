/*
 * Concrete binding for a swipe-refresh list layout, where mapBindings fills four slots. Two slots
 * come from binding tags, and two (the included empty-state layout and the RecyclerView) come from
 * the ids in sViewsWithIds. Slots 2, 3 and 0 go to the RecyclerListBinding2 base and slot 1 is
 * kept here. The dirty flag only tracks a rebind, since executeBindings writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeListBinding3 extends RecyclerListBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slot indexes in the bindings array: layout_no_data to 2 and recycler_list to
        // 3. The array size of 4 passed to mapBindings must cover the highest index.
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.id.layout_no_data, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.id.recycler_list, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout constraintLayoutRoot;

    public SwipeListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SwipeListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included layout's root view, so it is wrapped with
        // LayoutNoDataBinding.bindView. When that view is absent, the base receives null.
        super(bindingComponent, root, 0
            , (LayoutNoDataBinding) (((bindings[2]) != null) ? LayoutNoDataBinding.bindView((View) bindings[2]) : null)
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
        );
        this.constraintLayoutRoot = (ConstraintLayout) bindings[1];
        this.constraintLayoutRoot.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
