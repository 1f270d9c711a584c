/*
 * Binds a detail screen layout that has no binding expressions. The static viewIdMap assigns view
 * ids to slots, mapBindings fills a 38-slot array by walking the view tree, and the three-argument
 * constructor casts each slot to its widget type and passes it to CartBinding. Slot 1 is an
 * included toolbar, wrapped through AppBarHeaderBinding.bind. After construction the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings clears that state because
 * there are no values to push into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DetailBinding2 extends CartBinding {

    /**
     * A null include table means mapBindings gets no separate include list. The toolbar in slot 1
     * is located by its id through viewIdMap instead.
     */
    @Nullable
    public static final IncludedLayouts includes = null;

    /**
     * Filled once in the static block below. Each slot number there must match the index the
     * three-argument constructor reads, or views are cast to the wrong type.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit field of pending rebind work. It starts at -1 (all bits set), invalidateAll sets it to 1
     * and executeBindings sets it to 0, so any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    // View ids without binding expressions, mapped to their slot in the bindings array
    static {
        // Slot 0 is not listed here. The constructor reads it as the root ConstraintLayout.
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailToolbar, 1);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailScrollView, 2);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailTitleText, 3);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailRecyclerView, 4);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailSubtitleText, 5);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailNoteText, 6);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailInfoText, 7);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailInputCard, 8);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailInputRow, 9);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailInputIcon, 10);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailInputField, 11);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailInputActionText, 12);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailInputMessageText, 13);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailInputHintText, 14);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailSummaryCard, 15);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailSummaryHeader, 16);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailSummaryLabelText, 17);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailSummaryValueText, 18);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailRowsLayout, 19);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailPrimaryRow, 20);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailPrimaryLabelText, 21);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailPrimaryValueText, 22);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailSecondaryRow, 23);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailSecondaryLabelText, 24);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailSecondaryValueText, 25);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailDivider, 26);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailTotalLabelText, 27);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailTotalValueText, 28);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailPointsLayout, 29);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailFirstPointIcon, 30);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailFirstPointText, 31);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailSecondPointIcon, 32);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailSecondPointText, 33);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailThirdPointIcon, 34);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailThirdPointText, 35);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailBottomCard, 36);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.detailActionButton, 37);
    }

    public DetailBinding2(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 38 is the array length: slots 0 through 37. That is one more than the highest index, 37,
        // assigned in viewIdMap.
        this(bindings, root, mapBindings(bindings, root, 38, includes, viewIdMap));
    }
    public DetailBinding2(DataBindingComponent bindings, View root, Object[] boundValues) {
        // Arguments are cast from their slots in the order CartBinding's constructor declares
        // them, so reordering either side hands the wrong view to a field. The 0 is the count of
        // observable local fields, and there are none here. Slot 1 becomes a nested
        // AppBarHeaderBinding, or null if no view was found for it.
        super(bindings, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[12]
            , (com.google.android.material.button.MaterialButton) boundValues[37]
            , (androidx.cardview.widget.CardView) boundValues[15]
            , (androidx.cardview.widget.CardView) boundValues[8]
            , (com.google.android.material.card.MaterialCardView) boundValues[36]
            , boundValues[1] != null ? AppBarHeaderBinding.bind((android.view.View) boundValues[1]) : null
            , (android.widget.EditText) boundValues[11]
            , (androidx.appcompat.widget.AppCompatImageView) boundValues[10]
            , (androidx.appcompat.widget.AppCompatImageView) boundValues[34]
            , (androidx.appcompat.widget.AppCompatImageView) boundValues[32]
            , (androidx.appcompat.widget.AppCompatImageView) boundValues[30]
            , (android.widget.LinearLayout) boundValues[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundValues[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundValues[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundValues[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundValues[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundValues[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundValues[0]
            , (androidx.core.widget.NestedScrollView) boundValues[2]
            , (android.view.View) boundValues[26]
            , (androidx.recyclerview.widget.RecyclerView) boundValues[4]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[3]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[5]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[17]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[27]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[13]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[22]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[35]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[33]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[28]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[31]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[21]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[25]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[24]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[7]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[6]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[14]
            , (androidx.appcompat.widget.AppCompatTextView) boundValues[18]
        );
        // Clears the root layout's tag before setRootTag records this binding on the root. The
        // binding can then be looked up again from that view.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing in a bit. With no variables, this single
                // bit is the only state tracked.
                dirtyFlags = 0x1L;
        }
        // Only the flag write is guarded by the lock. The rebind request is made after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so neither the id nor the value is stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the pending state.
            // hasPendingBindings then reports false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
