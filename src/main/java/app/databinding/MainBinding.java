/*
 * Binding for the main screen layout: app bar, toolbar pieces, bottom navigation and a FrameLayout
 * container, with the ConstraintLayout root kept in rootLayout. mapBindings fills a 10-slot array
 * from sViewsWithIds. The constructor hands slots 1 to 9 to MainActivityBinding, keeps slot 0
 * itself, then tags the root and marks everything dirty. pendingFlags follows the
 * set-on-invalidate, clear-on-execute cycle under the instance lock, and there are no variables or
 * observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainBinding extends MainActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.appBar, 1);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.toolbar, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.toolbarContent, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.toolbarImage, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.titleLayout, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.toolbarTitle, 6);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.titleImage, 7);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.bottomNavigation, 8);
        // Unlike the other entries, this id comes from the R class; it fills slot 9, which is
        // passed on as a FrameLayout.
        sViewsWithIds.put(com.zendeno.coreapp.R.id.main_container, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true before the first pass.
     */
    public long pendingFlags = -1;

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root at 0 plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows MainActivityBinding's constructor: appBar from slot 1, then
        // titleImage from 7, toolbarImage from 4, and so on.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to locate the root, so the tag is free afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1;
        }
        // Requests the rebind after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only resets the dirty flag.
            this.pendingFlags = 0;
        }
    }
}
