/*
 * Concrete data binding for the course list layout, extending AssignmentListBinding. The
 * constructor maps the inflated tree into a nine-slot array, using viewIdMap for views found by
 * id, and passes selected slots to the superclass as typed views. The binding methods only track a
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.textview.MaterialTextView;

public class CourseListBinding extends AssignmentListBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Maps view ids to slot indexes in the bindings array; slots 0 and 1 are not listed, and the
     * constructor reads them as the swipe layout and the main constraint layout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so bindings count as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(AppResources.ViewIds.layoutNoData, 2);
        viewIdMap.put(AppResources.ViewIds.textTitle, 3);
        viewIdMap.put(AppResources.ViewIds.textSubtitle, 4);
        viewIdMap.put(AppResources.ViewIds.coursesRcv, 5);
        viewIdMap.put(AppResources.ViewIds.progressBar, 6);
        viewIdMap.put(AppResources.ViewIds.tvMessage, 7);
        viewIdMap.put(AppResources.ViewIds.progressBarBottom, 8);
    }

    public CourseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must exceed the highest slot index in viewIdMap, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing either.
        return true;
    }

    public CourseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] may be null, in which case no LayoutNoDataBinding is created and null is
        // passed; the other slots are cast directly.
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[0],
                bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null,
                (ConstraintLayout) bindings[1],
                (ProgressBar) bindings[6],
                (ProgressBar) bindings[8],
                (RecyclerView) bindings[5],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3],
                (AppCompatTextView) bindings[7]
        );

        // Clears the tags on the two views taken from slots 0 and 1, and setRootTag links root to
        // this binding before invalidateAll schedules the first pass.
        this.assignmentSwipe.setTag(null);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
