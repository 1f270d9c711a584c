/*
 * Maps a 24-slot view array onto the fields of JobsAffairsBinding, covering pager, progress, two
 * list sections and four no-data includes. mapBindings fills slots 5 to 23 by view id through
 * viewIdMap. Slots 0 to 4 hold container views that are not in the map. The second constructor
 * casts each slot to the type the parent constructor expects, in that constructor's parameter
 * order. dirtyFlags is the only mutable state: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class CourseDetailBinding3 extends JobsAffairsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers start at 5 because slots 0 to 4 hold the containers cast in the second
     * constructor. The 19 ids here plus those 5 slots give the count of 24 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.noDataLayout, 5);
        viewIdMap.put(R.id.appBarHeader, 6);
        viewIdMap.put(R.id.noDataLayoutSecond, 7);
        viewIdMap.put(R.id.noDataLayoutThird, 8);
        viewIdMap.put(R.id.noDataLayoutFourth, 9);
        viewIdMap.put(R.id.progressBar, 10);
        viewIdMap.put(R.id.progressText, 11);
        viewIdMap.put(R.id.viewPager, 12);
        viewIdMap.put(R.id.pagerIndicator, 13);
        viewIdMap.put(R.id.pagerText, 14);
        viewIdMap.put(R.id.firstSectionLayout, 15);
        viewIdMap.put(R.id.firstSectionTitle, 16);
        viewIdMap.put(R.id.firstSectionButton, 17);
        viewIdMap.put(R.id.firstSectionList, 18);
        viewIdMap.put(R.id.firstSectionMessage, 19);
        viewIdMap.put(R.id.secondSectionLayout, 20);
        viewIdMap.put(R.id.secondSectionTitle, 21);
        viewIdMap.put(R.id.secondSectionButton, 22);
        viewIdMap.put(R.id.secondSectionList, 23);
    }

    /**
     * Every bit starts set, so the binding reads as pending until invalidateAll narrows the flags
     * to 0x1.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 4 is kept in this class rather than passed to the parent, so it can only be assigned
     * after super returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public CourseDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewIdMap));
    }

    public CourseDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include (slots 5, 6, 7, 8 and 9) is wrapped in its own binding only when its view
        // was found; otherwise the parent receives null. The casts must match the parent
        // constructor's parameter types and order, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[17], (MaterialButton) bindings[22], bindings[6] != null ? AppBarHeaderBinding.bind((View) bindings[6]) : null, (CoordinatorLayout) bindings[1], (ScrollingPagerIndicator) bindings[13], (ConstraintLayout) bindings[2], bindings[5] != null ? LayoutNoDataBinding.bindView((View) bindings[5]) : null, bindings[7] != null ? LayoutNoDataBinding.bindView((View) bindings[7]) : null, bindings[8] != null ? LayoutNoDataBinding.bindView((View) bindings[8]) : null, bindings[9] != null ? LayoutNoDataBinding.bindView((View) bindings[9]) : null, (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[3], (ProgressBar) bindings[10], (RecyclerView) bindings[18], (RecyclerView) bindings[23], (SwipeRefreshLayout) bindings[0], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[19], (ViewPager2) bindings[12]);
        // Clears the build-time tags on five container views, including rootLayout. setRootTag
        // then ties root to this binding.
        this.coordinatorLayout.setTag(null);
        this.layoutRoot.setTag(null);
        this.mainCurrentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.rootLayout.setTag(null);
        this.swipeNotification.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first executeBindings pass.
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
        boolean variableSet = true;
        // No variable is stored; every id is reported as accepted.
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
