package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the teachers list layout. The swipe layout at index 0 is the root, and the main constraint
 * layout sits at index 1.
 */
public class SwipeListBinding4 extends TeachersListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Sparse array containing view IDs and their corresponding binding indices
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    // Initialize the view ID map with mappings between view IDs and their binding indices
    static {
        // Mapping starts at 2 because indexes 0 and 1 are the swipe layout and main constraint
        // layout, which are not looked up by id.
        viewIdMap.put(com.zendeno.coreapp.R.id.layoutNoData, 2);
        viewIdMap.put(com.zendeno.coreapp.R.id.layoutSearchBuyNow, 3);
        viewIdMap.put(com.zendeno.coreapp.R.id.progressBar, 4);
        viewIdMap.put(com.zendeno.coreapp.R.id.textTitleTeachers, 5);
        viewIdMap.put(com.zendeno.coreapp.R.id.recyclerTeachersList, 6);
    }

    public SwipeListBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // An array size of 7 is the highest index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    /**
     * The no-data and search includes are bound only when their views exist; otherwise those
     * fields are null.
     */
    public SwipeListBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Initialize the view bindings using the mapped indices
        super(bindingComponent, root, 0
                , bindings[2] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[2]): null
                , bindings[3] != null ? SearchBuyNowBinding.bind((android.view.View) bindings[3]): null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Both views found by tag have their tag cleared once mapping is done.
        mainConstraintLayout.setTag(null);
        swipeTeachersList.setTag(null);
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
            // Uses the same lock as invalidateAll and executeBindings.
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
