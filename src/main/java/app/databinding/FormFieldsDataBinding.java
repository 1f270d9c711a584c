/*
 * Connects a form layout to a data binding superclass. It maps the root and eighteen id-bearing
 * views into a nineteen-slot array, then passes them, cast to their types, to the superclass
 * constructor. The two-argument constructor builds that array with ViewDataBinding.mapBindings
 * from the static id table, and the three-argument constructor consumes it. Rebinding is tracked
 * only through dirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under this object's lock. No view is written during a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormFieldsDataBinding extends EditProfileBinding2 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array, and these slot numbers must match the
   * indexes read in the three-argument constructor. For example, dropdownInput goes to slot 14,
   * which is cast to AutoCompleteTextView. Slot 0 has no entry in this table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts are handed to mapBindings; the header view in slot 1 is instead bound by
    // hand in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.headerInclude, 1);
    sViewsWithIds.put(AppResources.ViewIds.headerImage, 2);
    sViewsWithIds.put(AppResources.ViewIds.formImage, 3);
    sViewsWithIds.put(AppResources.ViewIds.firstFieldLayout, 4);
    sViewsWithIds.put(AppResources.ViewIds.firstFieldInput, 5);
    sViewsWithIds.put(AppResources.ViewIds.secondFieldLayout, 6);
    sViewsWithIds.put(AppResources.ViewIds.secondFieldInput, 7);
    sViewsWithIds.put(AppResources.ViewIds.fieldContainer, 8);
    sViewsWithIds.put(AppResources.ViewIds.containerFieldInput, 9);
    sViewsWithIds.put(AppResources.ViewIds.actionButton, 10);
    sViewsWithIds.put(AppResources.ViewIds.actionImage, 11);
    sViewsWithIds.put(AppResources.ViewIds.actionText, 12);
    sViewsWithIds.put(AppResources.ViewIds.dropdownLayout, 13);
    sViewsWithIds.put(AppResources.ViewIds.dropdownInput, 14);
    sViewsWithIds.put(AppResources.ViewIds.dropdownText, 15);
    sViewsWithIds.put(AppResources.ViewIds.lastFieldLayout, 16);
    sViewsWithIds.put(AppResources.ViewIds.lastFieldInput, 17);
    sViewsWithIds.put(AppResources.ViewIds.bottomButton, 18);
  }

  public FormFieldsDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array size: slots 1 to 18 from the id table plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public FormFieldsDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order, so each index has to be
    // checked against sViewsWithIds when editing. Slot 1 is wrapped with AppBarHeaderBinding.bind,
    // or passed as null if mapBindings found no view with that id.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (MaterialButton) bindings[18]
        , (MaterialButton) bindings[10]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[12]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[11]
        , (ConstraintLayout) bindings[0]
        , (AutoCompleteTextView) bindings[14]
        , (TextInputEditText) bindings[17]
        , (TextInputEditText) bindings[9]
        , (TextInputEditText) bindings[5]
        , (TextInputEditText) bindings[7]
        , (TextInputLayout) bindings[16]
        , (ConstraintLayout) bindings[8]
        , (TextInputLayout) bindings[13]
        , (TextInputLayout) bindings[4]
        , (TextInputLayout) bindings[6]
        , bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null
        );
    this.mainLayout.setTag(null);
    // Stores this binding as the root view's tag, so the binding can later be recovered from the
    // root.
    setRootTag(root);
    // Marks the binding dirty so that a rebind is scheduled even though no variable has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, replacing whatever value the field held, including its all-ones
        // starting value.
        dirtyFlags = 0x1L;
    }
    // Called outside the lock, because requestRebind leads to executeBindings, which takes the
    // same lock.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field id, so no observed change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports it as set without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears every flag without touching any view, so hasPendingBindings returns false until
        // invalidateAll runs again.
        dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
