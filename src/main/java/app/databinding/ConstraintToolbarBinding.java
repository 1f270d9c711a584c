/*
 * Binds a layout whose only tracked view is its ConstraintLayout root, which is handed to the
 * parent as rootContainer. With no id map, mapBindings fills a single slot, slot 0, from the root.
 * The dirty flag is set to 1 by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ConstraintToolbarBinding extends ContainerBinding4 {

  @Nullable
  public static final IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  public ConstraintToolbarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
  }

  public ConstraintToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
    );
    rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  static {
    includes = null;
    // Both stay null because no views are looked up by id and nothing is included, so the count of
    // 1 in the constructor covers the root alone.
    viewIdMap = null;
  }
}
