/*
 * Finds the course-selection page's views once, through the static id-to-index map, and hands them
 * to the CourseSelectBinding constructor. The layout declares no variables or observable fields,
 * so the binding cycle only tracks one dirty flag. Construction and invalidateAll set it and call
 * requestRebind, which lets the library schedule executeBindings; executeBindings clears the flag
 * without touching any view.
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

import com.google.android.material.button.MaterialButton;

import com.zendeno.coreapp.AppResources;

public class ContentPageBinding extends CourseSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;

    // maps view ids to their index in the bindings array
    static {
        includedLayouts = null;
        // Indices 1 to 9 come from this map; index 0 is not listed, so mapBindings fills it from
        // the layout's binding tags, and it is cast to the constraint layout below.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(AppResources.ViewIds.commonToolbar, 1);
        viewIndexMap.put(AppResources.ViewIds.layoutNoData, 2);
        viewIndexMap.put(AppResources.ViewIds.progressBar, 3);
        viewIndexMap.put(AppResources.ViewIds.textViewMessage, 4);
        viewIndexMap.put(AppResources.ViewIds.tvSelectCourse, 5);
        viewIndexMap.put(AppResources.ViewIds.tvSelectCourseInfo, 6);
        viewIndexMap.put(AppResources.ViewIds.swipeCourseSelect, 7);
        viewIndexMap.put(AppResources.ViewIds.recyclerCourseSelect, 8);
        viewIndexMap.put(AppResources.ViewIds.buttonContinue, 9);
    }

    public ContentPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must exceed the largest index in the map, 9, so that every mapped view has a
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }
    public ContentPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the superclass expects, in its parameter order. The included
        // layouts in slots 1 and 2 are wrapped in their own bindings, or passed as null when
        // mapBindings found no view for them.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[9]
                , bindings[1] != null ? AppBarHeaderBinding.bind((View)bindings[1]) : null
                , (ConstraintLayout) bindings[0]
                , bindings[2] != null ? LayoutNoDataBinding.bindView((View)bindings[2]) : null
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
        );
        // Clears the binding tag left on the constraint layout, tags the root with this binding,
        // then marks everything dirty so a first pass gets scheduled.
        this.constraintMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; 1 is the only bit used because there are no
            // variables to track separately.
            dirtyFlags = 1;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every change and never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate; clearing the flag makes hasPendingBindings report
        // false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
