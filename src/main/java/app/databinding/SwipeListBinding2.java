/*
 * Binding for a swipe-to-refresh report list layout, passing its views and two included layouts to
 * AppReportBinding. mapBindings collects ten slots: slot 0 holds the SwipeRefreshLayout and slot 1
 * the ConstraintLayout kept in rootLayout, neither of which is in sViewsWithIds. The constructor
 * wraps the included app-bar header and no-data layouts in their own bindings, clears tags and
 * marks the binding dirty. After that, pendingFlags is set, read and cleared under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwipeListBinding2 extends AppReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the two outer layouts.
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.appBarHeader, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.recyclerList, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.actionButtonsLayout, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.secondActionButton, 6);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.firstActionButton, 7);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 8);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.loadingMessage, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long pendingFlags = -1;

    public SwipeListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, numbered 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SwipeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts arrive as plain views in slots 3 and 2, and each is turned into its own
        // binding when present, otherwise null is passed. For example, with no layoutNoData view,
        // slot 3 is null and the superclass gets a null LayoutNoDataBinding.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , ((bindings[3] != null) ? LayoutNoDataBinding.bindView((android.view.View) bindings[3]) : null)
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , ((bindings[2] != null) ? AppBarHeaderBinding.bind((android.view.View) bindings[2]) : null)
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Slot 1, the inner layout, is kept on this class rather than the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // reportSwipe is an inherited field; its lookup tag is cleared here too.
        this.reportSwipe.setTag(null);
        setRootTag(root);
        // Sets pendingFlags to 1 and requests a rebind once all fields are in place.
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
            // Returns true for -1 before the first pass and for 1 after invalidateAll.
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
            // With no expressions to evaluate, the pass only marks the binding clean.
            this.pendingFlags = 0;
        }
    }
}
