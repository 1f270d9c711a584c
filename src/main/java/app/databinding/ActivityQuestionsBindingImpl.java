/*
 * Binds the questions screen layout to the fields declared by AddFeedbackBinding. A static table
 * maps view ids to slots of the array that mapBindings fills, and the constructor passes those
 * slots to the superclass in its parameter order. The layout has no variables or observed fields,
 * so the rebind cycle only moves a dirty flag. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQuestionsBindingImpl extends app.databinding.AddFeedbackBinding  {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 2 to 8. Slots 0 and 1, the root SwipeRefreshLayout and the
        // ConstraintLayout, are not listed here. For example, commonToolbar lands in slot 2, which
        // the constructor wraps in AppBarHeaderBinding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.commonToolbar, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.recyclerViewQuestions, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textMessage, 6);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBarMore, 7);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.floatingActionButton, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, one for each index 0 to 8 read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold included layouts, each wrapped by its own binding class, or null when
        // that view is absent from the inflated layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , bindings[2] != null ? app.databinding.AppBarHeaderBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? app.databinding.LayoutNoDataBinding.bindView((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Resets the tags of the two views that sViewsWithIds does not list, once mapping has
        // located them.
        this.mainConstraintLayout.setTag(null);
        this.swipeRefresh.setTag(null);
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
        // Accepts every variableId and stores nothing, since the layout declares no variables.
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
            // With no expressions to evaluate, a rebind only clears the flag, and
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
