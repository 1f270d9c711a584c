/*
 * Connects a rating form layout to AddReviewBinding. The form has a toolbar, an animation, a
 * rating bar, a message field and cancel and submit buttons. mapBindings fills a 10-slot array:
 * slot 0 is the root and slots 1 to 9 come from the id table. The constructor reorders the slots
 * into the superclass's parameter list and wraps the included toolbar in AppBarHeaderBinding. The
 * class holds no variables; construction marks it dirty and executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class RatingFormBinding extends AddReviewBinding {

    /**
     * Null; the toolbar is wrapped after mapping rather than through an include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots follow the order of ids here; slot 1 is the root view of the included toolbar.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(AppResources.ViewIds.appToolbar, 1);
        viewIdMap.put(AppResources.ViewIds.ratingLayout, 2);
        viewIdMap.put(AppResources.ViewIds.animationView, 3);
        viewIdMap.put(AppResources.ViewIds.titleText, 4);
        viewIdMap.put(AppResources.ViewIds.ratingBar, 5);
        viewIdMap.put(AppResources.ViewIds.messageInputLayout, 6);
        viewIdMap.put(AppResources.ViewIds.messageEditText, 7);
        viewIdMap.put(AppResources.ViewIds.buttonCancel, 8);
        viewIdMap.put(AppResources.ViewIds.buttonSubmit, 9);
    }

    public RatingFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public RatingFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Buttons 8 and 9 come before the animation from
        // slot 3, and slot 2 follows slot 5. Both buttons are MaterialButtons, so swapping them
        // would compile but exchange cancel and submit.
        super(bindingComponent, root, 0
            , bindings[1] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.whinc.widget.ratingbar.RatingBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the root layout's tag before setRootTag stores this binding on root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit; hasPendingBindings reports true until executeBindings
                // runs.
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
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
