/*
 * Builds a JobListBinding by finding its views by id in an inflated tree and passing them to the
 * superclass. The no-data and header views become nested bindings. With no variables declared, the
 * pending-binding methods only track a flag. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zendeno.coreapp.AppResources.ViewIds;

public class RefreshListBinding4 extends JobListBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  /**
   * Ids fill slots 2 to 6. Slots 0 and 1, the SwipeRefreshLayout and the ConstraintLayout, are not
   * listed here.
   */
  @Nullable
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    viewIndexMap.put(ViewIds.viewMoreToolbar, 2);
    viewIndexMap.put(ViewIds.layoutNoData, 3);
    viewIndexMap.put(ViewIds.recycleMoreJob, 4);
    viewIndexMap.put(ViewIds.progressBar, 5);
    viewIndexMap.put(ViewIds.textViewMessage, 6);
  }

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings.
   */
  public long pendingBits = -1;

  public RefreshListBinding4(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 7 slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIndexMap));
  }

  public RefreshListBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes a LayoutNoDataBinding and slot 2 an AppBarHeaderBinding. Each is null when its view
    // is missing, so callers must check before use.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null
        );
    // Both fields are inherited and already set by the superclass call above, so their tags can be
    // cleared here.
    this.coordinatorLayout.setTag(null);
    this.swipeJobList.setTag(null);
    // Records this binding on the root so DataBindingUtil can find it from that view.
    setRootTag(root);
    // Schedules the first executeBindings, which only clears pendingBits.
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
    // Reports success for any id while storing nothing.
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
      this.pendingBits = 0;
    }
  }
}
