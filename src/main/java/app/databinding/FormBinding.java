/*
 * Binds a form screen layout that has no binding expressions. viewIdMap assigns slots to six
 * views, mapBindings fills an eight-slot array, and the three-argument constructor passes most
 * slots to ForgotPasswordBinding while keeping slot 1 as this class's own contentLayout field. The
 * toolbar slot is wrapped in a nested AppBarHeaderBinding. The dirty-flag methods only record
 * whether a rebind is pending, and executeBindings just clears that record.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FormBinding extends ForgotPasswordBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Declared here rather than in ForgotPasswordBinding, so it is assigned after the super call
     * and read from slot 1.
     */
    @NonNull
    public final LinearLayout contentLayout;

    public long dirtyFlags = -1L;

    // View ids without binding expressions, mapped to their slot in the bindings array
    static {
        // Slots 0 and 1 are not assigned in this table. The constructor still reads them, as the
        // CoordinatorLayout and as contentLayout.
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.formToolbar, 2);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.formHeaderText, 3);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.formInputLayout, 4);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.formInputField, 5);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.formSubmitButton, 6);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.formFooterText, 7);
    }

    public FormBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Eight slots cover indexes 0 through 7, the highest being 7 for the footer text id.
        this(bindings, root, mapBindings(bindings, root, 8, includes, viewIdMap));
    }
    public FormBinding(DataBindingComponent bindings, View root, Object[] boundValues) {
        // Arguments follow ForgotPasswordBinding's constructor order, and the 0 means no
        // observable local fields. Slot 2 becomes a nested AppBarHeaderBinding, or null when no
        // view was found.
        super(bindings, root, 0
            , (com.google.android.material.button.MaterialButton) boundValues[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) boundValues[0]
            , boundValues[2] != null ? AppBarHeaderBinding.bind((android.view.View) boundValues[2]) : null
            , (com.google.android.material.textfield.TextInputEditText) boundValues[5]
            , (com.google.android.material.textfield.TextInputLayout) boundValues[4]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[7]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[3]
        );
        this.constraintLayoutMain.setTag(null);
        // This field can only be set after super returns, and because it is final it must be
        // assigned here in the constructor.
        this.contentLayout = (android.widget.LinearLayout) boundValues[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root after both tags are cleared, so the binding can be found
        // again from the view.
        setRootTag(root);
        // Sets the dirty flag and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, including the initial -1, means a rebind is still pending.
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
        // There are no observed fields, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so running the bindings only resets the pending flag.
            dirtyFlags = 0L;
        }
    }
}
