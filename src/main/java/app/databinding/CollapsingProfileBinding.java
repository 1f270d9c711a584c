/*
 * Binds a layout with an app bar, a collapsing toolbar, a header card, tabs and a pager to the
 * view fields held by SeminarDetailBinding, and carries no data variables. The static viewIdMap
 * gives each view id a slot from 1 to 17. The two-argument constructor has mapBindings fill an
 * 18-slot array from root, and the three-argument constructor casts each slot for the superclass.
 * The remaining methods share mDirtyFlags: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it while it is non-zero, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CollapsingProfileBinding extends SeminarDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1, so a
     * pending rebind shows from the start; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Slots must stay unique and below the 18 given to mapBindings; slot 0 is absent here, and
        // the constructor reads it as the root CoordinatorLayout.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.appBarLayout, 1);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.collapsingToolbarLayout, 2);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.headerConstraintLayout, 3);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.cardView, 4);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.cardImage, 5);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.contentConstraintLayout, 6);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.headerText, 7);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailLinearLayout, 8);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.materialTextPrimary, 9);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.materialTextSecondary, 10);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailText, 11);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.floatingActionButton, 12);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.toolbar, 13);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.toolbarImage, 14);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.toolbarTitle, 15);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailTabLayout, 16);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.viewPager, 17);
    }

    public CollapsingProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 18-entry array with each view at its viewIdMap
        // slot; a view that is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }
    public CollapsingProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: toolbarImage maps to
        // slot 14, so bindings[14] is the second view passed, cast to AppCompatImageView, and a
        // slot holding another widget type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Clears the root view's layout tag now that it is captured; setRootTag then links root
        // back to this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use
        // to read and clear it.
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
}
