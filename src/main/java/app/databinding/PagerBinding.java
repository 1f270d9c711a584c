/*
 * Concrete binding for the course-package layout, which has no variables to bind. Its root-only
 * constructor lets mapBindings gather five views into an array. The array constructor then casts
 * each slot into CoursePackageBinding's constructor, wrapping slot 1 in AppBarHeaderBinding when
 * it is present, before tagging the root and invalidating. Rebinding only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;

public class PagerBinding extends CoursePackageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 4 come from these ids, and slot 0 is filled without this map.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(com.zendeno.coreapp.R.id.course_package_toolbar, 1);
    viewsWithIds.put(AppResources.ViewIds.viewPager, 2);
    viewsWithIds.put(com.zendeno.coreapp.R.id.page_indicator, 3);
    viewsWithIds.put(com.zendeno.coreapp.R.id.pay_button, 4);
  }

  public long mDirtyFlags = -1L;

  public PagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  public PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 0 tells ViewDataBinding there are no observable local fields to watch.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (bindings[1] != null) ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null
        , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ViewPager2) bindings[2]
        );
    this.mainLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting one bit makes hasPendingBindings report true until executeBindings clears it.
        // The lock keeps these reads and writes consistent across threads.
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
