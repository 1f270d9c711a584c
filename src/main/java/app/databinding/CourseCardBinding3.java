/*
 * Maps the views of one layout onto the fields of FragmentCourseInfoBinding and keeps the rebind
 * state that the data binding runtime uses. The first constructor walks the inflated tree with
 * mapBindings into a seven-slot array. The second constructor casts those slots into the parent
 * constructor. No variables are bound, so dirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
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

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;

public class CourseCardBinding3 extends FragmentCourseInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the slot number for each view found by id. Slot 0 is not in this map; the constructor
     * casts it to the root ConstraintLayout, so the array size passed to mapBindings is 6 ids plus
     * 1, which is 7.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layoutNoData, 1);
        viewIdMap.put(R.id.cardView, 2);
        viewIdMap.put(R.id.cardText, 3);
        viewIdMap.put(R.id.cardImage, 4);
        viewIdMap.put(R.id.cardButton, 5);
        viewIdMap.put(R.id.cardDetailText, 6);
    }

    /**
     * Every bit starts set, so a new binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long dirtyFlags = -1L;

    public CourseCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public CourseCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (CardView) bindings[2], (AppCompatImageView) bindings[4], bindings[1] != null ? LayoutNoDataBinding.bindView((View) bindings[1]) : null, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3]);
        // Clears the build-time binding tag on the root layout. setRootTag then ties root to this
        // binding, so the binding can be looked up from the view.
        this.mainConstraintLayout.setTag(null);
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
        // Keeps nothing and reports true for every id and value.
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
}
