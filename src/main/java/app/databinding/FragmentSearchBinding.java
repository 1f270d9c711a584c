/*
 * Concrete search screen binding: it maps the tagged root and six child views found by id into a
 * seven-slot array and passes them to SearchBinding's constructor. The two slots that hold
 * included layouts are wrapped in their own binding classes, and the others are cast to view
 * types. It declares no variables, so executeBindings updates no views and pendingFlags only
 * records whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_search, built by DataBinderMapperImpl. It has no variables.
 */
public class FragmentSearchBinding extends SearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the bindings array. Slot 0 is the root, so these run from
        // 1 to 6 and the count passed to mapBindings is 7; the constructor reads the same slot
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.R.id.edt_search, 1);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.layout_no_data, 2);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.progress_search, 3);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.search_recycle_view_courses, 4);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.search_toolbar, 5);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.text_view_loading, 6);
    }

    public long pendingFlags = -1;

    public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 2 or 5, meaning no view with that id was found, yields a null nested binding
        // instead of a call on null; a non-null bindings[2] becomes LayoutNoDataBinding.bindView
        // of that view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , bindings[2] != null ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , bindings[5] != null ? AppBarHeaderBinding.bind((View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            this.pendingFlags = 0;
        }
    }
}
