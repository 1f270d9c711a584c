/*
 * Connects a filter form layout to QueryFormBinding. The form has a toolbar, a no-data view,
 * category and subcategory dropdowns, a message field and an apply button. The static table maps
 * thirteen view ids to slots 1 to 13, and mapBindings fills a 14-slot array with the root in slot
 * 0. The constructor reorders the slots into the superclass's parameter list and wraps the two
 * included layouts in their own bindings. The dirty flag is set on construction and cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class FilterFormBinding extends QueryFormBinding {

    /**
     * Null, so mapBindings has no include table; the toolbar and no-data views are wrapped after
     * mapping instead.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Thirteen ids map to slots 1 to 13; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(AppResources.ViewIds.commonToolbar, 1);
        viewIdMap.put(AppResources.ViewIds.layoutNoData, 2);
        viewIdMap.put(AppResources.ViewIds.nestedView, 3);
        viewIdMap.put(AppResources.ViewIds.headingText, 4);
        viewIdMap.put(AppResources.ViewIds.subheadingText, 5);
        viewIdMap.put(AppResources.ViewIds.formCard, 6);
        viewIdMap.put(AppResources.ViewIds.categoryInputLayout, 7);
        viewIdMap.put(AppResources.ViewIds.categoryDropdown, 8);
        viewIdMap.put(AppResources.ViewIds.subCategoryInputLayout, 9);
        viewIdMap.put(AppResources.ViewIds.subCategoryDropdown, 10);
        viewIdMap.put(AppResources.ViewIds.messageInputLayout, 11);
        viewIdMap.put(AppResources.ViewIds.messageEditText, 12);
        viewIdMap.put(AppResources.ViewIds.buttonApply, 13);
    }

    public FilterFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus thirteen mapped ids. A table entry with slot 14 or higher would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    public FilterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass, not slot order. The apply button from slot 13 comes
        // first, and the two text views pass slot 5 before slot 4. Swapping same-typed arguments
        // still compiles but mixes up views. Slots 1 and 2 are included layouts; each is wrapped
        // by its binding class when present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , bindings[1] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[1]) : null
            , bindings[2] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the root layout's tag after mapping, before the binding itself is stored on root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Last step, so every view field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit this class uses; any nonzero value means a rebind is
                // pending.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; the form's views are not touched here.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
