/*
 * Binds a layout that has no data variables to the fields of LoginBinding3, so its only work is to
 * find the views once and to track a dirty flag. The constructor that takes one view has
 * ViewDataBinding.mapBindings fill an eight-slot array, where viewIdMap supplies slots 1 to 7. It
 * hands the array to the three-argument constructor, which passes the slots to the superclass in
 * that constructor's own argument order. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonsPanelBinding extends LoginBinding3 {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each id maps to one slot in the bindings array; for example titleText maps to 2, so
        // bindings[2] becomes the AppCompatTextView argument.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.layoutSignUpTerms, 1);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.titleText, 2);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.headerImage, 3);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.secondaryButton, 4);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.tertiaryButton, 5);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.primaryButton, 6);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.bottomButton, 7);
    }

    /**
     * -1L sets every bit, so a new binding reports a pending binding until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ButtonsPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public ButtonsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot is null when its view is absent; if bindings[1] is null the terms binding passed
        // on is null and SignUpTermsBinding.bind is not called.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[7], (ConstraintLayout) bindings[0], bindings[1] != null ? SignUpTermsBinding.bind((View) bindings[1]) : null, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3]);
        this.constraintLogin.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as construction ends.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because no view values are computed or pushed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
