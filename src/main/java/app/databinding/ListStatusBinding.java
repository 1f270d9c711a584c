/*
 * Maps a status list layout into its superclass fields. mapBindings fills an 8-slot array, with
 * slots 1 to 7 found by id and slot 0, the root container, found by tag, and the constructor casts
 * each slot into place. Binding state is one flag word that invalidateAll sets, hasPendingBindings
 * tests and executeBindings clears, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

public class ListStatusBinding extends TestListBinding {
    public ListStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Must stay in slot 1, because the constructor reads that slot as the included layout.
        sViewsWithIds.put(R.id.J6, 1);
        sViewsWithIds.put(R.id.sd, 2);
        sViewsWithIds.put(R.id.lc, 3);
        sViewsWithIds.put(R.id.Y9, 4);
        sViewsWithIds.put(R.id.X8, 5);
        sViewsWithIds.put(R.id.Od, 6);
        // Slots 5 and 7 both hold a ProgressBar, so swapping their ids still compiles and casts
        // but exchanges which superclass field receives which bar.
        sViewsWithIds.put(R.id.Y8, 7);
    }

    public ListStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing slot 1 yields null for the included binding instead of a bindView call; every
        // other slot is cast directly.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? LayoutNoDataBinding.bindView((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every flag bit, leaving only bit 0 set and queuing
        // the first pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
