package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the home card layout. It declares no variables and observes no fields, so a bind only
 * clears the dirty flag.
 */
public class HomeCardBinding extends CourseDetailBinding6 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Sparse array containing view IDs and their corresponding binding indices
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    // Initialize the view ID map with mappings between view IDs and their binding indices
    static {
        // Indexes 1-8 must match the positions the three-argument constructor reads from bindings.
        // Index 0 is not mapped by id; it holds the root layout.
        viewIdMap.put(com.zendeno.coreapp.R.id.layoutNoData, 1);
        viewIdMap.put(com.zendeno.coreapp.R.id.cardView, 2);
        viewIdMap.put(com.zendeno.coreapp.R.id.constraintCard, 3);
        viewIdMap.put(com.zendeno.coreapp.R.id.textTitle, 4);
        viewIdMap.put(com.zendeno.coreapp.R.id.textSubtitle, 5);
        viewIdMap.put(com.zendeno.coreapp.R.id.imageCard, 6);
        viewIdMap.put(com.zendeno.coreapp.R.id.buttonCard, 7);
        viewIdMap.put(com.zendeno.coreapp.R.id.textDescription, 8);
    }

    public HomeCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // An array size of 9 covers indexes 0-8: the root at 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    /**
     * layoutNoData is bound only when its view was found; otherwise the field is null.
     */
    public HomeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Initialize the view bindings using the mapped indices
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , bindings[1] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[1]): null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Clears the tag that located the root view during mapping.
        mainConstraintLayout.setTag(null);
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

    /**
     * Every variable id is reported as accepted, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // Indicates whether there are pending changes in the data binding variables
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    // Invalidates all the bindings to trigger a data binding update
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used; any non-zero value counts as pending.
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
