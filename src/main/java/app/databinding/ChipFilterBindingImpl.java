/*
 * Locates the views of a filter screen and passes them to QuestionAnalysisBinding. It has no
 * variables or expressions, so its rebind cycle only clears a flag. The constructor chain first
 * has mapBindings fill a seven-slot array. It then casts each slot into the superclass
 * constructor, records the binding on the root and schedules a first rebind through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChipFilterBindingImpl extends QuestionAnalysisBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
      // Maps each view id to its slot in the bindings array. Slot 0 is the root ConstraintLayout
      // and has no id entry, so ids in slots 1 to 6 need an array of 7.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 1);
      sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.tvFilterInfo, 2);
      sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.tvFilterTitle, 3);
      sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.recyclerChipFilter, 4);
      sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.tvFilterSubtitle, 5);
      sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.chipGroup, 6);
  }

  /**
   * Starts at -1, with all bits set, and is set to 1 by invalidateAll in the constructor. Any
   * nonzero value means a rebind is pending.
   */
  public long dirtyFlags = -1;

    public ChipFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent
            bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChipFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag the root carried for view lookup, then stores this binding on the root
        // view so that later lookups from that view resolve to this instance.
        this.mainConstraintLayout.setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only marks the state
            // clean. After that, hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
