/*
 * Concrete binding, with no variables, for a refreshable list layout with a no-data include. The
 * constructor gathers four view slots through mapBindings, wraps the included no-data layout,
 * clears the tags used for lookup and invalidates itself. executeBindings only resets the dirty
 * flag.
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

import com.zendeno.coreapp.AppResources;

public class RefreshListBinding extends NoDataRecyclerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  // Maps untagged view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 0 and 1 hold the root SwipeRefreshLayout and the ConstraintLayout. The ids here fill
    // slots 2 and 3, matching the casts in the constructor.
    viewIdMap.put(AppResources.ViewIds.layoutNoData, 2);
    viewIdMap.put(AppResources.ViewIds.recyclerDownloadSubCategory, 3);
  }

  public long dirtyFlags = -1;
  public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 4 must exceed the highest index used, which is 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }
  public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null, (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[0]
        );
    this.mainConstraintLayout.setTag(null);
    this.swipeDownload.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks a rebind as pending, and requestRebind then schedules
        // executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work until executeBindings resets dirtyFlags to 0.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
