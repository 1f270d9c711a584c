/*
 * Concrete binding for a list screen with no bound variables: it finds the screen's views and
 * hands them to LoadingListBinding. The two-argument constructor lets mapBindings walk the root
 * into an 8-slot array, placing views that have ids by sViewsWithIds. The three-argument
 * constructor then casts each slot to its type. With nothing to bind, the dirty flag only records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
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

public class ListScreenBinding4 extends LoadingListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices. Slots 0 and 1 are missing here, so mapBindings fills them
        // from the layout's binding tags, and the constructor reads them as the SwipeRefreshLayout
        // and the ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        {
            sViewsWithIds.put(AppResources.ViewIds.includeToolbar, 2);
            sViewsWithIds.put(AppResources.ViewIds.layoutNoData, 3);
            sViewsWithIds.put(AppResources.ViewIds.courseRecycler, 4);
            sViewsWithIds.put(AppResources.ViewIds.progressBar, 5);
            sViewsWithIds.put(AppResources.ViewIds.statusText, 6);
            sViewsWithIds.put(AppResources.ViewIds.secondProgressBar, 7);
        }
    }

    public ListScreenBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 is one past the highest index used (7); a smaller count would leave no
        // slot for the second progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2 and 3 hold included layouts, which get their own bindings only when the view was
     * found, so the superclass can receive null for either.
     */
    public ListScreenBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // included layouts are bound from their root views
        super(bindingComponent, root, 0
            , bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[5]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            );
        this.mainConstraintLayout.setTag(null);
        this.swipeCourse.setTag(null);
        setRootTag(root);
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
