/*
 * Concrete subclass of ContainerBinding9 that hands it one child ConstraintLayout found by id.
 * mapBindings fills a two-slot array with the root in slot 0 and the container in slot 1. The
 * root's tag is then cleared, the binding is stored on the root and a rebind is scheduled. There
 * are no variables, so executeBindings only resets pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_pdf, built by DataBinderMapperImpl. The container is the view PdfActivity puts its fragments into.
 */
public class LayoutRootBinding extends ContainerBinding9 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot the constructor reads as bindings[1]; the count of 2 passed to
        // mapBindings covers this slot and the root.
        sViewsWithIds.put(com.zendeno.coreapp.R.id.fragment_container, 1);
    }

    public long pendingFlags = -1;

    public LayoutRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If no view has that id, the slot stays null and the superclass receives a null
        // container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }
}
