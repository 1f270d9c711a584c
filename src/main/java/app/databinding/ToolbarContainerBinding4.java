/*
 * Connects a layout with a header include and a container to typed fields. A three-slot array is
 * filled by mapBindings: slot 0 is the root layout, kept in this class's own field, and slots 1
 * and 2 go to the superclass. No variables are bound, so mDirtyFlags alone records pending work.
 * It is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class ToolbarContainerBinding4 extends ToolbarContainerBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is read back as the header include and slot 2 as the container layout; changing a
    // number here means changing the matching bindings[] read.
    sViewsWithIds.put(AppResources.ViewIds.app_bar_header, 1);
    sViewsWithIds.put(AppResources.ViewIds.layout_container, 2);
  }
    /**
     * The root layout from slot 0, held here rather than in the superclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    /**
     * -1 marks the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ToolbarContainerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: two listed ids plus the unlisted root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToolbarContainerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarHeaderBinding) (bindings[1] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null)
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapping.
        this.containerLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables are bound; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the count passed to super is 0.
        return false;
    }
}
