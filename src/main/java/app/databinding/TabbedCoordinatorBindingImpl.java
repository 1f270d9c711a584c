/*
 * Data binding for a tabbed screen whose root is a CoordinatorLayout and whose layout has no
 * variables. Seven view ids map to slots 1 through 7 of an 8-slot array, and slot 0 is the root,
 * kept in its own field. The toolbar and no-data slots are included layouts, so each is wrapped in
 * its own binding, or null if its view is absent. Dirty-flag handling matches the other binding
 * implementations: invalidateAll sets one bit, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TabbedCoordinatorBindingImpl extends TabbedPagerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.toolbar, 1);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.contentLayout, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.tabLayout, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.viewPager, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 6);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.messageText, 7);
    }
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public TabbedCoordinatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the 7 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    public TabbedCoordinatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , bindings[2] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , bindings[1] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // The root is stored here rather than passed to the superclass. Its tag is then cleared
        // and replaced by this binding via setRootTag.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
        // Always reports true, although no variable is ever stored.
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
            // Only clears the flag; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
