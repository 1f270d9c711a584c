/*
 * Data binding for the tabs layout, which has a CoordinatorLayout root, a ConstraintLayout, a
 * TabLayout, a ViewPager2 and two included headers. The static viewIds table tells mapBindings
 * which array slot each child goes into. The constructor then passes those slots to
 * TabsContentBinding, wrapping the two included headers in their own bindings when they are
 * present. dirtyFlags tracks pending work: invalidateAll sets it, executeBindings clears it, and
 * the layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.tabs.TabLayout;

public class TabsDataBinding extends TabsContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Stays null because no included layout is given to mapBindings; the two headers are found
        // through viewIds as plain views and wrapped in the constructor.
        includedLayouts = null;
        // child view id -> index in the bindings array
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.ViewIds.includeAppBarHeader, 1);
        viewIds.put(AppResources.ViewIds.includeNoData, 2);
        viewIds.put(AppResources.ViewIds.constraintLayout, 3);
        viewIds.put(AppResources.ViewIds.tabLayout, 4);
        viewIds.put(AppResources.ViewIds.viewPager, 5);
    }
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1; any non-zero value means
     * hasPendingBindings returns true.
     */
    public long dirtyFlags = -1;
    public TabsDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 holds the root and slots 1 to 5 are filled by viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    public TabsDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 may be null, and a header is wrapped only when it was found; otherwise
        // null is passed up.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (bindings[2] != null) ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
            , (TabLayout) bindings[4]
            , (bindings[1] != null) ? AppBarHeaderBinding.bind((View) bindings[1]) : null
            , (ViewPager2) bindings[5]
            );
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this lock so that a rebind request and executeBindings on another
                // thread do not overwrite each other's flag value.
                dirtyFlags = 0x1L;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since this binding observes no fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated here; clearing the flags alone ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
