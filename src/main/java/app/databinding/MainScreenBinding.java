/*
 * Binds the views of a calendar screen layout that has no binding variables and no observed
 * fields. Construction maps the layout's views into a ten-slot array, passes them in a fixed order
 * to the CalendarBinding superclass, tags the root and marks everything dirty. dirtyFlags then
 * only tracks whether a rebind is pending, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.tabs.TabLayout;

public class MainScreenBinding extends CalendarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root layout, so
    // the nine ids fill slots 1 to 9 of the ten passed to mapBindings.
    viewIds = new SparseIntArray();
    viewIds.put(AppResources.ViewIds.calendar_toolbar, 1);
    viewIds.put(AppResources.ViewIds.calendar_start_icon, 2);
    viewIds.put(AppResources.ViewIds.calendar_title, 3);
    viewIds.put(AppResources.ViewIds.calendar_end_icon, 4);
    viewIds.put(AppResources.ViewIds.calendar_end_text, 5);
    viewIds.put(AppResources.ViewIds.calendar_tab_layout, 6);
    viewIds.put(AppResources.ViewIds.calendar_view_pager, 7);
    viewIds.put(AppResources.ViewIds.calendar_progress_bar, 8);
    viewIds.put(AppResources.ViewIds.calendar_message_text, 9);
  }

  /**
   * Starts at -1, and the constructor's invalidateAll sets it to 1, so a new binding reports
   * pending bindings until executeBindings resets it to 0.
   */
  public long dirtyFlags = -1;

  public MainScreenBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
        includedLayouts, viewIds));
  }

  public MainScreenBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order: slot 2
    // (calendar_start_icon) goes first and slot 0, the root, fourth. A slot holding a view of
    // another type fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (TabLayout) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[8]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[9]
        , (Toolbar) bindings[1]
        , (ViewPager2) bindings[7]
        );
    this.mainConstraintLayout.setTag(null);
    // Stores this binding on the root view so a later bind on the same root can find it instead of
    // building a new one.
    setRootTag(root);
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
