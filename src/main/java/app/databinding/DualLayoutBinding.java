/*
 * Connects a layout with two ConstraintLayouts and an included toolbar to
 * ToolbarContainerBinding2. Slots 0 and 1 are not in the id table; this class keeps them in its
 * own fields. Slots 2 and 3 come from the table and go to the superclass. The constructor clears
 * the tags on both layouts, stores the binding on the root and marks it dirty; executeBindings
 * later only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class DualLayoutBinding extends ToolbarContainerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Only slots 2 and 3 are listed here. Slots 0 and 1 are filled without this table and are read
     * into mainLayout and secondaryLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(AppResources.ViewIds.commonToolbar, 2);
        viewIdMap.put(AppResources.ViewIds.constraintLayout, 3);
    }
    /**
     * Slot 0 of the bindings array. It is declared here because the superclass constructor does
     * not take it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondaryLayout;

    public DualLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public DualLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root view of the included toolbar. When that view is absent, the
        // superclass gets null and AppBarHeaderBinding.bind is not called.
        super(bindingComponent, root, 0
            , bindings[2] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Assigned after super, because a Java constructor must call super before it sets its own
        // fields.
        mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both layouts have their tags cleared before setRootTag attaches this binding to root.
        this.mainLayout.setTag(null);
        this.secondaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
