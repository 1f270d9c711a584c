/*
 * Concrete binding for the progress list layout, with no bound variables. The constructor collects
 * the views into eight slots with mapBindings, wraps the two included layouts in their own
 * bindings, then marks itself dirty. executeBindings only clears that mark, so the binding holds
 * views without writing to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

public class ProgressListBinding extends ProgressRecyclerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  // Maps untagged view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 0 and 1 hold the root SwipeRefreshLayout and the ConstraintLayout. These ids fill
    // slots 2 to 7, which the constructor's casts read by the same numbers.
    viewIdMap.put(AppResources.ViewIds.progressToolbar, 2);
    viewIdMap.put(AppResources.ViewIds.layoutNoData, 3);
    viewIdMap.put(AppResources.ViewIds.recycleMoreCourses, 4);
    viewIdMap.put(AppResources.ViewIds.progressBar2, 5);
    viewIdMap.put(AppResources.ViewIds.textViewMessage, 6);
    viewIdMap.put(AppResources.ViewIds.progressBarMore, 7);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1;
  public ProgressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 8 covers indices 0 to 7, the highest of which is used by viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }
  public ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The included header and no-data layouts are bound only when their slot was filled. An absent
    // one becomes null in the parent's field.
    super(bindingComponent, root, 0
        , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null, (ConstraintLayout) bindings[1]
        , (ProgressBar) bindings[5]
        , (ProgressBar) bindings[7]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[0]
        , (AppCompatTextView) bindings[6]
        , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null);
    // Clears the tags that mapBindings used to locate these two views.
    this.mainConstraintLayout.setTag(null);
    this.swipeMoreCourse.setTag(null);
    setRootTag(root);
    invalidateAll();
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
