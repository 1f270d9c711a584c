/*
 * Finds the topper-students screen's views and passes them to the TopperStudentsBinding
 * constructor. One mapBindings pass gathers them: ids in the static map fill indices 2 to 7.
 * Indices 0 and 1 come from the layout's binding tags and are cast to the swipe-refresh container
 * and the main constraint layout. With no variables in the layout, the rebind cycle reduces to
 * setting and clearing a single dirty flag.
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

public class EbookListBinding2 extends TopperStudentsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;

    // maps view ids to their index in the bindings array
    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(AppResources.ViewIds.topperToolbar, 2);
        viewIndexMap.put(AppResources.ViewIds.layoutNoData, 3);
        viewIndexMap.put(AppResources.ViewIds.recyclerTopperStudents, 4);
        viewIndexMap.put(AppResources.ViewIds.progressBar, 5);
        viewIndexMap.put(AppResources.ViewIds.textViewLoading, 6);
        viewIndexMap.put(AppResources.ViewIds.progressBarMore, 7);
    }

    public EbookListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers indices 0 to 7; the three-argument constructor does all
        // casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexMap));
    }
    public EbookListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example, slot 3
        // is wrapped as the no-data binding first, while slot 2, the toolbar, is passed last.
        super(bindingComponent, root, 0
                , bindings[3] != null ? LayoutNoDataBinding.bindView((View)bindings[3]) : null
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[5]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[0]
                , (AppCompatTextView) bindings[6]
                , bindings[2] != null ? AppBarHeaderBinding.bind((View)bindings[2]) : null
        );
        // Both tag-located views have their binding tags cleared before the root is tagged with
        // this binding.
        this.mainConstraintLayout.setTag(null);
        this.swipeTopperStudents.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, overwriting the all-ones initial value, and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
        // Returns true for any id although nothing is stored, since the layout defines no
        // variables.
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
            // Clears the pending state; there is nothing to write to the views.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
