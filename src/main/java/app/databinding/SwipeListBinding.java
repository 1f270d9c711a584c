/*
 * Binds a downloads list screen whose root is a SwipeRefreshLayout and which has no variables or
 * observed fields. mapBindings fills a four-slot array, the no-data slot is wrapped in its own
 * LayoutNoDataBinding, and the views go to the DownloadsBinding superclass. dirtyFlags only
 * records whether a rebind is pending.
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

public class SwipeListBinding extends DownloadsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Only slots 2 and 3 are keyed by id; slots 0 and 1, the SwipeRefreshLayout root and a
    // ConstraintLayout, are not looked up by id here.
    viewIds = new SparseIntArray();
    viewIds.put(AppResources.ViewIds.downloads_no_data_layout, 2);
    viewIds.put(AppResources.ViewIds.downloads_recycler_view, 3);
  }

  public long dirtyFlags = -1;

  public SwipeListBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
        includedLayouts, viewIds));
  }

  public SwipeListBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // If slot 2 is empty, the superclass receives null instead of a nested LayoutNoDataBinding;
    // otherwise the included view is bound on its own.
    super(bindingComponent, root, 0
        , bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[0]
        );
    this.mainConstraintLayout.setTag(null);
    this.downloadSwipeRefresh.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1, so hasPendingBindings stays true until executeBindings runs and resets
    // it to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }
}
