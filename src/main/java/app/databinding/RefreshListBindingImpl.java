/*
 * A concrete data binding for a list screen with a swipe-to-refresh root. It has no variables, so
 * it only maps views and tracks a dirty flag. mapBindings fills an 8-slot array, and two included
 * layouts are wrapped in their own bindings when present. The constructor then clears view tags,
 * registers itself on the root and schedules a first rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RefreshListBindingImpl extends ListScreenBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 0 holds the root SwipeRefreshLayout and slot 1 a
        // ConstraintLayout. That ConstraintLayout has no entry in this table, so mapBindings finds
        // it by its binding tag.
        sViewsWithIds.put(com.zendeno.coreapp.R.id.toolbar_layout, 2);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.layout_no_data, 3);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.recycler_view, 4);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.progress_bar, 5);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.text_view_message, 6);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.progress_bar_secondary, 7);
    }

    public RefreshListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Any tag left on these two views from the mapping step is cleared once the array is
        // built.
        this.mainLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock before requestRebind, so the scheduled
                // executeBindings sees it set and resets it to 0.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
