/*
 * Binds a layout with no data variables to the fields of QuizListBinding, including two nested
 * bindings for included layouts. mapBindings fills a seven-slot array in which viewIdMap supplies
 * slots 2 to 6. Slots 0 and 1 hold views the library finds by their binding tags, and the
 * constructor casts them to the SwipeRefreshLayout and ConstraintLayout arguments. mDirtyFlags is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under this
 * object's lock.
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

public class RefreshListBinding6 extends QuizListBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 belong to the tagged views.
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.toolbar, 2);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 3);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.recyclerView, 4);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.progressBar, 5);
        viewIdMap.put(com.zendeno.coreapp.AppResources.ViewIds.messageText, 6);
    }

    public long mDirtyFlags = -1L;

    public RefreshListBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public RefreshListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included layout's slot can be null: if bindings[3] is null the no-data binding passed
        // on is null, and if bindings[2] is null the header binding is null, with no call to
        // bindView or bind.
        super(bindingComponent, root, 0, bindings[3] != null ? LayoutNoDataBinding.bindView((View) bindings[3]) : null, (ConstraintLayout) bindings[1], (ProgressBar) bindings[5], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[0], bindings[2] != null ? AppBarHeaderBinding.bind((View) bindings[2]) : null, (AppCompatTextView) bindings[6]);
        this.mainLayout.setTag(null);
        // Both tagged views have their binding tags cleared before setRootTag stores this binding
        // on root.
        this.quizSwipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        // Only clears the flag, because there are no variables whose values reach the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
