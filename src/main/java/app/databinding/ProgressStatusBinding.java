/*
 * Binding for a loading layout with a progress bar, a message text and a container, whose
 * ConstraintLayout root is kept in layout. mapBindings fills four slots, and slots 1 to 3 go to
 * LoadingMessageBinding in container, bar, text order. pendingFlags tracks whether a rebind is due
 * and is guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressStatusBinding extends LoadingMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 1);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.loadingMessage, 2);
        // Slot order here is not the superclass argument order: container is slot 3 but is passed
        // as the first view.
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.loadingContainer, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    /**
     * -1 keeps the binding dirty until executeBindings first runs.
     */
    public long pendingFlags = -1;

    public ProgressStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ProgressStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag once its view has been captured.
        this.layout.setTag(null);
        setRootTag(root);
        // Sets pendingFlags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (pendingFlags != 0) {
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
            // No expressions exist, so clearing the flag is the whole pass.
            this.pendingFlags = 0;
        }
    }
}
