/*
 * Binds a layout with no data variables to the fields of DownloadQualityBinding by finding its
 * views once through ViewDataBinding.mapBindings. The constructor that takes one view builds a
 * 17-slot array, where viewIdMap fills slots 1 to 16 and slot 0 holds the root ConstraintLayout.
 * The three-argument constructor then casts each slot and passes it to the superclass. mDirtyFlags
 * is the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under this object's lock.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public class MainScreenBinding2 extends DownloadQualityBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers follow this list, not the superclass argument order; for example
        // actionButton is slot 14, yet it is the first view passed in the constructor.
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.headerLayout, 1);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.headerAnimation, 2);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.headerText, 3);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.listLayout, 4);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.listTitleText, 5);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.listSubtitleText, 6);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.listRecyclerView, 7);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.firstOptionLayout, 8);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.firstOptionAnimation, 9);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.firstOptionText, 10);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.secondOptionLayout, 11);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.secondOptionAnimation, 12);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.secondOptionText, 13);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.actionButton, 14);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 15);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.footerText, 16);
    }

    /**
     * -1L sets every bit, so a new binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public MainScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    public MainScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot; a view of another type under one of
        // these ids fails here with ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[14], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (LottieAnimationView) bindings[12], (LottieAnimationView) bindings[9], (LottieAnimationView) bindings[2], (ConstraintLayout) bindings[0], (ProgressBar) bindings[15], (RecyclerView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[16]);
        // Clears the binding tag on the root layout; setRootTag then stores this binding on root
        // so DataBindingUtil.getBinding can find it.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        // Returns true for any variableId and stores nothing.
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
            // Only resets the flag, because there are no computed values to push to the views.
            mDirtyFlags = 0;
        }
    }
}
