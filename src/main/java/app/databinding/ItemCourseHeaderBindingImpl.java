/*
 * Binds the course header layout to the fields declared by SeminarDescriptionBinding: the root
 * ConstraintLayout in slot 0, the no-data include in slot 1 and the description text in slot 2.
 * The constructor passes those slots to the superclass. Since no variables or observed fields
 * exist, rebinding only sets and clears a dirty flag under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCourseHeaderBindingImpl extends app.databinding.SeminarDescriptionBinding  {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 1);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.tvDescription, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemCourseHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots, indices 0 to 2. The root has no entry in sViewsWithIds; the other two
        // are found through it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCourseHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included no-data view becomes a LayoutNoDataBinding, or null when slot 1 is empty.
        super(bindingComponent, root, 0
            , bindings[1] != null ? app.databinding.LayoutNoDataBinding.bindView((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mainConstraintLayout.setTag(null);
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
            // The flag is nonzero from construction until executeBindings runs.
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
        // Clearing the flag is the whole rebind; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
