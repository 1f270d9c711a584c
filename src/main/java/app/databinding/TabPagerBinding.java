/*
 * Connects a tab and pager layout to TabbedCoordinatorBinding. The root in slot 0 is a
 * CoordinatorLayout, and the id table places the toolbar, a ConstraintLayout, the TabLayout and
 * the ViewPager2 in slots 1 to 4. The constructor wraps the included toolbar, clears the root's
 * tag, stores the binding on the root and marks it dirty. The first rebind only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class TabPagerBinding extends TabbedCoordinatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Null; the toolbar is bound through AppBarHeaderBinding after mapping.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slot 1 holds the root view of the included toolbar.
        viewIdMap.put(AppResources.ViewIds.toolbar, 1);
        viewIdMap.put(AppResources.ViewIds.constraintLayout, 2);
        viewIdMap.put(AppResources.ViewIds.tabLayout, 3);
        viewIdMap.put(AppResources.ViewIds.viewPager, 4);
    }

    public TabPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 for the CoordinatorLayout root and 1 to 4 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass: the ConstraintLayout from slot 2 comes before the root
        // from slot 0. The toolbar from slot 1 is passed as an AppBarHeaderBinding, or as null
        // when that view is absent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , bindings[1] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Only the root's tag is cleared here; the other views are found through the id table.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Requested last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit; any nonzero value makes hasPendingBindings return true.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind comes from field changes.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
