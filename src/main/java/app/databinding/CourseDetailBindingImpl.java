/*
 * Binds the course detail layout to the fields declared by MoreTeachersBinding. A static table
 * maps view ids to array slots that mapBindings fills, and the constructor hands those slots to
 * the superclass in its parameter order, with the toolbar binding last. No variables or observed
 * fields exist, so the binding cycle only toggles a dirty flag. invalidateAll sets it and asks for
 * a rebind, executeBindings clears it, and hasPendingBindings reports it, all under the instance
 * lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseDetailBindingImpl extends app.databinding.MoreTeachersBinding  {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 2 to 7. Slot 0 is the root SwipeRefreshLayout and slot 1 the
        // ConstraintLayout; neither is listed by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.commonToolbarDetail, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.recyclerViewMoreCourse, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textMessage, 6);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBarMore, 7);
    }

    public long mDirtyFlags = -1L;

    public CourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the highest index read below, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot order. Slot 3 comes first as a
        // LayoutNoDataBinding, and slot 2, the detail toolbar, comes last. Either included binding
        // is null when its view is absent.
        super(bindingComponent, root, 0
            , bindings[3] != null ? app.databinding.LayoutNoDataBinding.bindView((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , bindings[2] != null ? app.databinding.AppBarHeaderBinding.bind((android.view.View) bindings[2]) : null
            );
        // Resets the tags of the two views not located through sViewsWithIds.
        this.mainConstraintLayout.setTag(null);
        this.swipeMoreCourse.setTag(null);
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

    /**
     * With nothing to evaluate, running bindings only clears the flag, and hasPendingBindings then
     * returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
