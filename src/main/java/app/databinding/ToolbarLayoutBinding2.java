/*
 * Concrete data binding for a layout with an included header toolbar and a container
 * ConstraintLayout under a ConstraintLayout root. mapBindings fills a three-slot array: the root
 * in slot 0, the toolbar view in slot 1 and the container in slot 2. The second constructor passes
 * slots 1 and 2 to the superclass, wrapping the toolbar view with AppBarHeaderBinding.bind when it
 * exists. pendingFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class ToolbarLayoutBinding2 extends ToolbarContainerBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    // Maps each view id to its slot in the bindings array.
    static {
        viewIdMap.put(AppResources.ViewIds.commonToolbar, 1);
        viewIdMap.put(AppResources.ViewIds.containerLayout, 2);
    }

    public ToolbarLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public ToolbarLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null,(ConstraintLayout)bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is called last so that the requested rebind runs only once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
