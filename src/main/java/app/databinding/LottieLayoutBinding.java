/*
 * Binds the lottie layout by mapping its view tree into a ten-slot array and handing each slot to
 * the PurchaseBinding constructor as a typed reference. No variables or observed fields drive
 * updates: the only state is a dirty flag, set on construction and by invalidateAll and cleared by
 * executeBindings, which touches no views. The static id table tells mapBindings which slot each
 * child view fills.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public class LottieLayoutBinding extends PurchaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each view id maps to a slot from 1 to 9; slot 0 holds the tagged root view.
        viewIdMap = new SparseIntArray();

        viewIdMap.put(AppResources.ViewIds.appBarHeader,1);
        viewIdMap.put(AppResources.ViewIds.lottieAnimation,2);
        viewIdMap.put(AppResources.ViewIds.headlineText,3);
        viewIdMap.put(AppResources.ViewIds.messageText,4);
        viewIdMap.put(AppResources.ViewIds.infoLayout,5);
        viewIdMap.put(AppResources.ViewIds.infoLabelText,6);
        viewIdMap.put(AppResources.ViewIds.infoValueText,7);
        viewIdMap.put(AppResources.ViewIds.topButton,8);
        viewIdMap.put(AppResources.ViewIds.bottomButton,9);
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    public LottieLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 10 sizes the bindings array to cover slot 0 plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public LottieLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; slot 1, the included
        // header, is wrapped in its own binding and passed as null when mapping left it empty,
        // while the remaining slots are cast directly.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[8]
                , (bindings[1] != null) ? AppBarHeaderBinding.bind((View) bindings[1]) : null
                , (LinearLayoutCompat) bindings[5]
                , (LottieAnimationView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the tag used to locate this view during mapping, then setRootTag tags the root
        // with this binding.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps writes and reads of mDirtyFlags consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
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
            mDirtyFlags = 0;
        }
    }
}
