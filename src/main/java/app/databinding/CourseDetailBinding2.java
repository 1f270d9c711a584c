package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources.ViewIds;

/**
 * Data binding for the course detail layout, which declares no variables. The binding logic only
 * tracks whether a rebind is pending.
 */
public class CourseDetailBinding2 extends TeacherProfileBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1,
   * and every slot must stay below the count passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.appBarHeader, 1);
    sViewsWithIds.put(ViewIds.noDataView, 2);
    sViewsWithIds.put(ViewIds.progressBar, 3);
    sViewsWithIds.put(ViewIds.messageText, 4);
    sViewsWithIds.put(ViewIds.scrollView, 5);
    sViewsWithIds.put(ViewIds.contentLayout, 6);
    sViewsWithIds.put(ViewIds.headerLayout, 7);
    sViewsWithIds.put(ViewIds.headerImage, 8);
    sViewsWithIds.put(ViewIds.primaryText, 9);
    sViewsWithIds.put(ViewIds.secondaryText, 10);
    sViewsWithIds.put(ViewIds.detailLabel, 11);
    sViewsWithIds.put(ViewIds.detailText, 12);
    sViewsWithIds.put(ViewIds.infoLabel, 13);
    sViewsWithIds.put(ViewIds.infoText, 14);
    sViewsWithIds.put(ViewIds.summaryText, 15);
  }

  public CourseDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus the 15 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public CourseDetailBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 and 2 are included layouts. Each is wrapped in its own binding only when present,
    // otherwise null is passed. The other casts must match the view type at each slot.
    super(bindingComponent, root, 0
        , bindings[1] != null ? app.databinding.AppBarHeaderBinding.bind((View) bindings[1]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , bindings[2] != null ? app.databinding.LayoutNoDataBinding.bindView((View) bindings[2]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Clears the root layout's tag before setRootTag attaches this binding to root.
    this.constraintMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L marks a full rebind as pending. requestRebind schedules executeBindings to clear
        // it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction or invalidateAll until executeBindings has run.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no bound expressions, so executing only clears the pending flags.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
