/*
 * Concrete binding for a form whose views are held in fields of RegisterBinding, plus one extra
 * ConstraintLayout kept here as layout. It has no variables or expressions. The two-argument
 * constructor gathers the views into a 21-slot array with mapBindings, and the three-argument
 * constructor hands the slots to the superclass by position. The dirty-flag methods only record
 * and clear a single pending rebind under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileFormBindingImpl extends RegisterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 through 20. Slots 0 and 1 are not listed, so mapBindings fills them
        // from the tags on the root and on the inner layout. The size 21 passed below covers slots
        // 0 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutSignUpTerms, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textViewTitle, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.imageLogo, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textInputName, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.editTextName, 6);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textInputPhone, 7);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.editTextPhone, 8);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textInputEmail, 9);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.editTextEmail, 10);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textInputOption, 11);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.autoCompleteOption, 12);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textViewHint, 13);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textInputAddress, 14);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.editTextAddress, 15);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textInputPincode, 16);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.editTextPincode, 17);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textInputPassword, 18);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.editTextPassword, 19);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.buttonRegister, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    public ProfileFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in numeric order: the button at
        // slot 20 comes first and the root at slot 0 second.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , bindings[2] != null ? SignUpTermsBinding.bind((android.view.View) bindings[2]): null
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Both layouts carried tags that let mapBindings place them, and each tag is cleared once
        // its view is mapped.
        this.constraintMain.setTag(null);
        // This inner layout has no field in the superclass, so it is taken from slot 1 here.
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; executeBindings later only clears the
        // flag.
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
        // Returns true while mDirtyFlags is nonzero: from construction until executeBindings runs,
        // and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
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
