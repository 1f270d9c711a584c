/*
 * Binds the course swipe list layout to the fields declared by VideosBinding, two of which are
 * nested bindings for included layouts. A static table maps view ids to array slots filled by
 * mapBindings. The constructor passes those slots to the superclass in its parameter order. With
 * no variables or observed fields, binding work reduces to a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, always under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CoursesSwipeBindingImpl extends app.databinding.VideosBinding  {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are included layouts, layoutNoData and layoutPackageData, bound through
        // LayoutNoDataBinding and SearchBuyNowBinding. Slots 0 and 1 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutPackageData, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.recyclerViewVideos, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textMessage, 6);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBarMore, 7);
    }

    public long mDirtyFlags = -1L;

    public CoursesSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CoursesSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root SwipeRefreshLayout in slot 0 is passed last and becomes videoSwipe; slot 1
        // becomes mainConstraintLayout. An included binding is null when its slot is empty.
        super(bindingComponent, root, 0
            , bindings[2] != null ? app.databinding.LayoutNoDataBinding.bindView((android.view.View) bindings[2]) : null
            , bindings[3] != null ? app.databinding.SearchBuyNowBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mainConstraintLayout.setTag(null);
        this.videoSwipe.setTag(null);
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
            // The flag is nonzero from the initial -1 and after each invalidateAll; only
            // executeBindings brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing.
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
