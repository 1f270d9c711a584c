/*
 * Binds a scrolling detail layout into the fields of AuthorBinding, with no variables to evaluate.
 * Two views are found by tag instead of ID, the root at slot 0 and relativeLayout at slot 1, so
 * the ID map starts at slot 2. Slots 2 and 3 hold included layouts and are wrapped with
 * AppBarHeaderBinding.bind and LayoutNoDataBinding.bindView when present. After construction both
 * tagged views have their tags cleared and one dirty bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources.ViewIds;

public class ScrollDetailBinding extends AuthorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Numbering starts at 2 because slots 0 and 1 are kept for the tagged views; four IDs plus two
   * tagged views give the six slots used below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.appBarHeader, 2);
    sViewsWithIds.put(ViewIds.noDataView, 3);
    sViewsWithIds.put(ViewIds.nestedScrollView, 4);
    sViewsWithIds.put(ViewIds.contentText, 5);
  }

  public ScrollDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ScrollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 are null-checked so a missing include gives a null field instead of a bind
    // call on null. Slot 1 is cast to ConstraintLayout and becomes relativeLayout, which is why
    // its tag is cleared below.
    super(bindingComponent, root, 0
        , bindings[2] != null ? app.databinding.AppBarHeaderBinding.bind((View) bindings[2]) : null
        , bindings[3] != null ? app.databinding.LayoutNoDataBinding.bindView((View) bindings[3]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mainConstraintLayout.setTag(null);
    // Both tagged views need their tags cleared, not just the root, because each was located by
    // tag.
    this.relativeLayout.setTag(null);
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
    // Returns true for every ID without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flags are reset. The included header and no-data bindings are not rebound from
    // here.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
