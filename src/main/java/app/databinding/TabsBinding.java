/*
 * Binds a tabbed layout of five views to the fields of TabsPagerBinding, plus a root
 * CoordinatorLayout held in a field of its own. mapBindings fills a five-slot array, placing views
 * by the ids in viewIdMap, and the three-argument constructor casts the slots into the superclass
 * fields. Nothing is observed, so a rebind pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabsBinding extends TabsPagerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  /**
   * Filled from slot 0 after the superclass constructor returns, so it is unset while that
   * constructor runs.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  public TabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // When slot 1 is empty, the header binding is passed as null instead of binding a missing
    // view; the other slots are cast directly and throw ClassCastException on a type mismatch.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (com.google.android.material.tabs.TabLayout) bindings[3],
        bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null,
        (androidx.viewpager2.widget.ViewPager2) bindings[4]);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the coordinator's tag and marks the root with this binding so the library can find it
    // from the view.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.appBar, 1);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.container, 2);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.tabLayout, 3);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.viewPager, 4);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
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
