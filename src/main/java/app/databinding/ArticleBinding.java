/*
 * Binds the article screen layout: the constructor looks up six tagged views plus the root by
 * slot, hands them to the InstructionBinding base, and wraps the toolbar and no-data views in
 * their own bindings. It has no variables, so its rebind cycle tracks a single dirty flag.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

public class ArticleBinding extends InstructionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
    // root layout, hence 7 slots for 6 ids.
    sViewsWithIds.put(R.id.article_toolbar, 1);
    sViewsWithIds.put(R.id.article_no_data, 2);
    sViewsWithIds.put(R.id.article_scroll, 3);
    sViewsWithIds.put(R.id.article_message, 4);
    sViewsWithIds.put(R.id.article_web_view, 5);
    sViewsWithIds.put(R.id.article_button, 6);
  }

  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;

  public ArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 may be empty: when the toolbar or no-data view is absent from the layout, null
    // is passed instead of a nested binding.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.webkit.WebView) bindings[5]
        , (bindings[1] != null) ? app.databinding.AppBarHeaderBinding.bind((android.view.View) bindings[1]): null
        , (bindings[2] != null) ? app.databinding.LayoutNoDataBinding.bindView((android.view.View) bindings[2]): null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mainLayout.setTag(null);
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
    // Note: this class has no variables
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
