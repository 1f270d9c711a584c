/*
 * Binds the views of a password-change screen, including an app-bar header include, to the fields
 * declared in ChangePasswordBinding2. The static block maps each child id to a slot in a
 * 10-element array. The first constructor fills that array through mapBindings, and the second
 * casts each slot into the superclass constructor. A single dirtyFlags value, read and written
 * under the instance lock, tracks pending work: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it. No view property is written during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

public class AnimatedFormBinding extends ChangePasswordBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray childIdMap;

    public AnimatedFormBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 10 covers slots 0 through 9, which the other constructor reads; slots 1 to 9
        // come from childIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, childIdMap));
    }
    public AnimatedFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order must match childIdMap. For example, R.id.submit_button maps to 9 and is
        // passed first, and R.id.toolbar maps to 1 and becomes the header binding. The 0 is the
        // count of observable local fields, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (bindings[1] != null) ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null
            );
        // Clears the root layout's tag; setRootTag then stores this binding on root so later
        // lookups of root return this instance.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind, so executeBindings
        // runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit this class sets; it marks a full rebind as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both the id and the value are ignored, yet the method reports the variable as set.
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
            // Clearing the flags is the entire binding pass, because the layout declares no
            // expressions to evaluate.
            dirtyFlags = 0;
        }
    }
    public  long dirtyFlags = 0xffffffffffffffffL;
    static {
        // Null means mapBindings resolves no includes itself; slot 1 is turned into an
        // AppBarHeaderBinding by hand in the constructor.
        includedLayouts = null;
        childIdMap = new SparseIntArray();
        childIdMap.put(R.id.toolbar, 1);
        childIdMap.put(R.id.animation_view, 2);
        childIdMap.put(R.id.old_password_layout, 3);
        childIdMap.put(R.id.old_password_input, 4);
        childIdMap.put(R.id.new_password_layout, 5);
        childIdMap.put(R.id.new_password_input, 6);
        childIdMap.put(R.id.confirm_password_layout, 7);
        childIdMap.put(R.id.confirm_password_input, 8);
        childIdMap.put(R.id.submit_button, 9);
    }
}
