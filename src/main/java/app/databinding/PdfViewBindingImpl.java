/*
 * Data binding for a PDF viewer screen whose layout declares no variables or expressions. A static
 * table maps 25 view ids to slots 1 through 25 of a 26-slot array. mapBindings fills that array
 * from the view tree, and the second constructor casts each slot to its widget type and passes
 * them to the superclass. One dirty-flag word tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PdfViewBindingImpl extends app.pdf.PdfViewerBinding {

    /**
     * Null tells mapBindings that this layout contains no included layouts to wire up.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.toolbar, 1);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.toolbarImage, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.toolbarTitle, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.toolbarActionImage, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.toolbarActionButton, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 6);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressText, 7);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.pageControlLayout, 8);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.pageNumberText, 9);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.previousPageButton, 10);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.nextPageButton, 11);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.pdfDivider, 12);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.pdfView, 13);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.reloadButton, 14);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.fabLayout, 15);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.mainFab, 16);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.firstOptionFab, 17);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.secondOptionFab, 18);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.thirdOptionFab, 19);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.sliderLayout, 20);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.sliderStartImage, 21);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.sliderValueText, 22);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.sliderLabelText, 23);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.sliderEndImage, 24);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.slider, 25);
    }

    public PdfViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 26 covers the 25 mapped ids plus slot 0, which the constructor reads as
        // the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludedLayouts, sViewsWithIds));
    }
    public PdfViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The slot order differs from the argument
        // order, so each cast must match the superclass parameter at the same position. For
        // example, the first view argument comes from slot 2 (toolbarImage), not slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[13]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.slider.Slider) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Removes the tag from the root view once the views have been mapped. setRootTag then
        // stores this binding on the root so the binding can be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes from invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is discarded; the caller still receives true
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
