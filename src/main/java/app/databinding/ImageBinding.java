/*
 * Binds a screen showing one image under a toolbar. The constructor fills three slots through
 * mapBindings, passes the image view and a nested toolbar binding to ImageToolbarBinding, and
 * keeps the root ConstraintLayout itself. It has no variables, so rebinding only sets and clears a
 * dirty flag, and executeBindings has no view work to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

public class ImageBinding extends ImageToolbarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is kept for the root, so two tagged ids need an array of 3.
    sViewsWithIds.put(R.id.image_toolbar, 1);
    sViewsWithIds.put(R.id.image_view, 2);
  }

  @NonNull
  public final ConstraintLayout constraintLayout;

  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;

  public ImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (bindings[1] != null) ? app.databinding.AppBarHeaderBinding.bind((android.view.View) bindings[1]): null
        );
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; any nonzero value makes hasPendingBindings report true until
        // executeBindings sets it back to 0.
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
    // Returns false because the binding observes no fields; the base was given a local field count
    // of 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
