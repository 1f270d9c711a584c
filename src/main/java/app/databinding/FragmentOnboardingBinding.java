/*
 * Connects a review-style layout to typed view fields. It lists twelve view ids with fixed slot
 * numbers and lets mapBindings fill a 13-slot array from the root view. It then passes each slot,
 * cast to its widget type, to the superclass constructor. No variables or observable fields are
 * bound, so mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

/**
 * Declares no view fields of its own; every view reference is a superclass field filled through
 * the super constructor call.
 */
public class FragmentOnboardingBinding extends AddReviewBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include table is used; the header at slot 1 is wrapped in its own binding by hand in
        // the constructor instead.
        sIncludes = null;
    // Each put maps a view id to the array index where mapBindings stores that view. These indices
    // must match the bindings[] reads in the constructor; for example, rating_bar goes to index 4,
    // which is cast to RatingBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.include_header, 1);
    sViewsWithIds.put(AppResources.ViewIds.layout_review, 2);
    sViewsWithIds.put(AppResources.ViewIds.lottie_review, 3);
    sViewsWithIds.put(AppResources.ViewIds.rating_bar, 4);
    sViewsWithIds.put(AppResources.ViewIds.input_layout_review, 5);
    sViewsWithIds.put(AppResources.ViewIds.edit_text_review, 6);
    sViewsWithIds.put(AppResources.ViewIds.button_primary, 7);
    sViewsWithIds.put(AppResources.ViewIds.button_secondary, 8);
    sViewsWithIds.put(AppResources.ViewIds.layout_review_done, 9);
    sViewsWithIds.put(AppResources.ViewIds.lottie_review_done, 10);
    sViewsWithIds.put(AppResources.ViewIds.rating_bar_done, 11);
    sViewsWithIds.put(AppResources.ViewIds.tv_message, 12);
    }

    /**
     * -1 has every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots means the twelve listed ids plus index 0, which holds the root layout and has
        // no entry in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A view that was not
        // found leaves its slot null and is passed as null; slot 1 is checked first because bind
        // needs a view.
        super(bindingComponent, root, 0
            , (AppBarHeaderBinding) (bindings[1] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null)
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.whinc.widget.ratingbar.RatingBar) bindings[4]
            , (com.whinc.widget.ratingbar.RatingBar) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tag on the slot-0 root layout once mapping is done.
        this.mainConstraintLayout.setTag(null);

        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
            // Any nonzero value counts as pending, including the initial -1.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
