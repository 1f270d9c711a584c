/*
 * Concrete binding for a layout whose views are all held in fields of LoginPhoneBinding2; it has
 * no variables or expressions, so it only maps views and tracks one dirty flag. The two-argument
 * constructor collects the views into a ten-slot array with mapBindings, and the three-argument
 * constructor hands each slot to the superclass by position. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock. Invalidation sets the flag and
 * schedules a rebind; executing the bindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentFormBindingImpl extends LoginPhoneBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed and holds the
        // root, which mapBindings places from its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutSignUpTerms, 1);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.imageLogo, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textViewTitle, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textViewSubtitle, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textInputPhone, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.editTextPhone, 6);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.buttonLogin, 7);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.buttonContinue, 8);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.buttonSignUp, 9);
    }

    public PaymentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PaymentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[1] != null ? SignUpTermsBinding.bind((android.view.View) bindings[1]): null
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The root layout has now been mapped, so the tag the runtime used to find it is cleared.
        this.constraintPhone.setTag(null);
        setRootTag(root);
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

    /**
     * Reports every variable as set without storing it, so no variable ever affects the views.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
