/*
 * Concrete data binding for the notes layout. It locates eight views in one mapBindings pass,
 * binds the two included layouts through their own binding classes and passes everything to
 * NotesBinding. It keeps one dirty flag that invalidateAll raises and executeBindings clears, with
 * no expressions to evaluate in between.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class NotesBindingImpl extends NotesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by plain id go to slots 2 to 7. Slots 0 and 1 are left to views found by
        // their binding tags, which is why those two views have their tags cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.appBarHeader, 2);
        sViewsWithIds.put(AppResources.ViewIds.layoutNoData, 3);
        sViewsWithIds.put(AppResources.ViewIds.progressBar, 4);
        sViewsWithIds.put(AppResources.ViewIds.textView, 5);
        sViewsWithIds.put(AppResources.ViewIds.recyclerView, 6);
        sViewsWithIds.put(AppResources.ViewIds.progressBarMore, 7);
    }

    public NotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must cover the highest slot used in sViewsWithIds, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts are bound from their root views when present
        super(bindingComponent, root, 0
            , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The binding tags are needed only by mapBindings, so they are cleared once the slots are
        // filled; setRootTag then records this binding on the root view.
        this.mainLayout.setTag(null);
        this.swipeNotes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
