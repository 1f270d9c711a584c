/*
 * Fills the view fields of CalendarTabsBinding for a refreshable tabs-and-pager screen from an
 * eight-slot array built by mapBindings. The search bar and empty-state includes are wrapped as
 * nested bindings. Slots 2 to 7 come from viewIdMap, while slots 0 and 1 are passed as the
 * SwipeRefreshLayout and the ConstraintLayout. mDirtyFlags is the only state: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TabbedViewPagerBinding extends CalendarTabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.searchBuyNowLayout, 2);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 3);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.tabLayout, 4);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.viewPager, 5);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 6);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.textView, 7);
    }

    public TabbedViewPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must exceed the largest slot in viewIdMap, 7, or the array would have no room for
        // the loading text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    public TabbedViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot for an include leaves that nested binding null instead of failing, and plain
        // view slots are cast directly, so their null slots also become null fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
            , bindings[2] != null ? SearchBuyNowBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the tags on the ConstraintLayout and SwipeRefreshLayout held by the superclass,
        // then setRootTag associates root with this binding.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag so that
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
