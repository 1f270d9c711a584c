/*
 * Binds the views of a fixed card layout into the fields of ProfileBinding, with no variables or
 * expressions to evaluate. The two-argument constructor has mapBindings collect the views into a
 * 17-slot array. The three-argument constructor casts each slot and passes it up in the parent's
 * parameter order, wrapping a non-null slot 1 with AppBarHeaderBinding.bind. It then clears the
 * root's tag, registers the binding on the root and marks it dirty, so the rebind it requests only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources.ViewIds;

public class CardItemBinding2 extends ProfileBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view ID to its slot in the bindings array. Slot 0 is kept for the tagged root,
   * so numbering starts at 1, and 16 IDs plus the root make the 17 slots passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.appBarHeader, 1);
    sViewsWithIds.put(ViewIds.headerCard, 2);
    sViewsWithIds.put(ViewIds.cardContentLayout, 3);
    sViewsWithIds.put(ViewIds.leadingImage, 4);
    sViewsWithIds.put(ViewIds.iconImage, 5);
    sViewsWithIds.put(ViewIds.primaryLabel, 6);
    sViewsWithIds.put(ViewIds.primaryText, 7);
    sViewsWithIds.put(ViewIds.extraLabel, 8);
    sViewsWithIds.put(ViewIds.extraText, 9);
    sViewsWithIds.put(ViewIds.secondaryLabel, 10);
    sViewsWithIds.put(ViewIds.secondaryText, 11);
    sViewsWithIds.put(ViewIds.noteLabel, 12);
    sViewsWithIds.put(ViewIds.noteText, 13);
    sViewsWithIds.put(ViewIds.frameContainer, 14);
    sViewsWithIds.put(ViewIds.statusText, 15);
    sViewsWithIds.put(ViewIds.actionImage, 16);
  }

  public CardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order; for example, slot 4
    // (leadingImage) comes first. If a slot number in sViewsWithIds changes, the matching index
    // here must change too, or a view lands in the wrong field or its cast fails. Slot 1 is
    // null-checked so an absent header leaves that field null instead of calling bind.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , bindings[1] != null ? app.databinding.AppBarHeaderBinding.bind((View) bindings[1]) : null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    this.mainConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts with all bits set and is replaced by 1 when the constructor calls this,
        // so hasPendingBindings stays true until executeBindings runs.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets dirtyFlags to 0; no view is written, so a rebind just ends the pending state.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
