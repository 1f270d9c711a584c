/*
 * Concrete binding for a list screen whose views live in fields of InstituteListBinding. The views
 * are a swipe-refresh root, an inner ConstraintLayout, a recycler, a progress bar, a message text
 * view and two included layouts. The constructors map the views into a seven-slot array and pass
 * the slots to the superclass by position. The remaining methods only keep a single dirty flag
 * under the object's lock, with no variables or expressions to apply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerListBindingImpl extends InstituteListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 6 are looked up by id. Slot 0, the SwipeRefreshLayout root, and slot 1,
        // the inner ConstraintLayout, are placed from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.includeToolbar, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.recyclerInstitute, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textViewMessage, 6);
    }

    public RecyclerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[2] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[2]): null
            , bindings[3] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[3]): null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Both tagged views have been placed, so their tags are cleared.
        this.mainConstraintLayout.setTag(null);
        this.swipeInstitute.setTag(null);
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
