/*
 * Fills CoordinatorTabsBinding with the views of a pager layout: a toolbar, a container, a tab
 * strip and a ViewPager2. mapBindings walks the root once into a 5-slot array indexed by
 * viewIdIndexes, and the toolbar slot is wrapped as an AppBarHeaderBinding. The dirty flag only
 * records whether a rebind is pending, because executeBindings does nothing beyond clearing it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class PagerTabsBinding extends CoordinatorTabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new android.util.SparseIntArray();


        viewIdIndexes.put(AppResources.ViewIds.pagerToolbar, 1);
        viewIdIndexes.put(AppResources.ViewIds.pagerContainer, 2);
        viewIdIndexes.put(AppResources.ViewIds.pagerTabLayout, 3);
        viewIdIndexes.put(AppResources.ViewIds.pagerViewPager, 4);
    }

    public long dirtyFlags = -1L;
    public PagerTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the highest listed index is 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }
    public PagerTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. Slot 0 becomes the CoordinatorLayout
        // and slot 2 the container ConstraintLayout. If slot 1 holds no view, the header binding
        // is null instead of failing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the marker tag that mapping used to find this view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules the first bindings pass, which has nothing to
        // apply.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
