/*
 * Concrete binding for a layout that has a swipe-refresh root, a main container, an included
 * header, an included empty-state block and a list. The one-argument constructor has mapBindings
 * scan the root into a five-slot array, and the slot numbers then decide which superclass field
 * each view fills. The binding declares no variables, so the dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerSwipeBinding extends CourseListBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps view ids to array slots. Slots 0 and 1 are not listed here, so mapBindings fills them
   * from the layout's binding tags instead of from ids.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.commonToolbar, 2);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 3);
    viewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.recyclerView, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll call replaces that with 1 straight
   * away.
   */
  public long dirtyFlags = -1;

  public RecyclerSwipeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 5 is the highest slot used, 4, plus one; a new slot index needs this size raised
    // too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  public RecyclerSwipeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Included layouts are wrapped in their own binding only when their slot is non-null, so a
    // missing include leaves that field null instead of failing.
    super(bindingComponent, root, 0
        , bindings[2] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[2]) : null
        , bindings[3] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[3]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // Clears the binding tags that mapBindings used to locate these two views, leaving their tag
    // free for other use.
    this.mainLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit, so hasPendingBindings returns true until executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // For example, after invalidateAll the flags are 1 and this returns true; after
        // executeBindings they are 0 and it returns false.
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
  public void executeBindings() {
    synchronized(this) {
      // With no variables to apply, running the bindings means only marking them as no longer
      // dirty.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the default branch exists, matching the local field count of 0 passed to the
    // superclass.
    switch (localFieldId) {
      default:
        return false;
    }
  }

}
