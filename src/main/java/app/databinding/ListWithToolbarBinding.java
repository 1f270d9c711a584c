/*
 * Finds the views of a list screen with a toolbar and passes them to CourseListBinding5, with no
 * variables of its own to bind. mapBindings first fills an 8-slot array, with views that have ids
 * going to slots 2 to 7 by sViewsWithIds. The three-argument constructor then casts the slots and
 * wraps the two included layouts. The dirty flag tracks only whether a rebind is pending, since
 * executeBindings has no expressions and merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

public class ListWithToolbarBinding extends CourseListBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        {
            sViewsWithIds.put(AppResources.ViewIds.includeMainToolbar, 2);
            sViewsWithIds.put(AppResources.ViewIds.layoutNoData, 3);
            sViewsWithIds.put(AppResources.ViewIds.listRecycler, 4);
            sViewsWithIds.put(AppResources.ViewIds.progressBar, 5);
            sViewsWithIds.put(AppResources.ViewIds.textViewLoading, 6);
            sViewsWithIds.put(AppResources.ViewIds.secondProgressBar, 7);
        }
    }

    public ListWithToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and argument order differ: the no-data binding from slot 3 comes first and the
     * toolbar binding from slot 2 comes last, matching CourseListBinding5's parameter list. Either
     * is null when its included view was not found.
     */
    public ListWithToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // included layouts are bound from their root views
        super(bindingComponent, root, 0
            , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[5]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null
            );
        this.mainLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // The field starts with every bit set. This call resets it to 1 and asks the library to
        // schedule executeBindings, which runs later rather than here.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, so setVariable reports success even for names
        // this layout never declares.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
