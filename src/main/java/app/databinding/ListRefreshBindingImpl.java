/*
 * Concrete binding that locates the views of a layout in one mapBindings pass and hands them to
 * its DownloadNotesBinding superclass. No variables or observable fields exist, so dirtyFlags is
 * the only binding state. invalidateAll sets it and schedules a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.R;

public class ListRefreshBindingImpl extends DownloadNotesBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set, so hasPendingBindings returns true from construction until the
   * first executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // view ids mapped to their index in the bindings array
    viewIdMap = new SparseIntArray();
    // Indices 0 and 1 do not appear in this id map; mapBindings fills those slots from the views'
    // binding tags, which the constructor later clears.
    viewIdMap.put(R.id.layoutNoData, 2);
    viewIdMap.put(R.id.recyclerView, 3);
  }

  public ListRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the length of the bindings array, one slot for each index from 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id but stores nothing and changes no view.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change ever marks the
    // binding dirty.
    return false;
  }

  /**
   * Slot 2 is wrapped in a LayoutNoDataBinding, or null if that view was not found. Slots 1, 3 and
   * 0 are cast in the order of the superclass parameters, not in index order.
   */
  public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[0]
        );
    this.mainLayout.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the rebind it schedules sees a fully built binding.
    invalidateAll();
  }

}
