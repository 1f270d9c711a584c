/*
 * Concrete binding for the test-unit layout, built on TestUnitBinding. A static table maps
 * seventeen view ids to slots 1 to 17, and mapBindings fills an 18-slot array whose slot 0 is the
 * root. The private constructor casts each slot to its widget type, passes them to the superclass
 * in its parameter order, then clears the root's tag and schedules a rebind. With no variables,
 * the remaining overrides only set, read and clear mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.test_unit (the test series screen): the root CoordinatorLayout is slot 0,
 * found by its layout tag; every other view by id. It declares no variables.
 */
public class TestUnitBindingImpl extends TestUnitBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the indexes used in the private constructor. For example,
        // R.id.tvLangauge is slot 14, so bindings[14] is cast to AppCompatTextView and passed as
        // the fifteenth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.buttonBack, 2);
        sViewsWithIds.put(R.id.buttonBuyNow, 3);
        sViewsWithIds.put(R.id.buttonShareTestUnit, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.ivAssignment, 7);
        sViewsWithIds.put(R.id.ivLanguage, 8);
        sViewsWithIds.put(R.id.ivTest, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.textViewHeaderText, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tvLangauge, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.tvTopicName, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }

    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public TestUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 18 is the slot count: the root plus the seventeen ids above. It must cover the highest
        // slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TestUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical field order. That is why slot 0, the root
        // CoordinatorLayout stored as mainCoordinateLayout, falls tenth, between ivTest and
        // nestedScrollView.
        super(bindingComponent, root, 0,
                (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (com.google.android.material.button.MaterialButton) bindings[3],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (androidx.core.widget.NestedScrollView) bindings[10],
                (com.google.android.material.tabs.TabLayout) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.Toolbar) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.viewpager2.widget.ViewPager2) bindings[17]
        );
        // mainCoordinateLayout is the root from slot 0; its tag held the layout marker used during
        // mapping.
        this.mainCoordinateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, since the layout declares none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so binding only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
