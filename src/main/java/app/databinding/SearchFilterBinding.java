/*
 * Binds a fixed layout to the view fields declared by TopperStudentsBinding2, with no bound
 * variables or expressions. mapBindings collects views into a 22-slot array, and the second
 * constructor casts each slot and hands it to the superclass. Three slots become nested no-data
 * bindings and one becomes a header binding. Afterwards five container views have their tags reset
 * and the binding is marked dirty. mDirtyFlags is the only state: it is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class  SearchFilterBinding extends TopperStudentsBinding2 {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 4 have no id entry here; the constructor reads slot 0 as a SwipeRefreshLayout and
    // slots 1 to 4 as ConstraintLayouts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 5);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.topperToolbar, 6);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutStudentNoData, 7);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutSearchNoData, 8);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.searchTitleText, 9);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.searchInputLayout, 10);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.searchAutoComplete, 11);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.filterTitleText, 12);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.filterLayout, 13);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.topperTitleText, 14);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.searchButton, 15);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.studentRecycler, 16);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.studentTitleText, 17);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.topperRecycler, 18);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 19);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.messageText, 20);
    sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBarMore, 21);
  }

  /**
   * Starts with all bits set so a rebind counts as pending until executeBindings runs.
   */
  public long mDirtyFlags = -1;

  public SearchFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the array length: the highest slot above is 21, plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order. The three nested no-data bindings
    // come from slots 5, 8 and 7, in that order, and each becomes null when its slot is empty.
    // Swapping them would wire a nested binding to the wrong view.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[15], bindings[6] != null ? AppBarHeaderBinding.bind((View) bindings[6]) : null, (ConstraintLayout) bindings[2]
        , bindings[5] != null ? LayoutNoDataBinding.bindView((View) bindings[5]) : null, bindings[8] != null ? LayoutNoDataBinding.bindView((View) bindings[8]) : null, bindings[7] != null ? LayoutNoDataBinding.bindView((View) bindings[7]) : null, (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[1], (ProgressBar) bindings[19], (ProgressBar) bindings[21], (RecyclerView) bindings[18]
        , (RecyclerView) bindings[16], (SwipeRefreshLayout) bindings[0], (ConstraintLayout) bindings[4], (TextInputLayout) bindings[10]
        , (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[9]
        , (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[14], (AutoCompleteTextView) bindings[11]
        );
    // Resets the tags of the five container views that came from slots 0 to 4; setRootTag then
    // links this binding to root.
    this.layoutMain.setTag(null);
    this.mainConstraintLayout.setTag(null);
    this.swipeTopperStudents.setTag(null);
    this.testimonialLayout.setTag(null);
    this.topperLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit to 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is only read or written while holding this instance's lock.
    synchronized(this) {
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
    // No variables are declared, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag so hasPendingBindings returns false; no expressions exist to
      // evaluate.
      mDirtyFlags = 0;
    }
  }
}
