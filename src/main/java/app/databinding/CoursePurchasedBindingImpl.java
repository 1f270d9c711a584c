/*
 * Fills the view fields of MoreSeriesBinding from a seven-slot array built by mapBindings and
 * wraps the two included layouts in their own bindings. Slots 2 to 6 come from viewIdMap, while
 * slots 0 and 1 are not in the map and are passed as the SwipeRefreshLayout and the
 * ConstraintLayout. mDirtyFlags acts as one bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoursePurchasedBindingImpl extends MoreSeriesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * Starts with all bits set and becomes 1 in the constructor; 0 means no rebind is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.appBarHeader, 2);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 3);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.recyclerView, 4);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 5);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.textView, 6);
    }

    public CoursePurchasedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must exceed the largest slot in viewIdMap, 6, so that every mapped view has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public CoursePurchasedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An include becomes a nested binding only when its slot was found: slot 3 goes through
        // LayoutNoDataBinding.bindView and slot 2 through AppBarHeaderBinding.bind, and a null
        // slot yields a null field.
        super(bindingComponent, root, 0
            , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null
            );
        // Clears the tags on the two views the superclass holds as mainLayout and swipeRefresh
        // before setRootTag links root to this binding.
        this.mainLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
