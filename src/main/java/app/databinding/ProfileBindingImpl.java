/*
 * Binds a teacher profile layout to the TeacherDetailBinding fields: a teacher image, name and
 * subject texts, five detail texts (experience, email, qualification, phone, about), nested
 * layouts and an included no-data layout. The constructor collects twelve views by id into an
 * array, passes them to the superclass in that class's own order, and marks the binding dirty.
 * With no variables or observed fields, executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileBindingImpl extends TeacherDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 11, and slot 0 is reserved for the root, which gives
        // the count of 12 passed to mapBindings.
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutNoData, 1);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.mainConstraintLayout, 2);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.layoutDetails, 3);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.imageTeacher, 4);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textTeacherSubject, 5);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textTeacherName, 6);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textViewExperience, 7);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textViewEmail, 8);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textViewQualification, 9);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textViewPhone, 10);
        sViewsWithIds.put(com.zendeno.coreapp.AppResources.ViewIds.textViewAbout, 11);
    }

    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices do not follow constructor order: the image comes from slot 4 and the
        // details layout from slot 3, and the texts are taken as 6 name, 5 subject, 11 about, 8
        // email, 7 experience, 10 phone, 9 qualification. Adding a view means updating both the id
        // map and this argument list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , bindings[1] != null ? LayoutNoDataBinding.bindView((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.contentLayout.setTag(null);
        // setRootTag attaches this binding to root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, and the constructor leaves it at 0x1, so this
        // returns true until executeBindings runs.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
