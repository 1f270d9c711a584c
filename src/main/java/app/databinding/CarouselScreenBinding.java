/*
 * Collects the views of a screen with a swipe-refresh root, a carousel and a plain list, and
 * passes them to its parent binding. The first constructor has mapBindings gather the views into a
 * 10-slot array, and the second unpacks the slots by position. A single dirty flag is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings. There are no variables
 * or observed fields, so nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

public class CarouselScreenBinding extends EbookListBinding {

  @Nullable
  public static final IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdMap;

  // Maps each view id to its slot in the bindings array.
  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.ViewIds.commonToolbar, 2);
    viewIdMap.put(AppResources.ViewIds.layoutNoData, 3);
    viewIdMap.put(AppResources.ViewIds.mainConstraintLayout, 4);
    viewIdMap.put(AppResources.ViewIds.nestedScrollView, 5);
    viewIdMap.put(AppResources.ViewIds.carouselRecyclerView, 6);
    viewIdMap.put(AppResources.ViewIds.recyclerView, 7);
    viewIdMap.put(AppResources.ViewIds.progressBar, 8);
    viewIdMap.put(AppResources.ViewIds.textViewTitle, 9);
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public CarouselScreenBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is one more than the highest slot in viewIdMap, which is 9. Slots 0 and 1 are not in the
    // map; they are filled from binding tags on the swipe-refresh root and the content layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }

  public CarouselScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2 and 3 hold the roots of nested layouts, which are wrapped in their own bindings, or
    // passed as null when the view is absent. The argument order must match the parent constructor
    // exactly, since two of the arguments are ConstraintLayouts.
    super(bindingComponent, root, 0, bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null, (ConstraintLayout) bindings[1], bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null, (ConstraintLayout) bindings[4], (NestedScrollView) bindings[5], (ProgressBar) bindings[8], (CarouselRecyclerview) bindings[6], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[0], (AppCompatTextView) bindings[9]
    );
    // The tags that mapBindings read are cleared once the views are held.
    contentLayout.setTag(null);
    swipeRefresh.setTag(null);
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
}
