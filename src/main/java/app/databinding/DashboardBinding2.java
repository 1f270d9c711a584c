/*
 * Concrete binding for the dashboard layout, which has no variables or observed fields. The
 * two-argument constructor asks mapBindings to collect the layout's views into a 19-slot array
 * using sViewsWithIds. The array constructor then casts each slot to its widget type and hands
 * them to BundlePurchaseBinding. pendingFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardBinding2 extends BundlePurchaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.bundleList, 1);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.headerCard, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.headerImage, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.headerTitle, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.summaryCard, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.summaryLayout, 6);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.summaryImage, 7);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.summaryDetailsLayout, 8);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.summaryTitle, 9);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.summaryDescription, 10);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.actionFab, 11);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.footerCard, 12);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.footerTitle, 13);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.footerDescription, 14);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.footerDetailsLayout, 15);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.footerImage, 16);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.footerText, 17);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.purchaseButton, 18);
    }

    /**
     * -1 has every bit set, so the binding counts as dirty from construction until the first
     * executeBindings.
     */
    public long pendingFlags = -1;

    public DashboardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root at 0 plus the 18 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public DashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order BundlePurchaseBinding's constructor expects, not in slot
        // order, and 0 means no observed local fields. A slot whose view does not match its cast
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the layout tag that mapBindings read, leaving the view's tag free for other use.
        this.mainLayout.setTag(null);
        // Links this binding to root so it can be retrieved from the view later, for example with
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Comes last, once every field is assigned, because it requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit this binding uses, and any non-zero value means a
                // rebind is pending.
                pendingFlags = 1;
        }
        // Called after the lock is released, this requests a rebind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so this read does not race with invalidateAll or
        // executeBindings.
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, and no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only marks them clean.
            this.pendingFlags = 0;
        }
    }
}
