/*
 * Data-binding implementation for a refreshable coupon list: a SwipeRefreshLayout and a main
 * layout holding a toolbar, a no-data layout, a RecyclerView, a progress bar and a loading text.
 * mapBindings fills a seven-slot array, the two included layouts are wrapped in their own
 * bindings, and everything goes to the superclass constructor. With no variables, the dirty flag
 * is the only state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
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

public class RefreshableListBinding extends CouponListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // These IDs map to slots 2 to 6. Slots 0 and 1, holding the swipe layout and the main
        // layout, come from the layout's binding tags instead.
        sViewsWithIds.put(AppResources.ViewIds.toolbar, 2);
        sViewsWithIds.put(AppResources.ViewIds.layoutNoData, 3);
        sViewsWithIds.put(AppResources.ViewIds.couponRecyclerView, 4);
        sViewsWithIds.put(AppResources.ViewIds.progressBar, 5);
        sViewsWithIds.put(AppResources.ViewIds.loadingText, 6);
    }

    public RefreshableListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    public RefreshableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included layout missing from the view tree leaves its slot null, so the toolbar and
        // no-data bindings reach the superclass as null instead of failing.
        super(
                bindingComponent,
                root,
                0,
                (RecyclerView) bindings[4],
                bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null,
                bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null,
                (ConstraintLayout) bindings[1],
                (ProgressBar) bindings[5],
                (SwipeRefreshLayout) bindings[0],
                (AppCompatTextView) bindings[6]
        );
        // The tags on these two views served mapBindings in placing them, and they are reset to
        // null once the array is built.
        mainLayout.setTag(null);
        swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
