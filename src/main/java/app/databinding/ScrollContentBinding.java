/*
 * Concrete binding for a layout with no variables. A static table maps five view ids to slots 1 to
 * 5 of the array that mapBindings fills. The second constructor hands those slots, plus slot 0 as
 * mainLayout, to ScrollNoDataBinding. dirtyFlags records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class ScrollContentBinding extends ScrollNoDataBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // The values are positions in the six-slot bindings array and match the indices the second
    // constructor reads.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.ViewIds.layout_no_data, 1);
    viewIdMap.put(AppResources.ViewIds.progress_bar, 2);
    viewIdMap.put(AppResources.ViewIds.txt_loading, 3);
    viewIdMap.put(AppResources.ViewIds.nested_scroll_view, 4);
    viewIdMap.put(AppResources.ViewIds.txt_details, 5);
  }

  public ScrollContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the array size: slots 0 to 5, one for each mapped id plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  public ScrollContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is wrapped through LayoutNoDataBinding.bindView only when present, so noData is
    // null if that view was not found.
    super(bindingComponent, root, 0
        , bindings[1] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[1]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // mainLayout's tag is cleared after mapping, and the root is then tagged with this binding
    // through setRootTag.
    this.mainLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so a pending rebind exists from the start.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this class sets.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading under the same lock as invalidateAll and executeBindings keeps this check
      // consistent with those writers.
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is examined, so every call returns true whatever id is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable fields are tracked and this never
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
