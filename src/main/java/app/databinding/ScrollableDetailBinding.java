/*
 * Concrete FreeCourseBinding that fills the parent's view fields from an inflated tree and keeps a
 * dirty flag for rebinding. The public two-argument constructor calls mapBindings to collect
 * thirteen view slots. The three-argument constructor casts each slot, or binds an included
 * header, loader or empty-state layout, before handing them up. setVariable stores nothing and
 * onFieldChange reports no change, so executeBindings only clears the flag and sets no view
 * properties.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScrollableDetailBinding extends FreeCourseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are absent here and are filled
     * from the tagged views instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zendeno.coreapp.R.id.commonToolbar, 3);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.layoutNoData, 4);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.layoutLoader, 5);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.buttonSecondary, 6);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.nestedScrollView, 7);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.tvSubtitle, 8);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.textTitle, 9);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.layoutDetails, 10);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.buttonPrimary, 11);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.buttonTertiary, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    public ScrollableDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ScrollableDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included layout is bound only when its view was found, so an empty slot 3, 4 or 5
        // passes null instead of throwing.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , bindings[3] != null ? AppBarHeaderBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , bindings[5] != null ? LottieLoaderBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // The tags that mapBindings matched on are reset to null once these views are held in
        // fields.
        this.layoutBottom.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces the all-ones initial value with the single
                // bit 0x1, the only flag this binding uses.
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
