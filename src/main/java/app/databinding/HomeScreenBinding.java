/*
 * Binds the home screen layout by finding its views once and handing them to the superclass
 * fields; it evaluates no data expressions. The static table maps each view id to a slot in a
 * 48-element array. The two-argument constructor has mapBindings fill that array from the root
 * view, then passes it to the three-argument constructor, which casts each slot into the
 * superclass constructor. Construction ends by clearing view tags, tagging the root and calling
 * invalidateAll. The dirty flags, read and written under a lock on this, are the only state the
 * binding methods share.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class HomeScreenBinding extends HomeBinding  {

    /**
     * Null because this class maps no included layouts through mapBindings; the no-data view at
     * slot 2 is wrapped by LayoutNoDataBinding.bindView in the constructor instead.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Slots start at 2. Slots 0 and 1 have no entry here, so mapBindings fills them from the
        // binding tags on the views; the constructor reads slot 0 as the SwipeRefreshLayout and
        // slot 1 as a ConstraintLayout.
        sViewsWithIds.put(AppResources.ViewIds.layoutNoData, 2);
        sViewsWithIds.put(AppResources.ViewIds.headerLayout, 3);
        sViewsWithIds.put(AppResources.ViewIds.headerCard, 4);
        sViewsWithIds.put(AppResources.ViewIds.headerCardLayout, 5);
        sViewsWithIds.put(AppResources.ViewIds.headerImage, 6);
        sViewsWithIds.put(AppResources.ViewIds.headerTextLayout, 7);
        sViewsWithIds.put(AppResources.ViewIds.headerSubtitle, 8);
        sViewsWithIds.put(AppResources.ViewIds.headerTitle, 9);
        sViewsWithIds.put(AppResources.ViewIds.bannerLayout, 10);
        sViewsWithIds.put(AppResources.ViewIds.bannerPager, 11);
        sViewsWithIds.put(AppResources.ViewIds.bannerIndicator, 12);
        sViewsWithIds.put(AppResources.ViewIds.layout, 13);
        sViewsWithIds.put(AppResources.ViewIds.mainRecycler, 14);
        sViewsWithIds.put(AppResources.ViewIds.firstSectionLayout, 15);
        sViewsWithIds.put(AppResources.ViewIds.firstSectionTitle, 16);
        sViewsWithIds.put(AppResources.ViewIds.secondSectionLayout, 17);
        sViewsWithIds.put(AppResources.ViewIds.secondSectionTitle, 18);
        sViewsWithIds.put(AppResources.ViewIds.secondSectionButton, 19);
        sViewsWithIds.put(AppResources.ViewIds.secondSectionRecycler, 20);
        sViewsWithIds.put(AppResources.ViewIds.secondSectionItemRecycler, 21);
        sViewsWithIds.put(AppResources.ViewIds.thirdSectionLayout, 22);
        sViewsWithIds.put(AppResources.ViewIds.thirdSectionTitle, 23);
        sViewsWithIds.put(AppResources.ViewIds.fourthSectionLayout, 24);
        sViewsWithIds.put(AppResources.ViewIds.fourthSectionTitle, 25);
        sViewsWithIds.put(AppResources.ViewIds.fourthSectionButton, 26);
        sViewsWithIds.put(AppResources.ViewIds.fourthSectionRecycler, 27);
        sViewsWithIds.put(AppResources.ViewIds.fifthSectionLayout, 28);
        sViewsWithIds.put(AppResources.ViewIds.fifthSectionContentLayout, 29);
        sViewsWithIds.put(AppResources.ViewIds.fifthSectionTitle, 30);
        sViewsWithIds.put(AppResources.ViewIds.fifthSectionAnimation, 31);
        sViewsWithIds.put(AppResources.ViewIds.fifthSectionButton, 32);
        sViewsWithIds.put(AppResources.ViewIds.sixthSectionLayout, 33);
        sViewsWithIds.put(AppResources.ViewIds.sixthSectionTitle, 34);
        sViewsWithIds.put(AppResources.ViewIds.seventhSectionLayout, 35);
        sViewsWithIds.put(AppResources.ViewIds.seventhSectionTitle, 36);
        sViewsWithIds.put(AppResources.ViewIds.seventhSectionButton, 37);
        sViewsWithIds.put(AppResources.ViewIds.seventhSectionPager, 38);
        sViewsWithIds.put(AppResources.ViewIds.seventhSectionFirstFab, 39);
        sViewsWithIds.put(AppResources.ViewIds.seventhSectionSecondFab, 40);
        sViewsWithIds.put(AppResources.ViewIds.seventhSectionIndicator, 41);
        sViewsWithIds.put(AppResources.ViewIds.eighthSectionLayout, 42);
        sViewsWithIds.put(AppResources.ViewIds.eighthSectionTitle, 43);
        sViewsWithIds.put(AppResources.ViewIds.eighthSectionRecycler, 44);
        sViewsWithIds.put(AppResources.ViewIds.loadingLayout, 45);
        sViewsWithIds.put(AppResources.ViewIds.progressBar, 46);
        // Slot 47 is the highest index, which is why the constructor asks mapBindings for 48
        // slots; a new id needs the next free index and a larger count.
        sViewsWithIds.put(AppResources.ViewIds.loadingMessage, 47);
    }

    /**
     * Builds the slot array from the view tree, where 48 covers slots 0 through 47. An id in the
     * table that the inflated layout lacks leaves its slot null.
     */
    public HomeScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type the superclass constructor expects, so the argument
     * order must follow that constructor's parameters. A layout view of another type fails here
     * with a ClassCastException. A null slot passes through as null; only slot 2 is tested,
     * because it is wrapped rather than cast.
     */
    public HomeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[39]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[12]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (bindings[2] != null) ? LayoutNoDataBinding.bindView((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.widget.ProgressBar) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[38]
            );
        // Clear the tags mapBindings relied on, then mark the root with this binding so later
        // lookups from the root find it instead of mapping the views again.
        this.layoutMain.setTag(null);
        this.swipeBanner.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces the all-ones value
        // with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing under the lock keeps this in step with hasPendingBindings and executeBindings,
        // which take the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, after the flag has been set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The result is true right after construction and
            // false once executeBindings has cleared the flags, until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and the value is discarded; nothing
        // is stored or bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: bindings stay pending until the first executeBindings()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
