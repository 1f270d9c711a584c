/*
 * Binds a video list screen layout to its parent binding class's fields without any variables.
 * Five views are placed by ID into slots 1 to 5 of a six-slot array, with slot 0 taken by the root
 * ConstraintLayout. The constructor wraps the included header and no-data layouts in their
 * bindings when present. Rebinding is tracked only through mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears.
 */
package app.databinding;

import androidx.annotation.Nullable;

import com.zendeno.coreapp.AppResources;

public class VideoListBinding extends ListScreenBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.appBarLayout, 1);
        sViewsWithIds.put(AppResources.ViewIds.noData, 2);
        sViewsWithIds.put(AppResources.ViewIds.pbLoading, 3);
        sViewsWithIds.put(AppResources.ViewIds.tvNoData, 4);
        sViewsWithIds.put(AppResources.ViewIds.rvList, 5);
    }

    public long mDirtyFlags = -1L;

    public VideoListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public VideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There is no swipe-refresh slot here, unlike the course screens, so only mainLayout has a
        // tag to clear.
        super(bindingComponent, root, 0,
                bindings[1] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null,
                bindings[2] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[2]) : null,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ProgressBar) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Until executeBindings runs and zeroes the flags, hasPendingBindings returns true.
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
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
