/*
 * Connects the views of a card list layout to the typed fields of PackageFeatureBinding. The
 * static id table tells mapBindings which array slot each view goes into, and the second
 * constructor passes those slots to the superclass. The dirty flag then tracks whether a rebind is
 * pending. The class keeps no variables and observes no fields, so executeBindings only clears the
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class CardListBinding extends PackageFeatureBinding {

    /**
     * Null, so mapBindings gets no table of included layouts for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here; it holds the
     * ConstraintLayout passed as the second superclass argument.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(AppResources.ViewIds.labelText, 1);
        viewIdMap.put(AppResources.ViewIds.cardView, 2);
        viewIdMap.put(AppResources.ViewIds.headerText, 3);
        viewIdMap.put(AppResources.ViewIds.itemsRecyclerView, 4);
    }

    public CardListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4, so an id added to viewIdMap with a higher slot also
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public CardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: slot 3
        // (headerText) goes first and slot 0 second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // Clears the tag on mainLayout after mapping; setRootTag then stores this binding on root
        // so it can be found from the view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the fields are set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 1 is the only bit this class
                // ever sets.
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
        // Accepts every variable id and stores nothing, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view is changed here.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
