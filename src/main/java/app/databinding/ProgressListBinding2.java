/*
 * Builds a LessonsBinding by finding its views in an inflated tree and passing them to the
 * superclass in its parameter order. No variables are declared, so the pending-binding methods
 * only track whether a rebind is due. invalidateAll sets the flag and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zendeno.coreapp.AppResources.ViewIds;

public class ProgressListBinding2 extends LessonsBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  /**
   * Maps view ids to slots 1 to 5 in the array filled by mapBindings. Slot 0 is not listed and
   * holds the root.
   */
  @Nullable
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(ViewIds.layoutNoData, 1);
    viewIndexMap.put(ViewIds.buttonJoinPaidTelegram, 2);
    viewIndexMap.put(ViewIds.recyclerViewLessons, 3);
    viewIndexMap.put(ViewIds.progressBar, 4);
    viewIndexMap.put(ViewIds.textViewMessage, 5);
  }

  /**
   * Starts at -1, so hasPendingBindings reports true from construction until the first
   * executeBindings.
   */
  public long pendingBits = -1;

  public ProgressListBinding2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 6 is the slot count: slot 0 plus the five mapped ids. Adding an id to viewIndexMap needs a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIndexMap));
  }

  public ProgressListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is wrapped with LayoutNoDataBinding.bindView and stays null when no view with that id
    // was found.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , bindings[1] != null ? LayoutNoDataBinding.bindView((View) bindings[1]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mainConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingBits = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set without storing anything, since this binding has no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.pendingBits = 0;
    }
  }
}
