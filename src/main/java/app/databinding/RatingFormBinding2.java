/*
 * Binds a thirteen-view rating form to the fields of AddReviewBinding2 and keeps the minimal
 * dirty-flag state the data binding runtime expects. The two-argument constructor has mapBindings
 * fill a thirteen-slot array, placing views by the ids in viewIdMap, and the three-argument
 * constructor casts each slot to its widget type for the superclass. No variables or observed
 * fields exist, so a rebind pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RatingFormBinding2 extends AddReviewBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The ids here take slots 1 to 12 in the array that mapBindings returns, and slot 0 is read as
   * the main ConstraintLayout, so the count of 13 passed below must cover slots 0 to 12.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  public RatingFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing a count smaller than 13 would leave no room for slot 12, the submit button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }

  public RatingFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken out of order to match the superclass parameter list, e.g. slot 11 and slot
    // 12 come third and fourth; a view of another type in any slot throws ClassCastException here.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.Toolbar) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (com.google.android.material.button.MaterialButton) bindings[11],
        (com.google.android.material.button.MaterialButton) bindings[12],
        (com.airbnb.lottie.LottieAnimationView) bindings[5],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (com.whinc.widget.ratingbar.RatingBar) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (com.google.android.material.textfield.TextInputEditText) bindings[10],
        (com.google.android.material.textfield.TextInputLayout) bindings[9],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
    // Clears the main layout's tag and marks the root with this binding so the library can find it
    // from the view; the first rebind is then scheduled.
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.toolbar, 1);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.buttonBack, 2);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.headerText, 3);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.holder, 4);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.lottieAnimation, 5);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.hintText, 6);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.ratingTitle, 7);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.ratingBar, 8);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.inputLayout, 9);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.inputQuery, 10);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.buttonCancel, 11);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.buttonSubmit, 12);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the one dirty bit under the lock before requestRebind, so the scheduled pass already
      // sees pending work.
      dirtyFlags = 1;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted without storing anything, because this layout declares
    // no bound values.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass; after it, hasPendingBindings reports false until
    // invalidateAll runs again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
