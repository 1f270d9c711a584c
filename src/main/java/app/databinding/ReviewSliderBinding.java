/*
 * Binds a review layout. A static table maps 18 view ids to slots 2 through 19, mapBindings fills
 * a 20-slot array from the root view, and the three-argument constructor casts those slots into
 * the superclass constructor. Slot 1 is a ConstraintLayout with no id, and this class keeps it as
 * mboundView1. Construction clears view tags, tags the root with this binding and marks it dirty.
 * The dirty flags, guarded by a lock on this, are the only state the binding methods share, and no
 * variables or expressions are bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class ReviewSliderBinding extends ReviewBinding  {

    /**
     * Null because no included layouts go through mapBindings; the no-data view at slot 2 is
     * wrapped by LayoutNoDataBinding.bindView instead.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(AppResources.ViewIds.layoutNoData, 2);
        sViewsWithIds.put(AppResources.ViewIds.mainConstraintLayout, 3);
        sViewsWithIds.put(AppResources.ViewIds.progressBar, 4);
        sViewsWithIds.put(AppResources.ViewIds.textViewMessage, 5);
        sViewsWithIds.put(AppResources.ViewIds.reviewLabel, 6);
        sViewsWithIds.put(AppResources.ViewIds.reviewPoint, 7);
        sViewsWithIds.put(AppResources.ViewIds.ratingBar, 8);
        sViewsWithIds.put(AppResources.ViewIds.layout, 9);
        sViewsWithIds.put(AppResources.ViewIds.excellent, 10);
        sViewsWithIds.put(AppResources.ViewIds.sliderExcellent, 11);
        sViewsWithIds.put(AppResources.ViewIds.good, 12);
        sViewsWithIds.put(AppResources.ViewIds.sliderGood, 13);
        sViewsWithIds.put(AppResources.ViewIds.bad, 14);
        sViewsWithIds.put(AppResources.ViewIds.sliderBad, 15);
        sViewsWithIds.put(AppResources.ViewIds.viewReview, 16);
        sViewsWithIds.put(AppResources.ViewIds.recyclerViewReview, 17);
        sViewsWithIds.put(AppResources.ViewIds.progressBarMore, 18);
        // Slot 19 is the last entry, hence the array size of 20 passed to mapBindings.
        sViewsWithIds.put(AppResources.ViewIds.buttonAddReview, 19);
    }
    /**
     * This is slot 1 of the array. It has no id in the table, so mapBindings finds it by its
     * binding tag, and it is not among the superclass fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ReviewSliderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ReviewSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in this call must match the superclass constructor's parameters. A view
        // of another type at any slot throws a ClassCastException. A null slot passes through as
        // null; only slot 2 is tested, because it is wrapped rather than cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (bindings[2] != null) ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[18]
            , (com.whinc.widget.ratingbar.RatingBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[16]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clear the binding tags mapBindings used, then tag the root so this binding can be looked
        // up from it.
        this.mboundView1.setTag(null);
        this.swipeReviewList.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Every variable id is accepted and ignored, since there are no variables to store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flags is the whole rebind; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // all bits set: bindings stay pending until the first executeBindings()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
