/*
 * Concrete binding that has mapBindings scan the root into a seven-slot array and passes the views
 * to MyPurchaseBinding's constructor. Slots 2 to 6 come from view ids. Slots 0 and 1, the
 * swipe-refresh root and the main container, come from binding tags, which are cleared afterwards.
 * The binding declares no variables, so its dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TestSeriesListBinding extends MyPurchaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.commonToolbar, 2);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 3);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.recyclerViewLibrary, 4);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 5);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textViewLoading, 6);
  }

  public long dirtyFlags = -1;

  public TestSeriesListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots 0 through 6 need an array of 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }

  public TestSeriesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: for example, slot 5, the progress bar, is passed
    // before slot 4, the list. The header and empty-state includes are wrapped in their own
    // binding only when they were found.
    super(bindingComponent, root, 0
        , bindings[2] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[2]) : null
        , bindings[3] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[3]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // These two views were found by binding tag, so their tags are cleared once they have been
    // mapped.
    this.mainConstraintLayout.setTag(null);
    this.swipeMyPurchase.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables to track separately.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until executeBindings zeroes the flags.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the pending flag; no view is updated.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every id falls to the default branch and returns false, since no observable fields are
    // registered.
    switch (localFieldId) {
      default:
        return false;
    }
  }

}
