/*
 * Concrete binding for a form layout with two text inputs and three buttons. It locates nine
 * views, hands eight of them to its parent constructor and keeps the outer layout itself as
 * rootLayout. It has no variables, so its dirty flag is set by invalidateAll and cleared by
 * executeBindings with no view updates in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CheckoutFormBinding extends ContactMethodBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  // maps view ids to their index in the bindings array
  static {
      // Slot 0, the root layout, has no entry here and is therefore found through its tag.
      viewIdMap.put(AppResources.ViewIds.main_constraint_layout, 1);
      viewIdMap.put(AppResources.ViewIds.text_layout_upper, 2);
      viewIdMap.put(AppResources.ViewIds.text_edit_upper, 3);
      viewIdMap.put(AppResources.ViewIds.text_layout_lower, 4);
      viewIdMap.put(AppResources.ViewIds.text_edit_lower, 5);
      viewIdMap.put(AppResources.ViewIds.button_primary, 6);
      viewIdMap.put(AppResources.ViewIds.button_secondary, 7);
      viewIdMap.put(AppResources.ViewIds.button_tertiary, 8);
  }

  public CheckoutFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Nine slots, matching indices 0 to 8 used in the next constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  public CheckoutFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent constructor's order, not slot order. For example, bindings[5]
      // (lower edit text) comes before bindings[3] (upper edit text), and bindings[4] comes before
      // bindings[2].
      super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[7],  (MaterialButton) bindings[8], (ConstraintLayout) bindings[1], (TextInputEditText) bindings[5], (TextInputEditText) bindings[3], (TextInputLayout) bindings[4], (TextInputLayout) bindings[2]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // invalidate the bind to force refresh the view
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          this.dirtyFlags = 1;
      }
      // requestRebind lets the base class schedule executeBindings, which then clears the flag set
      // just above.
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          return this.dirtyFlags != 0;
      }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized (this) {
          this.dirtyFlags = 0;
      }
  }
}
