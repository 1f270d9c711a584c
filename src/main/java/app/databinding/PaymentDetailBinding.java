/*
 * Casts the views of a pull-to-refresh detail layout into its superclass fields. mapBindings fills
 * a 12-slot array: slots 2 to 11 come from the id table, while slots 0 and 1 are found by tag.
 * Slot 0 is the SwipeRefreshLayout root and slot 1 is an inner ConstraintLayout, which is why both
 * tags are cleared afterwards. Two slots hold included layouts, and each is bound only when
 * present. The flag word follows the same set, test and clear cycle under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

public class PaymentDetailBinding extends FilteredListBinding {
    public PaymentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 and 1 by tag, plus 2 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 are included layouts that the constructor binds with
        // AppBarHeaderBinding.bind and LayoutNoDataBinding.bindView respectively, so they must
        // stay in these slots.
        sViewsWithIds.put(R.id.C2, 2);
        sViewsWithIds.put(R.id.J6, 3);
        sViewsWithIds.put(R.id.g3, 4);
        sViewsWithIds.put(R.id.m6, 5);
        sViewsWithIds.put(R.id.jg, 6);
        sViewsWithIds.put(R.id.V, 7);
        sViewsWithIds.put(R.id.C9, 8);
        sViewsWithIds.put(R.id.X8, 9);
        sViewsWithIds.put(R.id.Od, 10);
        sViewsWithIds.put(R.id.Y8, 11);
    }

    public PaymentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null included slot gives a null field rather than binding a missing view. Slots 9 and
        // 11 are both ProgressBar, so a swap there passes the casts unnoticed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (bindings[2] != null) ? AppBarHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (bindings[3] != null) ? LayoutNoDataBinding.bindView((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mainLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 after the initializer set it to all ones, and schedules the
        // first pass, which only clears it.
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
            // There is nothing to evaluate, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
