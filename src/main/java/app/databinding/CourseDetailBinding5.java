/*
 * Binds a fixed layout to the view fields declared by InstructionBinding2, with no bound variables
 * or expressions. The first constructor has mapBindings collect the views into a 14-slot array.
 * The second constructor casts each slot to its view type, passes them to the superclass and marks
 * the binding dirty. The only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class CourseDetailBinding5 extends InstructionBinding2 {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 has no id entry here, and the
    // constructor reads it as a ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.instructionToolbar, 1);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 2);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.instructionScroll, 3);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.instructionTitleText, 4);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.instructionWebView, 5);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.cardView, 6);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.contentLayout, 7);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.checkboxLayout, 8);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.instructionInputLayout, 9);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.instructionAutoComplete, 10);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.instructionCheckBox, 11);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.primaryButton, 12);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.secondaryButton, 13);
  }

  /**
   * Starts with all bits set (-1), so a pending rebind is reported even before the constructor's
   * invalidateAll narrows it to bit 0x1.
   */
  public long mDirtyFlags = -1;

  public CourseDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length: slots 1 to 13 from the map above plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public CourseDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order, so slot 7 comes first.
    // Slots 1 and 2 are null when the view has no such child, and then null is passed instead of a
    // nested binding.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[7], (MaterialButton) bindings[12], (MaterialButton) bindings[13]
        , (CardView) bindings[6], (CheckBox) bindings[11], (ConstraintLayout) bindings[8]
        , (WebView) bindings[5], bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null, bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
        , (ConstraintLayout) bindings[0], (AutoCompleteTextView) bindings[10], (NestedScrollView) bindings[3]
        , (AppCompatTextView) bindings[4], (TextInputLayout) bindings[9]
        );
    // Resets this view's tag after mapping; setRootTag then links this binding to the root so the
    // library can find it from the view.
    this.mainConstraintLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests the first rebind, which later runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is only read or written while holding this instance's lock.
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
    // No variables are declared, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the dirty flag, which makes hasPendingBindings return false; there are no
      // expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
