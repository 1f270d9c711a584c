/*
 * Concrete binding that builds CandidateListBinding from a view tree with a SwipeRefreshLayout, an
 * inner ConstraintLayout, a RecyclerView and an included no-data layout. The constructor maps four
 * slots, passes three to the superclass and keeps the inner layout itself, then tags the root and
 * marks a pending rebind. The layout has no variables or expressions, so a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class RecyclerRefreshBindingImpl extends CandidateListBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Views found by these ids go to slots 2 and 3 of the four-slot array; mapBindings fills slots
    // 0 and 1 from the layout's tagged views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.noDataLayout, 2);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.recyclerView, 3);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public RecyclerRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RecyclerRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is wrapped by LayoutNoDataBinding.bindView only when it is present; when it is
    // absent, the superclass receives null for that nested binding.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // Slot 1 is the inner ConstraintLayout, kept here because the superclass takes no parameter
    // for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView0.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Accepts any id and value without storing either.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The layout has no bound expressions; only the dirty flag is cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Overwritten with 0x1 by invalidateAll before the constructor returns.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
