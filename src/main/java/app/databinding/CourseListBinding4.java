/*
 * Concrete data binding for a list screen made of a swipe-refresh root, a constraint layout, an
 * included no-data layout and a recycler view. mapBindings first collects the views into a
 * four-slot array. They are then cast and passed to the superclass in its parameter order. The
 * layout has no variables, so executeBindings only clears the dirty flag.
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

import com.zendeno.coreapp.ViewIds;

public class CourseListBinding4 extends DownloadCategoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Maps view ids to their index in the bindings array.
  @Nullable
  public static final SparseIntArray sparseIdArray = new SparseIntArray();

  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;

  static {
    // Id-based slots start at 2 because slots 0 and 1 hold the swipe root and the constraint
    // layout. The constructor later clears the tags on those two views.
    sparseIdArray.put(ViewIds.layout_no_data, 2);
    sparseIdArray.put(ViewIds.recycler_view_download_category, 3);
  }

  public CourseListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The static block fills the map before any constructor runs, so mapBindings sees both ids.
    // Four slots cover indices 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIdArray));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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

  public CourseListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included no-data layout gets its own binding only when mapBindings found it; otherwise
    // null is passed.
    super(bindingComponent, root, 0
        , bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Once the two views are mapped, their tags are cleared. The root then carries this binding,
    // and invalidateAll requests the first pass.
    this.mainConstraintLayout.setTag(null);
    this.swipeDownloadCategory.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
