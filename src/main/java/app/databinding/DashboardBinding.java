/*
 * Binds the views of one screen layout to typed fields. mapBindings walks the inflated tree into a
 * 29-slot array, finding 28 views by id through sViewsWithIds and slot 0 by its tag, and the
 * three-argument constructor casts each slot into a superclass field. The class holds no variables
 * and observes no fields, so its binding cycle only moves mDirtyFlags. invalidateAll sets it to 1
 * and asks for a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * clears it under the same lock without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

public class DashboardBinding extends ResultAnalysisBinding {
    public DashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 is the array length, one more than the highest slot, 28, in sViewsWithIds; a view
        // placed in slot 29 would need this raised to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot indices must stay unique and below 29. J6 at slot 1 is the included layout bound
        // through LayoutNoDataBinding.bindView.
        sViewsWithIds.put(R.id.J6, 1);
        sViewsWithIds.put(R.id.N2, 2);
        sViewsWithIds.put(R.id.ye, 3);
        sViewsWithIds.put(R.id.a2, 4);
        sViewsWithIds.put(R.id.n6, 5);
        sViewsWithIds.put(R.id.N7, 6);
        sViewsWithIds.put(R.id.We, 7);
        sViewsWithIds.put(R.id.Te, 8);
        sViewsWithIds.put(R.id.R7, 9);
        sViewsWithIds.put(R.id.Xe, 10);
        sViewsWithIds.put(R.id.Qe, 11);
        sViewsWithIds.put(R.id.P7, 12);
        sViewsWithIds.put(R.id.Ve, 13);
        sViewsWithIds.put(R.id.Le, 14);
        sViewsWithIds.put(R.id.K1, 15);
        sViewsWithIds.put(R.id.X6, 16);
        sViewsWithIds.put(R.id.k2, 17);
        sViewsWithIds.put(R.id.k3, 18);
        sViewsWithIds.put(R.id.ud, 19);
        sViewsWithIds.put(R.id.vd, 20);
        sViewsWithIds.put(R.id.v2, 21);
        sViewsWithIds.put(R.id.x2, 22);
        sViewsWithIds.put(R.id.w2, 23);
        sViewsWithIds.put(R.id.u1, 24);
        sViewsWithIds.put(R.id.pd, 25);
        sViewsWithIds.put(R.id.x9, 26);
        sViewsWithIds.put(R.id.X8, 27);
        sViewsWithIds.put(R.id.ii, 28);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the view type held in that slot. A layout change that swaps types makes the cast
        // throw ClassCastException. When slot 1 is null, null is passed and bindView is not
        // called.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[23]
            , (com.google.android.material.chip.Chip) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.db.williamchart.view.DonutChartView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (bindings[1] != null) ? LayoutNoDataBinding.bindView((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        // Slot 0 has no id entry, so mapBindings found it by its tag; that tag is cleared once the
        // view is held in a field.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // The field initializer ran when super returned, so mDirtyFlags is all ones here; this
        // call narrows it to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // clear in executeBindings on another thread.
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
        // Clearing the flags is the whole pass, because there are no expressions to evaluate.
        // Afterwards hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
