/*
 * Binds a course listing screen layout to the fields of its parent binding class, with no bound
 * variables. The static table places seven views by ID into slots 2 to 8 of a nine-slot array. The
 * constructor wraps the three included layouts in AppBarHeaderBinding, LayoutNoDataBinding and
 * SearchBuyNowBinding when present and casts the rest. A single dirty-flag word drives rebinding:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import com.zendeno.coreapp.AppResources;

public class CourseListBinding2 extends TestSeriesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.appBarLayout, 2);
        sViewsWithIds.put(AppResources.ViewIds.searchTL, 3);
        sViewsWithIds.put(AppResources.ViewIds.noData, 4);
        sViewsWithIds.put(AppResources.ViewIds.nsvFilter, 5);
        sViewsWithIds.put(AppResources.ViewIds.testseriesList, 6);
        sViewsWithIds.put(AppResources.ViewIds.pbLoading, 7);
        sViewsWithIds.put(AppResources.ViewIds.tvFilterTitle, 8);
    }

    /**
     * Starts at -1 so every bit reads dirty before the first invalidateAll, which narrows it to
     * the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public CourseListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CourseListBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: noData's slot 4 is passed
        // before searchTL's slot 3, so a change to either index or type must be made here as well.
        super(bindingComponent, root, 0,
                bindings[2] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[2]) : null,
                bindings[4] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[4]) : null,
                bindings[3] != null ? SearchBuyNowBinding.bind((android.view.View) bindings[3]) : null,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.core.widget.NestedScrollView) bindings[5],
                (android.widget.ProgressBar) bindings[7],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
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
        // Accepts any variable ID and ignores the value.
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
