/*
 * Concrete binding for a list layout. It finds the swipe wrapper and the container by tag, and the
 * toolbar, no-data and list views by id, then passes them to its parent constructor. It tracks a
 * single dirty flag; nothing is bound from variables, so a rebind only clears that flag.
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

public class CategoryListBinding extends AssignmentVideoListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1 so that hasPendingBindings reports true even before invalidateAll runs.
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1;

  // maps view ids to their index in the bindings array
  static {
      viewIdMap.put(AppResources.ViewIds.common_toolbar, 2);
      viewIdMap.put(AppResources.ViewIds.layout_no_data, 3);
      viewIdMap.put(AppResources.ViewIds.recycler_view, 4);
  }

  public CategoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Asks for 5 slots. The ids in viewIdMap fill slots 2 to 4, and slots 0 and 1 come from
      // tagged views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each include becomes its own binding only when present. A missing toolbar or no-data view
      // yields null instead of a failure.
      super(bindingComponent, root, 0, (RecyclerView) bindings[4], bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null,  (ConstraintLayout) bindings[1], (SwipeRefreshLayout) bindings[0], bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null);

      mainConstraintLayout.setTag(null);
      swipeRefresh.setTag(null);
      // Stores this binding on the root so that later lookups on that view return it.
      setRootTag(root);
      // invalidate the bind to force refresh the view
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          this.dirtyFlags = 1;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          return this.dirtyFlags != 0;
      }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized (this) {
          this.dirtyFlags = 0;
      }
  }
}
