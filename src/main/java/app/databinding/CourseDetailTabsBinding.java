/*
 * Fills the VideoPlayerBinding view fields for a course-detail layout. The first constructor walks
 * the inflated tree once with mapBindings and collects views into a 16-slot array, with positions
 * taken from viewIdIndexes. It then hands each slot, cast to its widget type, to the parent
 * constructor. A long dirty flag marks a pending rebind: the constructor sets it through
 * invalidateAll, and executeBindings only clears it, because no variables or observed fields are
 * bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class CourseDetailTabsBinding extends VideoPlayerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to array slots. Slot 0 is not listed, and it is cast as the root
     * ConstraintLayout in the second constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new android.util.SparseIntArray();


        viewIdIndexes.put(AppResources.ViewIds.courseHeaderText, 1);
        viewIdIndexes.put(AppResources.ViewIds.courseWebView, 2);
        viewIdIndexes.put(AppResources.ViewIds.courseCoverView, 3);
        viewIdIndexes.put(AppResources.ViewIds.progressBar, 4);
        viewIdIndexes.put(AppResources.ViewIds.courseFirstButtonRow, 5);
        viewIdIndexes.put(AppResources.ViewIds.firstRowFirstButton, 6);
        viewIdIndexes.put(AppResources.ViewIds.firstRowSecondButton, 7);
        viewIdIndexes.put(AppResources.ViewIds.firstRowThirdButton, 8);
        viewIdIndexes.put(AppResources.ViewIds.firstRowFourthButton, 9);
        viewIdIndexes.put(AppResources.ViewIds.courseSecondButtonRow, 10);
        viewIdIndexes.put(AppResources.ViewIds.secondRowFirstButton, 11);
        viewIdIndexes.put(AppResources.ViewIds.secondRowSecondButton, 12);
        viewIdIndexes.put(AppResources.ViewIds.secondRowThirdButton, 13);
        viewIdIndexes.put(AppResources.ViewIds.courseTabLayout, 14);
        viewIdIndexes.put(AppResources.ViewIds.courseViewPager, 15);
    }

    /**
     * The field starts at -1, with all bits set, until the constructor's invalidateAll sets it to
     * 1. Any non-zero value means bindings are pending.
     */
    public long dirtyFlags = -1L;
    public CourseDetailTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the highest listed index is 15, plus one for slot 0, so every
        // mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdIndexes));
    }
    public CourseDetailTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. Slot 8
        // (firstRowThirdButton) comes first. Reordering either side would break a cast or swap
        // views between fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the marker tag that mapping used on this view.
        this.constraintLayoutMain.setTag(null);
        // Stores this binding on the root, so a later lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the ones in hasPendingBindings and executeBindings, so reads and writes
        // of the flag do not interleave.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass instead of binding at once.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so this never reports that a rebind is needed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag to 0 is the whole pass. hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
