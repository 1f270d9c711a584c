/*
 * Concrete ListScreenBinding3 that wires a header include, an empty-state include and a
 * FrameLayout container found in the inflated tree. mapBindings fills four slots, and the
 * constructor binds the includes when present and casts the rest. The dirty flag only tracks
 * whether a rebind is pending, since executeBindings updates no views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarContentBinding extends ListScreenBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 3; slot 0, the root ConstraintLayout, is found by its tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zendeno.coreapp.R.id.commonToolbar, 1);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.layoutNoData, 2);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.container, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolbarContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToolbarContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the FrameLayout in slot 3 goes second and the
        // empty-state include in slot 2 goes third.
        super(bindingComponent, root, 0
            , bindings[1] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.FrameLayout) bindings[3]
            , bindings[2] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[2]) : null
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Its tag is cleared once the view is held in rootLayout.
        this.rootLayout.setTag(null);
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
        // Clearing under the lock means hasPendingBindings reports false once this returns.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
