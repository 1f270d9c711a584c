/*
 * Binds a tabbed screen inside a CoordinatorLayout. mapBindings collects the root and four tagged
 * views into five slots, and the toolbar slot is wrapped in its own AppBarHeaderBinding. The
 * content layout, tab strip and ViewPager2 go to the TabbedPagerBinding base. It has no variables,
 * so the rebind cycle only toggles a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

public class MainTabsBinding extends TabbedPagerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tabs_toolbar, 1);
    sViewsWithIds.put(R.id.tabs_content, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;

  public MainTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar argument is null when slot 1 is empty, so the toolbar binding handed to the base
    // can be null.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (bindings[1] != null) ? app.databinding.AppBarHeaderBinding.bind((android.view.View) bindings[1]): null
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to root, so the view can
    // later be mapped back to this binding.
    this.coordinatorLayout.setTag(null);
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
    // Note: this class has no variables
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
