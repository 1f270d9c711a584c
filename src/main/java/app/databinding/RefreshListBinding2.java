/*
 * Connects a swipe-to-refresh list layout to SyllabusListBinding. The root in slot 0 is the
 * SwipeRefreshLayout and slot 1 is the inner ConstraintLayout. The id table fills slots 2 to 7
 * with the toolbar, the no-data view, the list, two progress bars and a message text. Both layout
 * views have their tags cleared before the binding is stored on the root and marked dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class RefreshListBinding2 extends SyllabusListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Null; the two included layouts are wrapped after mapping instead.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Starts at slot 2, because slots 0 and 1 hold the SwipeRefreshLayout root and the
        // ConstraintLayout.
        viewIdMap.put(AppResources.ViewIds.commonToolbar, 2);
        viewIdMap.put(AppResources.ViewIds.layoutNoData, 3);
        viewIdMap.put(AppResources.ViewIds.recyclerView, 4);
        viewIdMap.put(AppResources.ViewIds.progressBar, 5);
        viewIdMap.put(AppResources.ViewIds.textViewMessage, 6);
        viewIdMap.put(AppResources.ViewIds.progressBarMore, 7);
    }

    public RefreshListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    public RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are included layouts, wrapped by their binding classes when present and
        // null otherwise. Slot 5 then slot 7 fill the two ProgressBar parameters in that order,
        // and the SwipeRefreshLayout root from slot 0 comes near the end.
        super(bindingComponent, root, 0
            , bindings[2] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Both views outside the id table have their tags cleared before the root tag is set.
        this.mainLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Last step, so the first rebind is requested only after the fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit; any nonzero value counts as pending.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no rebind is ever scheduled from a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this rebind does.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
