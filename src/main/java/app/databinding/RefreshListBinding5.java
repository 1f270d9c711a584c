/*
 * Concrete binding extending EbookPurchasedBinding for a list layout. The constructor collects
 * seven views with mapBindings and passes them to the superclass, wrapping the two included
 * layouts in their own bindings first. The binding declares no observable fields, so a rebind only
 * clears mDirtyFlags. invalidateAll sets that field and executeBindings resets it, both under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

public class RefreshListBinding5 extends EbookPurchasedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 2 through 6 of the bindings array, while mapBindings fills slots 0
     * and 1 with the root and main layout it finds by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewCommonToolbar, 2);
        sViewsWithIds.put(R.id.viewLayoutNoData, 3);
        sViewsWithIds.put(R.id.viewRecyclerList, 4);
        sViewsWithIds.put(R.id.viewProgressBar, 5);
        sViewsWithIds.put(R.id.viewLoadingText, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;
    public RefreshListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, and an included layout whose view was not found is
        // passed as null instead of being wrapped.
        super(bindingComponent, root, 0
            , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags mapBindings used to locate these two views, so they no longer
        // carry them.
        this.swipeRefresh.setTag(null);
        this.mainLayout.setTag(null);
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
            // Any nonzero bit means a rebind is still owed.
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
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
