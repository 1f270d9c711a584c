/*
 * Binds the layout that LoginPhoneBinding describes. The constructor maps tagged views into an
 * eight-slot array via viewIdMap, hands them positionally to the superclass, clears the mapping
 * tag and schedules a first binding. No variable or field change affects anything here, so
 * mDirtyFlags is the only state. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each inside a block synchronized on this instance.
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

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class InputFormBinding extends LoginPhoneBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, which is nonzero, so a rebind counts as pending from construction onward until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1;

    static {
        // view id -> index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 1 to 7 come from this map; slot 0 is not listed and is read below as the
        // ConstraintLayout.
        sparseIntArray.put(AppResources.ViewIds.layout_sign_up_terms, 1);
        viewIdMap.put(AppResources.ViewIds.image_view, 2);
        viewIdMap.put(AppResources.ViewIds.text_view_title, 3);
        viewIdMap.put(AppResources.ViewIds.text_view_subtitle, 4);
        viewIdMap.put(AppResources.ViewIds.text_input_layout, 5);
        viewIdMap.put(AppResources.ViewIds.text_input_edit_text, 6);
        viewIdMap.put(AppResources.ViewIds.material_button, 7);
    }

    public InputFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots because the highest mapped index is 7.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    public InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. The sign-up terms include
        // is bound only when its view was found; otherwise null is passed.
        super(bindingComponent, root, 0, (MaterialButton) bindings[7],
                (ConstraintLayout) bindings[0],
                bindings[1] != null ? SignUpTermsBinding.bind((View) bindings[1]) : null,
                (TextInputEditText) bindings[6], (TextInputLayout) bindings[5],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[2]);
        // Clears the mapping tag on the layout, then setRootTag records this binding on root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
