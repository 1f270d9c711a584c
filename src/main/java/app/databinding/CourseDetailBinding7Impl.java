/*
 * Concrete binding for the course_detail layout. It finds 29 id-carrying views plus the
 * CoordinatorLayout root and passes them to the CourseDetailBinding7 constructor. The static
 * sViewsWithIds map gives each id its slot in the array that mapBindings fills. The constructor
 * casts each slot to its widget type, clears the root's marker tag, tags the root with this
 * binding and calls invalidateAll. With no variables or expressions, the rest only keeps one dirty
 * flag, set by invalidateAll and cleared by executeBindings under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for course_detail, built by DataBinderMapperImpl. It has no variables.
 */
public class CourseDetailBinding7Impl extends CourseDetailBinding7 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot from 1 to 29, with slot 0 kept for the root, which needs no
        // id. The ids are in alphabetical order, and the slots follow that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zendeno.coreapp.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.button_back, 2);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.button_buy_now, 3);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.button_share_course, 4);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.container, 6);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.iv_calendar_validity, 7);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.iv_course, 8);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.iv_demo_pdf, 9);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.iv_lottie, 10);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.iv_trailer, 11);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.layout_demo_video, 12);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.layout_details, 13);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.layout_like_total_counts, 14);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.layout_syllabus, 15);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.mcv_course, 16);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.rate_star_image, 17);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.rate_value, 18);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.rating_card, 19);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.tab_layout, 20);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.text_view_header_text, 21);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.toolbar, 22);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.tv_course_validity, 23);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.tv_demo_pdf, 24);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.tv_like_count, 25);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.tv_title, 26);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.tv_trailer, 27);
        sViewsWithIds.put(com.zendeno.coreapp.R.id.view_divider, 28);
        // view_pager has the highest slot, 29, which is why the array size below is 30.
        sViewsWithIds.put(com.zendeno.coreapp.R.id.view_pager, 29);
    }

    /**
     * -1 keeps every bit set until the constructor's invalidateAll stores 1.
     */
    public long pendingFlags = -1;

    public CourseDetailBinding7Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 must stay one more than the highest slot in sViewsWithIds. Adding a view means a new
        // slot here, in the map and in the constructor's cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public CourseDetailBinding7Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The casts follow the superclass's parameter
        // order, not slot order: the root in slot 0 comes seventh, right after container in slot
        // 6. Each cast must match the widget in the layout, or inflation throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[28]
            , (androidx.viewpager2.widget.ViewPager2) bindings[29]
            );
        ((View) bindings[0]).setTag(null);
        // The line above removed the root's marker tag; this stores the binding on the root so it
        // can be found from that view later.
        setRootTag(root);
        // This is the last step, so the rebind it requests sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take;
                // requestRebind is called after the lock is released.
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
        // There are no variables, so every id is accepted, nothing is kept, and the result is
        // always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass binds nothing and only resets the flag, so hasPendingBindings answers false
            // until the next invalidateAll.
            this.pendingFlags = 0;
        }
    }
}
