package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a layout whose only bound view is the CoordinatorLayout root.
 */
public class CoordinatorBinding2 extends CoordinatorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Sparse array containing view IDs and their corresponding binding indices; this layout has none
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;

    public CoordinatorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // An array size of 1 holds only the root at index 0. The null viewIdMap means no views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    /**
     * bindings[0] must be a CoordinatorLayout, or the cast throws ClassCastException.
     */
    public CoordinatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Initialize the view bindings using the mapped indices
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        // Clears the tag that located the root during mapping.
        container.setTag(null);
        // Set the root for data binding
        setRootTag(root);
        // Invalidate all bindings to trigger the data binding process
        invalidateAll();
    }

    // Keeps track of pending changes in the data binding variables
    public long dirtyFlags = -1L;
    // Called when a field within a Live Data object changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }
    // Indicates whether there are pending changes in the data binding variables
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    // Invalidates all the bindings to trigger a data binding update
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests a rebind of the layout
        requestRebind();
    }

    // Performs the necessary data binding updates
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind; hasPendingBindings then returns false.
            dirtyFlags = 0L;
        }
    }

}
