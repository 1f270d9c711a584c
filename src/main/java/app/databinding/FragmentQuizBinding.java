/*
 * Connects a details-style layout to typed view fields. A static table assigns sixteen view ids to
 * slots 1–16, and mapBindings fills a 17-slot array with slot 0 as the root layout. The
 * constructor casts each slot and passes it to the superclass in that constructor's parameter
 * order. Two slots hold included layouts that get their own nested bindings. With no variables
 * bound, mDirtyFlags alone tracks pending work, going from -1 to 1 on construction and to 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class FragmentQuizBinding extends ActivityCourseDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is left null; the two included layouts at slots 1 and 2 are bound
        // explicitly in the constructor.
        sIncludes = null;
    // Slot numbers here are the indices the constructor reads. For example, fab is put at 16 and
    // read back as bindings[16] for the first argument after the field count, so renumbering one
    // side alone would hand a view to the wrong parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.app_bar_header, 1);
    sViewsWithIds.put(AppResources.ViewIds.layout_no_data, 2);
    sViewsWithIds.put(AppResources.ViewIds.progress_bar, 3);
    sViewsWithIds.put(AppResources.ViewIds.tv_title, 4);
    sViewsWithIds.put(AppResources.ViewIds.nested_scroll_view, 5);
    sViewsWithIds.put(AppResources.ViewIds.layout_details, 6);
    sViewsWithIds.put(AppResources.ViewIds.iv_details, 7);
    sViewsWithIds.put(AppResources.ViewIds.tv_details, 8);
    sViewsWithIds.put(AppResources.ViewIds.tv_name, 9);
    sViewsWithIds.put(AppResources.ViewIds.rating_bar, 10);
    sViewsWithIds.put(AppResources.ViewIds.tv_info_value, 11);
    sViewsWithIds.put(AppResources.ViewIds.tv_info_title, 12);
    sViewsWithIds.put(AppResources.ViewIds.tv_detail_value, 13);
    sViewsWithIds.put(AppResources.ViewIds.tv_detail_title, 14);
    sViewsWithIds.put(AppResources.ViewIds.tv_message, 15);
    sViewsWithIds.put(AppResources.ViewIds.fab, 16);
  }

    /**
     * Starts with every bit set so the binding counts as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentQuizBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is sixteen mapped ids plus slot 0 for the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentQuizBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes an AppBarHeaderBinding and slot 2 a LayoutNoDataBinding, each only when
        // the view was found; otherwise null is passed. Plain views are cast directly, so an
        // unfound one is passed as null.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (AppBarHeaderBinding) (bindings[1] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null)
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (LayoutNoDataBinding) (bindings[2] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[2]) : null)
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (com.whinc.widget.ratingbar.RatingBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag on the slot-0 root layout after the views are mapped.
        this.mainConstraintLayout.setTag(null);

        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules executeBindings, which resets it to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables are bound; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that executeBindings and invalidateAll use to
            // write the flag.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling does not happen while holding this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0, so every change reports false.
        return false;
    }
}
