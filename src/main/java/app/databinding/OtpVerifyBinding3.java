package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the OTP verify layout. container is the root at index 0, and indexes 1-9 come from
 * viewIdMap.
 */
public class OtpVerifyBinding3 extends OtpVerificationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Sparse array containing view IDs and their corresponding binding indices
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    // Initialize the view ID map with mappings between view IDs and their binding indices
    static {
        // These indexes must match the positions the three-argument constructor reads. Index 1 is
        // an include that is bound as a nested binding.
        viewIdMap.put(com.zendeno.coreapp.R.id.layoutSignUpTerms, 1);
        viewIdMap.put(com.zendeno.coreapp.R.id.tvLogo, 2);
        viewIdMap.put(com.zendeno.coreapp.R.id.textOtpTitle, 3);
        viewIdMap.put(com.zendeno.coreapp.R.id.textPhoneNumber, 4);
        viewIdMap.put(com.zendeno.coreapp.R.id.textOtpMessage, 5);
        viewIdMap.put(com.zendeno.coreapp.R.id.otpTextView, 6);
        viewIdMap.put(com.zendeno.coreapp.R.id.buttonVerify, 7);
        viewIdMap.put(com.zendeno.coreapp.R.id.textResend, 8);
        viewIdMap.put(com.zendeno.coreapp.R.id.buttonResend, 9);
    }

    public OtpVerifyBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // An array size of 10 covers the root at 0 plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    /**
     * layoutSignUpTerms is null when its view is absent, because SignUpTermsBinding.bind is only
     * called for a found view.
     */
    public OtpVerifyBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Initialize the view bindings using the mapped indices
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , bindings[1] != null ? SignUpTermsBinding.bind((android.view.View) bindings[1]): null
                , (com.zendeno.coreapp.util.views.otpedittext.OtpTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        // container is bindings[0]; its tag is cleared after mapping.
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
