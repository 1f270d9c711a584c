/*
 * A concrete data binding for the detail screen with no variables or expressions, so it only maps
 * views. The two-argument constructor runs mapBindings over the view tree, putting each view whose
 * id is listed in sViewsWithIds at that slot. It then hands the array to the superclass
 * constructor as typed views. Rebinding is driven by mDirtyFlags: invalidateAll marks it dirty and
 * schedules a rebind, and executeBindings only clears it, writing nothing to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailScreenBindingImpl extends DetailScreenBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 1 to 16 of the bindings array; slot 0 is left for the root
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.R.id.app_bar_header, 1);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.nested_scroll_view, 2);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.layout_content, 3);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.web_view, 4);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.view_divider, 5);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.progress_bar_web, 6);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.card_view, 7);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.image_view, 8);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.image_view_secondary, 9);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.text_view_title, 10);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.text_view_subtitle, 11);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.text_view_heading, 12);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.layout_details, 13);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.text_view_label, 14);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.progress_bar, 15);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.text_view_details, 16);
    }

    public DetailScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one slot for each index from 0 to 16 used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DetailScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange tracking none.
        // The included header at slot 1 is wrapped through AppBarHeaderBinding.bind, or passed as
        // null when mapBindings found no view there.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.mainLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can later be fetched from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it; the field also starts as all ones, so it is dirty from construction.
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
        // Every variable id is reported as set; nothing is stored.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
