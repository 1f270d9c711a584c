/*
 * Binds the layout that QuestionsBinding describes, mapping tagged views into a five-slot array.
 * It passes the spinner, empty-state include, CoordinatorLayout and RecyclerView to the
 * superclass. It also declares its own mainLayout, which hides the superclass field of that name,
 * so super.mainLayout and mainLayout are two distinct fields. mDirtyFlags is its only binding
 * state, set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.AppResources;

public class SpinnerListBinding extends QuestionsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mainLayout;

    static {
        // view id -> index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 2 to 4 come from this map; slots 0 and 1 are not listed and are read below as the
        // CoordinatorLayout and ConstraintLayout.
        sparseIntArray.put(AppResources.ViewIds.layout_no_data, 2);
        viewIdMap.put(AppResources.ViewIds.spinner, 3);
        viewIdMap.put(AppResources.ViewIds.recycler_view, 4);
    }

    public SpinnerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public SpinnerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty-state include is bound only when its view was found; otherwise null is passed.
        super(bindingComponent, root, 0, (Spinner) bindings[3],
                bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null,
                (CoordinatorLayout) bindings[0], (RecyclerView) bindings[4]);
        // The superclass field is cleared first because the final mainLayout of this class is not
        // assigned until the next line.
        super.mainLayout.setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[1];
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
