/*
 * Binds a layout holding an app bar header include, an empty-state include, a progress bar, a
 * message view and a RecyclerView under a ConstraintLayout root. The two-argument constructor has
 * mapBindings collect the root and the five tagged views into a six-slot array. The three-argument
 * constructor casts those slots, binds the two includes and passes everything to the
 * AboutUsBinding superclass. mDirtyFlags tracks whether a rebind is pending; with no variables,
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

public class ListProgressBinding extends AboutUsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so a fresh binding reports pending bindings until
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {

        sIncludes = null;

        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why mapBindings is given a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarHeader, 1);
        sViewsWithIds.put(R.id.noDataLayout, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.listRecyclerView, 5);
    }

    public ListProgressBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ListProgressBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 1 and 2 are included layouts, bound into their own binding objects or passed as
        // null when absent; the remaining slots are passed in the superclass's parameter order (0,
        // 3, 5, 4), not slot order.
        super(bindingComponent, root, 0
                , (bindings[1] != null) ? AppBarHeaderBinding.bind((View) bindings[1]) : null
                , (bindings[2] != null) ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the tag on the root ConstraintLayout before setRootTag records this binding on
        // root.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting under the same lock that invalidateAll uses keeps hasPendingBindings
        // consistent across threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
