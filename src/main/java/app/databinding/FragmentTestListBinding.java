/*
 * Binds a test-list screen whose root is a SwipeRefreshLayout to typed view references for
 * ZoomCategoryBinding, with no data variables. mapBindings fills a 7-slot array, and the
 * constructor casts each slot to its view type. dirtyFlags tracks pending rebinds across
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock.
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

public class FragmentTestListBinding extends ZoomCategoryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    static {
          // Ids map to slots 2 to 6. Slot 0 (the root) and slot 1 have no id entry and are filled
          // from their layout tags, which the constructor clears afterward.
          viewIdMap = new SparseIntArray();
          viewIdMap.put(AppResources.ViewIds.layout_no_data, 2);
          viewIdMap.put(AppResources.ViewIds.list_recycler_view, 3);
          viewIdMap.put(AppResources.ViewIds.progress_bar, 4);
          viewIdMap.put(AppResources.ViewIds.message_text, 5);
          viewIdMap.put(AppResources.ViewIds.secondary_progress_bar, 6);
      }
    public FragmentTestListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 through slot 6 (secondary_progress_bar). Adding a higher slot to
        // viewIdMap would require raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public FragmentTestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped by LayoutNoDataBinding rather than cast, and a null slot passes null
        // to the superclass.
        super(bindingComponent, root, 0
            , bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
            , bindings[1] != null ? (ConstraintLayout) bindings[1] : null
            , bindings[4] != null ? (ProgressBar) bindings[4] : null
            , bindings[6] != null ? (ProgressBar) bindings[6] : null
            , bindings[3] != null ? (RecyclerView) bindings[3] : null
            , bindings[5] != null ? (AppCompatTextView) bindings[5] : null
            , bindings[0] != null ? (SwipeRefreshLayout) bindings[0] : null
            );
        this.mainConstraintLayout.setTag(null);
        // Both tag-located views have their tags cleared before setRootTag stores this binding on
        // the root.
        this.zoomSlotSwipe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the initial all-bits value; requestRebind follows
                // outside the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; only the pending flags are reset.
            this.dirtyFlags = 0;
        }
    }
}
