/*
 * Concrete binding for a list layout that holds a recycler view and an included no-data view and
 * has no variables. The root-only constructor has mapBindings collect the views into a three-slot
 * array and passes that array on. The array constructor casts each slot into the parent's
 * constructor, clears the main layout's tag, tags the root with this binding and marks everything
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

/**
 * A TaldaRiaListBinding implementation for a layout with no variables. Rebinding only clears the
 * dirty flag.
 */
public class RecyclerListBinding extends TaldaRiaListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps the no-data and recycler ids to slots 1 and 2, and slot 0 is not in this map.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(AppResources.ViewIds.layoutNoData, 1);
    viewsWithIds.put(AppResources.ViewIds.recyclerView, 2);
  }

  /**
   * Starts at -1 with every bit set. The constructor's invalidateAll narrows it to the single bit
   * 0x1, and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  /**
   * Slot 1 is the root of the included no-data layout and is wrapped in LayoutNoDataBinding. It is null
   * when that view is absent.
   */
  public RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (bindings[1] != null) ? LayoutNoDataBinding.bindView((android.view.View) bindings[1]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.mainLayout.setTag(null);

    // Records this binding on the root view so that it can later be found from that view.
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
    // Any variableId is reported as set, yet nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
