/*
 * Binds a course detail screen layout to the view fields declared by its parent binding class,
 * with no variables or expressions to evaluate. The static table assigns view IDs to slots 2 to 7
 * of an eight-slot array that mapBindings fills from the root. The constructor hands those slots
 * to the parent, wrapping the two included layouts in their own bindings. Rebinding is tracked by
 * one dirty-flag word: invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import com.zendeno.coreapp.AppResources;

public class CourseDetailBinding extends ZoomClassCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts are declared, so the include headers in slots 2 and 3 are reached
        // only through the ID table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.appBarLayout, 2);
        sViewsWithIds.put(AppResources.ViewIds.noData, 3);
        sViewsWithIds.put(AppResources.ViewIds.rvCourses, 4);
        sViewsWithIds.put(AppResources.ViewIds.pbLoading, 5);
        sViewsWithIds.put(AppResources.ViewIds.tvFilterTitle, 6);
        sViewsWithIds.put(AppResources.ViewIds.pbSwipeRefresh, 7);
    }

    public long mDirtyFlags = -1L;

    public CourseDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CourseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                bindings[2] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[2]) : null,
                bindings[3] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[3]) : null,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ProgressBar) bindings[5],
                (android.widget.ProgressBar) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        // Slots 0 and 1 have no entry in the ID table and are found through their binding tags,
        // which are cleared once mapped.
        this.mainLayout.setTag(null);
        this.swipeRefresh.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
