/*
 * Binds a list screen layout that has no binding expressions to the fields declared in
 * TestListBinding2. mapBindings fills a seven-slot array using viewIdMap. The constructor passes
 * slot 0, a SwipeRefreshLayout, and slot 1, a ConstraintLayout, to the superclass, along with two
 * nested bindings for included layouts. The remaining methods only track and clear a
 * pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ListLoadingBinding extends TestListBinding2 {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    // View ids without binding expressions, mapped to their slot in the bindings array
    static {
        // Slots 0 and 1 are not listed here. The constructor reads them as the SwipeRefreshLayout
        // and the ConstraintLayout.
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.testListToolbar, 2);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.testListNoData, 3);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.testListRecyclerView, 4);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.testListProgressBar, 5);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.testListMessageText, 6);
    }

    public ListLoadingBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, matching the message text at index 6.
        this(bindings, root, mapBindings(bindings, root, 7, includes, viewIdMap));
    }
    public ListLoadingBinding(DataBindingComponent bindings, View root, Object[] boundValues) {
        // Slots 2 and 3 each become their own nested binding, or null if their view is missing.
        // The argument order must match TestListBinding2's constructor.
        super(bindings, root, 0
            , boundValues[2] != null ? AppBarHeaderBinding.bind((android.view.View) boundValues[2]) : null
            , boundValues[3] != null ? LayoutNoDataBinding.bindView((android.view.View) boundValues[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) boundValues[1]
            , (android.widget.ProgressBar) boundValues[5]
            , (androidx.recyclerview.widget.RecyclerView) boundValues[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) boundValues[0]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[6]
        );
        // Clears tags on both container views before setRootTag registers this binding on the
        // root.
        this.mainConstraintLayout.setTag(null);
        this.swipeTestSeriesPurchased.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 also counts as pending.
            if (dirtyFlags != 0) {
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
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so only the flag is reset.
            dirtyFlags = 0L;
        }
    }
}
