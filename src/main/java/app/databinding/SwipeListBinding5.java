/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a main ConstraintLayout, an
 * empty-state include, a RecyclerView, two progress bars and a message view. The two-argument
 * constructor has mapBindings fill a seven-slot array. The three-argument constructor casts the
 * slots and passes them to the NotificationListBinding superclass. mDirtyFlags records a pending
 * rebind; with no variables, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

public class SwipeListBinding5 extends NotificationListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so a new binding reports pending work until executeBindings
     * resets it.
     */
    public long mDirtyFlags = -1L;

    static {

        sIncludes = null;

        // Slots 2 to 6 come from these ids; slot 0 is the root and slot 1, which has no entry
        // here, is read as the main ConstraintLayout, giving mapBindings a size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noDataLayout, 2);
        sViewsWithIds.put(R.id.notificationRecyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tvNotificationMessage, 5);
        sViewsWithIds.put(R.id.progressBarBottom, 6);
    }

    public SwipeListBinding5(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public SwipeListBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Only slot 2 is an included layout and may be passed as null; the rest go in the
        // superclass's parameter order, so slot 0, the root, is passed as the SwipeRefreshLayout.
        super(bindingComponent, root, 0
                , (bindings[2] != null) ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Tags are cleared on both the main layout and the swipe root before setRootTag records
        // this binding on root.
        this.mainLayout.setTag(null);
        this.swipeNotification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks a pending rebind; requestRebind then schedules executeBindings,
            // which resets it to 0.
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
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
