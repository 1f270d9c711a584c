/*
 * Wraps a card layout, made of an included header, an image card, an image view and three text
 * views, as a NotificationItemBinding2 whose fields are filled through the data binding runtime.
 * The view-only constructor has mapBindings collect the views into a 7-slot array, and the array
 * constructor hands those slots to the superclass and then calls invalidateAll. mDirtyFlags is the
 * only state here: invalidateAll sets it to 1, executeBindings sets it to 0, and
 * hasPendingBindings reports whether it is nonzero, each under a lock on this. No variables or
 * observable fields are bound, so a rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class CardImageBinding extends NotificationItemBinding2 {

    public static final IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds.put(AppResources.ViewIds.toolbarLayout, 1);
        sViewsWithIds.put(AppResources.ViewIds.cardImage, 2);
        sViewsWithIds.put(AppResources.ViewIds.imageView, 3);
        sViewsWithIds.put(AppResources.ViewIds.textCardBody, 4);
        sViewsWithIds.put(AppResources.ViewIds.textCardSubtitle, 5);
        sViewsWithIds.put(AppResources.ViewIds.textCardTitle, 6);
    }

    public CardImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Seven slots: slot 0 for the root, which no id in sViewsWithIds maps to, and slots 1 to 6
        // from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    public CardImageBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slot 1 is an included header, wrapped by AppBarHeaderBinding.bind or passed as null if
        // that view is absent; the text views go in as slots 6, 5 and 4, the title, subtitle and
        // body ids.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (CardView) bindings[2],
                (AppCompatImageView) bindings[3],
                bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null,
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4]);
        this.container.setTag(null);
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
