/*
 * Connects the change-password screen's views to a data-binding object that has no bound
 * variables. A static table maps each view id to a slot in the array that mapBindings fills from
 * the inflated layout. The second constructor casts those slots into the fields of
 * ChangePasswordBinding. mDirtyFlags is guarded by locking this object and records whether a
 * rebind is pending: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root layout, so the ids take slots 1 through 9. This matches the
        // array size of 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.commonToolbar, 1);
        sViewsWithIds.put(AppResources.ViewIds.ivLogo, 2);
        sViewsWithIds.put(AppResources.ViewIds.textChange, 3);
        sViewsWithIds.put(AppResources.ViewIds.textChangeLable, 4);
        sViewsWithIds.put(AppResources.ViewIds.layoutNewPass, 5);
        sViewsWithIds.put(AppResources.ViewIds.editNewPass, 6);
        sViewsWithIds.put(AppResources.ViewIds.layoutConfirmPass, 7);
        sViewsWithIds.put(AppResources.ViewIds.editConfirmPass, 8);
        sViewsWithIds.put(AppResources.ViewIds.buttonSubmit, 9);
    }

    /**
     * The value -1 lasts only until the constructor's invalidateAll call sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included toolbar, wrapped by AppBarHeaderBinding.bind when found and
        // passed as null otherwise. Every other slot is cast straight to its widget type, so a
        // view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , bindings[1] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.constraintLayoutMain.setTag(null);
        // Records this binding on the root view once the root layout's tag has been cleared.
        setRootTag(root);
        // Sets the dirty flag so the first rebind runs and hasPendingBindings reports true until
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so no change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
