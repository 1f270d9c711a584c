/*
 * Wraps a detail screen as a LoadingDetailBinding; the screen holds an included header, an
 * included no-data view, a progress bar, a nested scroll view and two text views. mapBindings
 * fills a 7-slot array from the root, the array constructor passes those slots to the superclass,
 * and invalidateAll then sets mDirtyFlags to 1 and requests a rebind. executeBindings only resets
 * the flag to 0 under the lock, and hasPendingBindings reports true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class ProgressScrollBinding extends LoadingDetailBinding {

    public static final IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds.put(AppResources.ViewIds.includeToolbar, 1);
        sViewsWithIds.put(AppResources.ViewIds.includeNoData, 2);
        sViewsWithIds.put(AppResources.ViewIds.progressBar, 3);
        sViewsWithIds.put(AppResources.ViewIds.textDetailBody, 4);
        sViewsWithIds.put(AppResources.ViewIds.nestedScrollView, 5);
        sViewsWithIds.put(AppResources.ViewIds.textDetailTitle, 6);
    }

    public ProgressScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    public ProgressScrollBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The two included layouts lead: slot 1 is wrapped by AppBarHeaderBinding.bind and slot 2
        // by LayoutNoDataBinding.bindView, with null for either if absent. The rest follow the
        // superclass's order: root slot 0, scroll view 5, progress bar 3, then title 6 and body 4.
        super(bindingComponent, root, 0,
                bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null,
                bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null,
                (ConstraintLayout) bindings[0]
                , (NestedScrollView) bindings[5]
                , (ProgressBar) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Returns true for any id and keeps nothing, so a caller sees every variable as accepted.
        return true;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

}
