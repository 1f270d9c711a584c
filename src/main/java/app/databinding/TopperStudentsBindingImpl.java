/*
 * Finds the views of a purchased-course list and passes them to CoursePurchasedBinding. Two of the
 * slots become nested header and empty-state bindings instead of plain views. It evaluates no
 * expressions, so after the constructor schedules the first rebind, executing bindings only resets
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TopperStudentsBindingImpl extends CoursePurchasedBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * The initial -1 is replaced by 1 in the constructor's invalidateAll. Zero means no rebind is
   * pending.
   */
  public long dirtyFlags = -1;

  static {
    sIncludes = null;
      // Slots 0 and 1 have no id entry. Slot 0 is the root, passed on as the SwipeRefreshLayout.
      // Slot 1, the ConstraintLayout, has to be found by mapBindings through its binding tag; the
      // array holds 7 slots for indices 0 to 6.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.commonToolbar, 2);
      sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 3);
      sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.recyclerCoursePurchased, 4);
      sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 5);
      sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textViewMessage, 6);
  }


    public TopperStudentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent
            bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TopperStudentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags used to locate the two container views, then records this binding on the
        // root so later lookups from that view return it.
        this.mainConstraintLayout.setTag(null);
        this.swipeCoursePurchased.setTag(null);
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
