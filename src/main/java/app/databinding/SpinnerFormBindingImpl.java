/*
 * Concrete binding that builds ExamSwipeableBinding from an eleven-slot view array and has no
 * variables or expressions. The static block assigns ten view ids to slots 1 through 10. The
 * constructor fills the array with mapBindings, casts each slot to its widget type and passes them
 * to the superclass in that class's parameter order, then tags the root and requests a rebind.
 * executeBindings only clears the dirty flag, so after the first pass hasPendingBindings returns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpinnerFormBindingImpl extends ExamSwipeableBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indexes read in the constructor. For example,
        // customSpinner goes to slot 2, which is cast to Spinner and passed as the fifth view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.headerLayout, 1);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.customSpinner, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.timerText, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.timerModuleText, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.timerModuleLabel, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.submitTestButton, 6);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.viewQuestionButton, 7);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.pauseButton, 8);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.languageButton, 9);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.questionsRecycler, 10);
    }

    public SpinnerFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0, which is not in the id map, is cast to CoordinatorLayout, and
        // slots 1 to 10 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SpinnerFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 9, 8, 6 and 7
        // come first, and slot 0 is seventh.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.Spinner) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.zoomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no bound expressions; only the dirty flag is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x1 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
