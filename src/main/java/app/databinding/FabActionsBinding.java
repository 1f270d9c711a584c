/*
 * Gathers the views of a course screen into a 15-slot array and hands them to its parent binding.
 * mapBindings fills slot 0 from the root's binding tag and slots 1 to 14 by id through viewIdMap.
 * The second constructor casts each slot and wraps slots 1 and 2, the roots of nested layouts, in
 * their own bindings. There are no variables, so the dirty flag only records that invalidateAll
 * ran until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabActionsBinding extends CourseLiveBinding {

  @Nullable
  public static final IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIdMap;

  // Maps each view id to its slot in the bindings array.
  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.ViewIds.layoutNoData, 1);
    viewIdMap.put(AppResources.ViewIds.layoutSearchBuyNow, 2);
    viewIdMap.put(AppResources.ViewIds.progressBar, 3);
    viewIdMap.put(AppResources.ViewIds.textViewCourseName, 4);
    viewIdMap.put(AppResources.ViewIds.courseScrollView, 5);
    viewIdMap.put(AppResources.ViewIds.cardViewCourse, 6);
    viewIdMap.put(AppResources.ViewIds.courseContentLayout, 7);
    viewIdMap.put(AppResources.ViewIds.cardViewCourseImage, 8);
    viewIdMap.put(AppResources.ViewIds.imageViewCourse, 9);
    viewIdMap.put(AppResources.ViewIds.textViewCourseDetails, 10);
    viewIdMap.put(AppResources.ViewIds.textViewCourseStatus, 11);
    viewIdMap.put(AppResources.ViewIds.buttonCourseAction, 12);
    viewIdMap.put(AppResources.ViewIds.buttonCourseOption, 13);
    viewIdMap.put(AppResources.ViewIds.fabCourse, 14);
  }

  public long dirtyFlags = -1L;

  public FabActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is one slot past the highest mapped index, which is 14. If a slot number in viewIdMap is
    // raised, this count must grow with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
  }

  public FabActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, slot 12 is
    // first and slot 0 is eleventh. A nested slot whose view is missing becomes a null binding.
    super(bindingComponent, root, 0, (MaterialButton) bindings[12], (FloatingActionButton) bindings[14], (MaterialButton) bindings[13], (ConstraintLayout) bindings[7], (CardView) bindings[8], (AppCompatImageView) bindings[9], (NestedScrollView) bindings[5], bindings[1] != null ? LayoutNoDataBinding.bindView((View) bindings[1]) : null, bindings[2] != null ? SearchBuyNowBinding.bind((View) bindings[2]) : null, (CardView) bindings[6], (ConstraintLayout) bindings[0], (ProgressBar) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10]
    );
    // mainLayout's tag is cleared once the view is held, and setRootTag then records this binding
    // on the root view.
    mainLayout.setTag(null);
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
