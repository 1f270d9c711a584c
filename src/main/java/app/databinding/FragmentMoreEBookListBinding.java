package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Concrete binding of R.layout.fragment_more_e_book_list (tag "layout/fragment_more_e_book_list_0"), with no variables: the
 * swipe root and its tagged constraint layout, then five views found by id.
 */
public class FragmentMoreEBookListBinding extends MoreEBookBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  // Maps untagged view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 0 and 1 are the tagged swipe and constraint layouts; these ids fill slots 2 to 6 and
    // must stay in step with the constructor's casts.
    viewIdMap.put(com.zendeno.coreapp.R.id.view_more_toolbar, 2);
    viewIdMap.put(com.zendeno.coreapp.R.id.layout_no_data, 3);
    viewIdMap.put(com.zendeno.coreapp.R.id.recycle_more_e_book, 4);
    viewIdMap.put(com.zendeno.coreapp.R.id.progress_bar, 5);
    viewIdMap.put(com.zendeno.coreapp.R.id.txt_loading, 6);
  }

  public long dirtyFlags = -1;

  public FragmentMoreEBookListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  public FragmentMoreEBookListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A missing include gives a null binding rather than an exception.
    super(bindingComponent, root, 0
        , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
        , (ConstraintLayout) bindings[1]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[0]
        , (AppCompatTextView) bindings[6]
        , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null);
    // The mapping tags are cleared once consumed; the root is then tagged with this binding.
    this.mainConstraintLayout.setTag(null);
    this.swipeMoreEBook.setTag(null);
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
    // No variable is stored. The call returns true for any id.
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
