/*
 * Data-binding implementation for a tabbed login screen: a root layout, an included sign-up terms
 * layout, a welcome text, a logo, a TabLayout and a ViewPager2. It also holds a contentLayout that
 * the superclass does not. mapBindings fills seven slots; all except slot 1 go to the superclass
 * constructor, and slot 1 is kept in this class's own field. invalidateAll sets the dirty flag and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.tabs.TabLayout;

public class TabbedContentBinding extends LoginTabsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    /**
     * This field holds slot 1 of the mapped array. It is assigned after super, since Java requires
     * the superclass constructor to run first.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    static {
        // Slots 2 to 6 come from these IDs; slots 0 and 1 are left to the layout's binding tags.
        sViewsWithIds.put(AppResources.ViewIds.signUpTermsLayout, 2);
        sViewsWithIds.put(AppResources.ViewIds.welcomeText, 3);
        sViewsWithIds.put(AppResources.ViewIds.logoImage, 4);
        sViewsWithIds.put(AppResources.ViewIds.tabLayout, 5);
        sViewsWithIds.put(AppResources.ViewIds.viewPager, 6);
    }

    public TabbedContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    public TabbedContentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The sign-up terms slot is null when that included layout is absent, and the superclass
        // then receives null instead of a binding.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                bindings[2] != null ? SignUpTermsBinding.bind((View) bindings[2]) : null,
                (TabLayout) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[4],
                (ViewPager2) bindings[6]
        );

        // The tags on both layouts are reset once mapBindings has placed the views in the array.
        loginConstraintLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
