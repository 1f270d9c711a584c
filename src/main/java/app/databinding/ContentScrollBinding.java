/*
 * Binds a layout of nine views to the fields of PageDetailsBinding and keeps only the dirty-flag
 * bookkeeping that the data binding runtime drives. The two-argument constructor has mapBindings
 * walk the view tree into a nine-slot array, using viewIdMap to choose each view's slot. It then
 * hands that array to the three-argument constructor, which casts each slot into a superclass
 * field. No variables or observed fields exist, so a rebind pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentScrollBinding extends PageDetailsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor's
   * invalidateAll runs.
   */
  public long dirtyFlags = -1;

  public ContentScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  public ContentScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // When mapBindings put no view in slot 1 or slot 2, the matching included binding is passed as
    // null instead of binding a missing view.
    super(bindingComponent, root, 0,
        bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null,
        (androidx.appcompat.widget.AppCompatImageView) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
        bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.core.widget.NestedScrollView) bindings[5],
        (android.widget.ProgressBar) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    // Clears the main layout's tag and marks the root with this binding so the library can find it
    // from the view; invalidateAll then schedules the first rebind pass.
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.appBarHeader, 1);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.noData, 2);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.progress, 3);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.details, 4);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.scrollView, 5);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.layoutImage, 6);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.imageView, 7);
    viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.loading, 8);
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
