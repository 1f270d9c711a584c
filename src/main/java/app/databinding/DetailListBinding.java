/*
 * Concrete data binding for a notes list screen with a swipe-refresh root, a recycler view, two
 * progress bars, a loading text and three included layouts. mapBindings gathers the views into a
 * nine-slot array using the static id map. The constructor then casts each slot, wraps included
 * layouts in their own bindings and hands everything to the superclass. Having no variables, the
 * binding's dirty flag is its only state.
 */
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

import com.zendeno.coreapp.ViewIds;

public class DetailListBinding extends NotesListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Maps view ids to their index in the bindings array.
  @Nullable
  public static final SparseIntArray sparseIdArray = new SparseIntArray();

  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;

  static {
    // Indices 2 to 8 cover the views found by id. Slot 0 is the swipe root and slot 1 the
    // constraint layout, the two views whose tags the constructor clears. The array size of 9
    // below is one more than the highest index, 8.
    sparseIdArray.put(ViewIds.common_toolbar, 2);
    sparseIdArray.put(ViewIds.layout_no_data, 3);
    sparseIdArray.put(ViewIds.layout_package_data, 4);
    sparseIdArray.put(ViewIds.progress_bar, 5);
    sparseIdArray.put(ViewIds.text_view_loading, 6);
    sparseIdArray.put(ViewIds.recycler_view_notes_list, 7);
    sparseIdArray.put(ViewIds.progress_bar_more, 8);
  }

  public DetailListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sparseIdArray));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings return true until executeBindings resets it to
      // 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      this.dirtyFlags = 0;
    }
  }

  public DetailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three slots are included layouts, and each becomes its own binding only when present,
    // otherwise null. Arguments follow the superclass parameters, not the array indices. For
    // example, bindings[7], the recycler view, is passed before bindings[5], the main progress
    // bar. Reordering arguments of the same type would still compile but fill the wrong fields.
    super(bindingComponent, root, 0
        , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null
        , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
        , bindings[4] != null ? SearchBuyNowBinding.bind((View) bindings[4]) : null
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[7]
        , (ProgressBar) bindings[5]
        , (ProgressBar) bindings[8]
        , (SwipeRefreshLayout) bindings[0]
        , (AppCompatTextView) bindings[6]
        );
    this.mainConstraintLayout.setTag(null);
    this.swipeNotesList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
