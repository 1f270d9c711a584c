/*
 * Concrete binding for the sign-in layout. It collects eleven views with mapBindings and hands
 * them to LoginBinding's constructor. Slots 1 through 10 come from view ids, and slot 0, the
 * container whose tag is cleared afterwards, comes from a binding tag. The binding declares no
 * variables, so its dirty flag only tells the library whether a rebind is pending, and
 * executeBindings simply resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SignInBinding extends LoginBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.signUpTerms, 1);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.welcomeText, 2);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.logo, 3);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.phoneLayout, 4);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.phoneInput, 5);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.passwordLayout, 6);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.passwordInput, 7);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.loginButton, 8);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.forgotPasswordButton, 9);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.resetButton, 10);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll call lowers it to 1.
   */
  public long dirtyFlags = -1;

  public SignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 11 covers slots 0 through 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
  }

  public SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order. For example, slot 8 is
    // passed first and slot 10 second, and slot 0, the container, is passed third. The included
    // terms layout is bound only when its slot is non-null.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , bindings[1] != null ? SignUpTermsBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    // Only the container was found by binding tag, so it is the only view whose tag is cleared.
    this.loginLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one bit and schedules a rebind through the library.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports a pending rebind while any flag bit is set.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending flag; there are no expressions to evaluate.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every id, since no observable fields are registered.
    switch (localFieldId) {
      default:
        return false;
    }
  }

}
