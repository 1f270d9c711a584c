/*
 * Concrete data binding for a form layout with three text inputs, each inside its own input
 * layout, plus a text view and a button. Views are mapped into a ten-slot array, cast and passed
 * to the superclass. The binding is then marked dirty. No variables exist, so a bindings pass only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditProfileBinding extends LoginBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Maps view ids to their index in the bindings array.
  @Nullable
  public static final SparseIntArray sparseIdArray = new SparseIntArray();

  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;

  static {
    // Ids fill slots 1 to 9. mapBindings fills slot 0 from the root itself.
    sparseIdArray.put(ViewIds.layout_form, 1);
    sparseIdArray.put(ViewIds.input_layout_top, 2);
    sparseIdArray.put(ViewIds.edit_text_top, 3);
    sparseIdArray.put(ViewIds.input_layout_middle, 4);
    sparseIdArray.put(ViewIds.edit_text_middle, 5);
    sparseIdArray.put(ViewIds.input_layout_bottom, 6);
    sparseIdArray.put(ViewIds.edit_text_bottom, 7);
    sparseIdArray.put(ViewIds.text_view_form, 8);
    sparseIdArray.put(ViewIds.button_form, 9);
  }

  public EditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover index 0 plus the nine ids above, whose highest index is 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sparseIdArray));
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      this.dirtyFlags = 0;
    }
  }

  public EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass signature, so the indices appear out of order. For
    // example, the bottom edit text at index 7 is passed before the middle one at index 5, and the
    // input layouts go 2, 6, 4. Swapping two arguments of the same type would compile and silently
    // bind the wrong field.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (TextInputEditText) bindings[3]
        , (TextInputEditText) bindings[7]
        , (TextInputEditText) bindings[5]
        , (TextInputLayout) bindings[2]
        , (TextInputLayout) bindings[6]
        , (TextInputLayout) bindings[4]
        );
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first bindings pass is requested. That pass only resets
    // the flag.
    invalidateAll();
  }
}
