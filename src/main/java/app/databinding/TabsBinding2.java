/*
 * Binds a tabbed screen layout that has no binding expressions to the fields of MainTabsBinding2.
 * mapBindings fills a five-slot array using viewIdMap, and the constructor passes the root
 * CoordinatorLayout, a header ConstraintLayout, a TabLayout, a ViewPager2 and a nested toolbar
 * binding to the superclass. The remaining methods only set, test and clear a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TabsBinding2 extends MainTabsBinding2 {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    // View ids without binding expressions, mapped to their slot in the bindings array
    static {
        // Slot 0 is not listed here. The constructor reads it as the root CoordinatorLayout.
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.tabsToolbar, 1);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.tabsHeaderLayout, 2);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.tabsTabLayout, 3);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.tabsViewPager, 4);
    }

    public TabsBinding2(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Five slots cover indexes 0 through 4, the highest being 4 for the view pager id.
        this(bindings, root, mapBindings(bindings, root, 5, includes, viewIdMap));
    }
    public TabsBinding2(DataBindingComponent bindings, View root, Object[] boundValues) {
        // Arguments must follow MainTabsBinding2's constructor order. Slot 1 becomes a nested
        // AppBarHeaderBinding, or null if no view was found.
        super(bindings, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) boundValues[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) boundValues[0]
            , (com.google.android.material.tabs.TabLayout) boundValues[3]
            , boundValues[1] != null ? AppBarHeaderBinding.bind((android.view.View) boundValues[1]) : null
            , (androidx.viewpager2.widget.ViewPager2) boundValues[4]
        );
        // Clears this view's tag before setRootTag records the binding on the root view.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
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
        synchronized(this) {
            // Any nonzero flag, including the initial -1, means a rebind is pending.
            if (dirtyFlags != 0) {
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
        // No observable fields exist, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no values to push into views.
            dirtyFlags = 0L;
        }
    }
}
