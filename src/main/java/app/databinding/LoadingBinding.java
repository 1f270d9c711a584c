/*
 * Data-binding class, with no bindable variables, for a loading layout. Its root ConstraintLayout
 * holds a toolbar include, an animation view, a disclaimer text, a progress bar and a loading
 * text. mapBindings fills six slots: slot 0 is the root, and slots 1 to 5 come from sViewsWithIds.
 * The long constructor passes them to PaymentLoadingBinding in that class's argument order, not in
 * slot order. The dirty flag only records a pending rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources.ViewIds;

public class LoadingBinding extends PaymentLoadingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.paymentToolbar, 1);
        sViewsWithIds.put(ViewIds.animationView, 2);
        sViewsWithIds.put(ViewIds.disclaimerText, 3);
        sViewsWithIds.put(ViewIds.progressBar, 4);
        sViewsWithIds.put(ViewIds.loadingText, 5);
    }

    public LoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[2], (ConstraintLayout) bindings[0]
            , bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null, (ProgressBar) bindings[4]
            , (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]
            );
        this.mainLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
