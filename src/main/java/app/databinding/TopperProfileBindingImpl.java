/*
 * Connects the topper profile screen's many views to a data-binding object that has no bound
 * variables. The static table maps each view id to a slot in the 38-entry array that mapBindings
 * fills from the inflated layout. The second constructor casts each slot to its widget type and
 * hands them to TopperProfileBinding, wrapping the included no-data layout in its own binding.
 * mDirtyFlags, read and written only while holding this object's lock, tracks whether a rebind is
 * pending. The constructor sets it through invalidateAll, hasPendingBindings reads it, and
 * executeBindings clears it without updating any view. onFieldChange never asks for a rebind,
 * because no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class TopperProfileBindingImpl extends TopperProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 2 through 37. Slot 0 is the root and slot 1 has no entry in this
        // table. Together they cover the 38 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.layoutNoData, 2);
        sViewsWithIds.put(AppResources.ViewIds.tvAboutLable, 3);
        sViewsWithIds.put(AppResources.ViewIds.progressBar, 4);
        sViewsWithIds.put(AppResources.ViewIds.scrollView, 5);
        sViewsWithIds.put(AppResources.ViewIds.mainConstraint, 6);
        sViewsWithIds.put(AppResources.ViewIds.cardViewTopperId, 7);
        sViewsWithIds.put(AppResources.ViewIds.tvTotalStudentLabel, 8);
        sViewsWithIds.put(AppResources.ViewIds.layoutTotalCallDuration, 9);
        sViewsWithIds.put(AppResources.ViewIds.ivStudent, 10);
        sViewsWithIds.put(AppResources.ViewIds.layoutMain, 11);
        sViewsWithIds.put(AppResources.ViewIds.tvCallDurationLabel, 12);
        sViewsWithIds.put(AppResources.ViewIds.tvCallDuration, 13);
        sViewsWithIds.put(AppResources.ViewIds.ivAddress, 14);
        sViewsWithIds.put(AppResources.ViewIds.tvAddress, 15);
        sViewsWithIds.put(AppResources.ViewIds.ratingBar, 16);
        sViewsWithIds.put(AppResources.ViewIds.tvReviewLabel, 17);
        sViewsWithIds.put(AppResources.ViewIds.linearLayoutExp, 18);
        sViewsWithIds.put(AppResources.ViewIds.layoutTotalStudent, 19);
        sViewsWithIds.put(AppResources.ViewIds.ivImageTotalStudent, 20);
        sViewsWithIds.put(AppResources.ViewIds.tvTotalStudent, 21);
        sViewsWithIds.put(AppResources.ViewIds.tvTotalExpLabel, 22);
        sViewsWithIds.put(AppResources.ViewIds.layoutTotalExp, 23);
        sViewsWithIds.put(AppResources.ViewIds.ivImageTotalExp, 24);
        sViewsWithIds.put(AppResources.ViewIds.tvTotalExp, 25);
        sViewsWithIds.put(AppResources.ViewIds.tvTotalExpValue, 26);
        sViewsWithIds.put(AppResources.ViewIds.layoutReview, 27);
        sViewsWithIds.put(AppResources.ViewIds.ivImageTotalReview, 28);
        sViewsWithIds.put(AppResources.ViewIds.tvTotalReview, 29);
        sViewsWithIds.put(AppResources.ViewIds.tvTotalReviewValue, 30);
        sViewsWithIds.put(AppResources.ViewIds.layoutCallDuration, 31);
        sViewsWithIds.put(AppResources.ViewIds.ivImageTotalCallDuration, 32);
        sViewsWithIds.put(AppResources.ViewIds.tvCallDurationValue, 33);
        sViewsWithIds.put(AppResources.ViewIds.tvCallDurationTitle, 34);
        sViewsWithIds.put(AppResources.ViewIds.tvAboutText, 35);
        sViewsWithIds.put(AppResources.ViewIds.tvReviewTitle, 36);
        sViewsWithIds.put(AppResources.ViewIds.buttonAddReview, 37);
    }

    /**
     * The value -1 is replaced by 1 when the constructor calls invalidateAll, and by 0 once
     * executeBindings runs.
     */
    public long mDirtyFlags = -1;

    public TopperProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count: indices 0 to 37, with 37 being the add-review button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public TopperProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is one slot cast to its widget type, in the order the parent constructor
        // expects. Slot 2 is the included no-data layout, wrapped by LayoutNoDataBinding.bindView
        // when present and passed as null otherwise. A slot holding a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[2] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (com.whinc.widget.ratingbar.RatingBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clears the tags on these two views. setRootTag then records this binding on the root
        // view.
        this.layoutMain.setTag(null);
        this.mainConstraint.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing the flag under this lock keeps it consistent with hasPendingBindings and
        // executeBindings, which lock the same object.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings sets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no field changes are tracked and
        // this always declines a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag. No view value is set here, so the views keep what the
            // layout gave them.
            mDirtyFlags = 0;
        }
    }
}
