/*
 * Finds the live-class list screen's views and passes them to the LiveClassListBinding
 * constructor. mapBindings fills a seven-slot array: ids in the static map give indices 2 to 6.
 * Indices 0 and 1 come from the layout's binding tags and are cast to the swipe-refresh container
 * and the main constraint layout. The layout has no variables, so binding state is just a dirty
 * flag, set on invalidation and cleared by executeBindings.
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

public class ProgressListBinding3 extends LiveClassListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;

    // maps view ids to their index in the bindings array
    static {
        includedLayouts = null;
        // The no-data entry is the only included layout here; slot 2 is wrapped in its own binding
        // below, and every other slot is a plain view.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(AppResources.ViewIds.layoutNoData, 2);
        viewIndexMap.put(AppResources.ViewIds.recyclerLiveClassList, 3);
        viewIndexMap.put(AppResources.ViewIds.progressBar, 4);
        viewIndexMap.put(AppResources.ViewIds.textViewLoading, 5);
        viewIndexMap.put(AppResources.ViewIds.progressBarMore, 6);
    }

    public ProgressListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 leaves room for indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexMap));
    }
    public ProgressListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the no-data view is absent, slot 2 is null and the superclass receives a null binding
        // for it.
        super(bindingComponent, root, 0
                , bindings[2] != null ? LayoutNoDataBinding.bindView((View)bindings[2]) : null
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[4]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[0]
                , (AppCompatTextView) bindings[5]
        );
        // Clears the tags on both tag-located views, tags the root with this binding, then
        // schedules the first pass.
        this.mainConstraintLayout.setTag(null);
        this.swipeLiveClassList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind is called after the synchronized block, so scheduling does not hold this
        // object's monitor.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field since none are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
