/*
 * Wraps a screen layout as a CourseValidityBinding; the layout holds an included header, an
 * included no-data view, a Lottie card with an action button, two text views, a list and a pair of
 * bottom buttons. The view-only constructor has mapBindings gather the views into a 12-slot array,
 * and the array constructor passes them to the superclass before marking the binding dirty. The
 * single long mDirtyFlags is read and written only inside synchronized blocks: invalidateAll sets
 * it to 1, executeBindings clears it, and hasPendingBindings tests it against 0. Setting a
 * variable or changing a field triggers no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public class LottieListBinding extends CourseValidityBinding {

    public static final IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds.put(AppResources.ViewIds.includeToolbar, 1);
        sViewsWithIds.put(AppResources.ViewIds.includeNoData, 2);
        sViewsWithIds.put(AppResources.ViewIds.cardLottie, 3);
        sViewsWithIds.put(AppResources.ViewIds.lottieAnimationView, 4);
        sViewsWithIds.put(AppResources.ViewIds.buttonLottieAction, 5);
        sViewsWithIds.put(AppResources.ViewIds.textListSubtitle, 6);
        sViewsWithIds.put(AppResources.ViewIds.textListTitle, 7);
        sViewsWithIds.put(AppResources.ViewIds.recyclerView, 8);
        sViewsWithIds.put(AppResources.ViewIds.layoutBottomButtons, 9);
        sViewsWithIds.put(AppResources.ViewIds.buttonPrimary, 10);
        sViewsWithIds.put(AppResources.ViewIds.buttonSecondary, 11);
    }

    public LottieListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Twelve slots cover the root at slot 0 and the eleven ids from sViewsWithIds at slots 1
        // to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }

    public LottieListBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the buttons at slots
        // 10 and 11 come first and the root at slot 0 comes ninth. Slots 1 and 2 are included
        // layouts, each wrapped in its own binding class or passed as null when that view is
        // missing.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[10],
                (MaterialButton) bindings[11],
                (CardView) bindings[3],
                bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null,
                bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null,
                (LinearLayoutCompat) bindings[9],
                (LottieAnimationView) bindings[4],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[8],
                (MaterialButton) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6]);
        // mainLayout holds slot 0, the root, so the root's plain tag is cleared before setRootTag
        // attaches this binding to it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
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
