/*
 * Binds a layout with a ConstraintLayout root and one included no-data layout, and has no
 * variables or observed fields. The constructor maps views into a two-slot array, passes them up
 * to EmptyStateBinding, then marks the binding dirty. executeBindings only clears that dirty
 * state, so hasPendingBindings reports true from construction until the first execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogInjectTargetW extends EmptyStateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is always the root, and this entry puts the layoutNoData
        // view into slot 1, which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 1);
    }

    public DialogInjectTargetW(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogInjectTargetW(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[1] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[1]) : null
            );
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Setting the dirty flag and requesting a rebind schedules executeBindings to run later
        // rather than binding immediately.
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
