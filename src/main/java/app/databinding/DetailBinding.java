/*
 * Connects the views of one layout to the fields of BookDetailBinding. The constructor maps the
 * root's view tree into a 33-slot array, casts each slot to its widget type, and passes them to
 * the superclass. The constructor then clears the root tag and calls invalidateAll. No variables
 * or observable fields exist, so rebinding only resets dirtyFlags to 0, and each access to the
 * flag happens under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public class DetailBinding extends BookDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Begins at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1;
    static {
        // Each entry sends the view with that id to the given slot; for example the toolbar id
        // goes to slot 25, which the constructor casts to Toolbar. Slot 0 is left out and is
        // filled from the root's binding tag.
        viewIds.put(AppResources.ViewIds.appBarLayout, 1);
        viewIds.put(AppResources.ViewIds.collapsingToolbar, 2);
        viewIds.put(AppResources.ViewIds.headerLayout, 3);
        viewIds.put(AppResources.ViewIds.coverCard, 4);
        viewIds.put(AppResources.ViewIds.coverImage, 5);
        viewIds.put(AppResources.ViewIds.infoLayout, 6);
        viewIds.put(AppResources.ViewIds.headerText, 7);
        viewIds.put(AppResources.ViewIds.titleText, 8);
        viewIds.put(AppResources.ViewIds.subtitleText, 9);
        viewIds.put(AppResources.ViewIds.detailText, 10);
        viewIds.put(AppResources.ViewIds.extraText, 11);
        viewIds.put(AppResources.ViewIds.ratingBar, 12);
        viewIds.put(AppResources.ViewIds.ratingText, 13);
        viewIds.put(AppResources.ViewIds.summaryText, 14);
        viewIds.put(AppResources.ViewIds.descriptionText, 15);
        viewIds.put(AppResources.ViewIds.noteText, 16);
        viewIds.put(AppResources.ViewIds.floatingButton, 17);
        viewIds.put(AppResources.ViewIds.primaryButton, 18);
        viewIds.put(AppResources.ViewIds.topDivider, 19);
        viewIds.put(AppResources.ViewIds.secondaryButton, 20);
        viewIds.put(AppResources.ViewIds.middleDivider, 21);
        viewIds.put(AppResources.ViewIds.buttonLayout, 22);
        viewIds.put(AppResources.ViewIds.recyclerView, 23);
        viewIds.put(AppResources.ViewIds.bottomDivider, 24);
        viewIds.put(AppResources.ViewIds.toolbar, 25);
        viewIds.put(AppResources.ViewIds.toolbarImage, 26);
        viewIds.put(AppResources.ViewIds.sectionText, 27);
        viewIds.put(AppResources.ViewIds.scrollView, 28);
        viewIds.put(AppResources.ViewIds.progressBar, 29);
        viewIds.put(AppResources.ViewIds.footerText, 30);
        viewIds.put(AppResources.ViewIds.tabLayout, 31);
        viewIds.put(AppResources.ViewIds.viewPager, 32);
    }

    public DetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 33 sizes the array to hold slots 0 to 32. A slot whose view is not found stays null
        // and is passed on as null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includedLayouts, viewIds));

    }
    public DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets its arguments in its own parameter order, not in slot order, so each
        // cast names the exact slot. Slot 0 is the CoordinatorLayout root, and the leading 0 says
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , (com.whinc.widget.ratingbar.RatingBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[32]
            );
        // Removes the root's mapping tag now that the view is stored in a field; setRootTag then
        // links the root to this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sharing the object lock with hasPendingBindings and executeBindings keeps the flag
        // consistent between a rebind request and the pass that clears it.
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Schedules executeBindings, and that pass only resets dirtyFlags to 0.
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
        // Reports every variable id as handled while storing nothing, because executeBindings
        // reads no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
