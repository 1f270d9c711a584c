/*
 * Binds the views of a home screen layout into the fields of BundleBinding, with no variables or
 * expressions to evaluate. mapBindings collects the root and 18 identified views into a 19-slot
 * array. The second constructor casts each slot to its widget type and passes it to the parent
 * constructor in that constructor's order. Afterward the root tag is cleared, the binding is
 * registered on the root, and one dirty bit is set, so the requested rebind only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources.ViewIds;

public class HomeScreenBinding2 extends BundleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers index the array from mapBindings. Slot 0 is the tagged root, so IDs run from 1 to
   * 18 and the array needs 19 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.headingText, 1);
    sViewsWithIds.put(ViewIds.topCard, 2);
    sViewsWithIds.put(ViewIds.topCardImage, 3);
    sViewsWithIds.put(ViewIds.topCardText, 4);
    sViewsWithIds.put(ViewIds.featureCard, 5);
    sViewsWithIds.put(ViewIds.featureLayout, 6);
    sViewsWithIds.put(ViewIds.featureImage, 7);
    sViewsWithIds.put(ViewIds.featureInfoLayout, 8);
    sViewsWithIds.put(ViewIds.featureTitleText, 9);
    sViewsWithIds.put(ViewIds.featureSubtitleText, 10);
    sViewsWithIds.put(ViewIds.actionFab, 11);
    sViewsWithIds.put(ViewIds.bottomCard, 12);
    sViewsWithIds.put(ViewIds.bottomTitleText, 13);
    sViewsWithIds.put(ViewIds.bottomSubtitleText, 14);
    sViewsWithIds.put(ViewIds.bottomLayout, 15);
    sViewsWithIds.put(ViewIds.bottomImage, 16);
    sViewsWithIds.put(ViewIds.bottomCaptionText, 17);
    sViewsWithIds.put(ViewIds.actionButton, 18);
  }

  public HomeScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public HomeScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is set by the parent constructor, not by slot number: slot 18
    // (actionButton) comes first and the root, slot 0, comes twelfth. Each cast must match the
    // widget type that the view with that ID has in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[18]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    // Clears the tag that let mapBindings place the root in slot 0.
    this.mainConstraintLayout.setTag(null);
    // Records this binding on the root view so it can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value of dirtyFlags with a single bit. Any nonzero value
        // counts as pending.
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
    // Accepts any variable ID and value and returns true without keeping them.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole rebind, so after this hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
