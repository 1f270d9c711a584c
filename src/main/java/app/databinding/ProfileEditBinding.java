/*
 * Concrete data binding for a form layout with a header toolbar, four text inputs, two rating
 * bars, three buttons, three images, a card and a progress bar. The two-argument constructor lets
 * mapBindings walk the inflated tree into a 36-slot array using viewIdMap. The three-argument
 * constructor then hands those slots to the superclass and keeps slot 0 as the root. No values are
 * bound from variables: executeBindings only clears pendingFlags, which invalidateAll sets and
 * hasPendingBindings reads, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.whinc.widget.ratingbar.RatingBar;

public class ProfileEditBinding extends StudentFormBinding {

    /**
     * This is null, so mapBindings gets no included-layout table. The toolbar therefore arrives as
     * a plain view in slot 1 and is wrapped by hand in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1L, with every bit set. invalidateAll resets it to 1L during construction.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    // Maps each view id to its slot in the bindings array.
    static {
        // Slot 0 is left out of this map because the constructor reads the root from it. The ids
        // therefore fill slots 1 to 35, and the array given to mapBindings holds 36 slots.
        viewIdMap.put(AppResources.ViewIds.commonToolbar, 1);
        viewIdMap.put(AppResources.ViewIds.firstConstraintLayout, 2);
        viewIdMap.put(AppResources.ViewIds.progressBar, 3);
        viewIdMap.put(AppResources.ViewIds.firstTextView, 4);
        viewIdMap.put(AppResources.ViewIds.secondConstraintLayout, 5);
        viewIdMap.put(AppResources.ViewIds.secondTextView, 6);
        viewIdMap.put(AppResources.ViewIds.thirdTextView, 7);
        viewIdMap.put(AppResources.ViewIds.cardView, 8);
        viewIdMap.put(AppResources.ViewIds.firstImageView, 9);
        viewIdMap.put(AppResources.ViewIds.secondImageView, 10);
        viewIdMap.put(AppResources.ViewIds.firstInputLayout, 11);
        viewIdMap.put(AppResources.ViewIds.firstInputEditText, 12);
        viewIdMap.put(AppResources.ViewIds.secondInputLayout, 13);
        viewIdMap.put(AppResources.ViewIds.secondInputEditText, 14);
        viewIdMap.put(AppResources.ViewIds.thirdInputLayout, 15);
        viewIdMap.put(AppResources.ViewIds.thirdInputEditText, 16);
        viewIdMap.put(AppResources.ViewIds.fourthInputLayout, 17);
        viewIdMap.put(AppResources.ViewIds.fourthInputEditText, 18);
        viewIdMap.put(AppResources.ViewIds.fourthTextView, 19);
        viewIdMap.put(AppResources.ViewIds.firstRatingBar, 20);
        viewIdMap.put(AppResources.ViewIds.firstButton, 21);
        viewIdMap.put(AppResources.ViewIds.secondButton, 22);
        viewIdMap.put(AppResources.ViewIds.thirdConstraintLayout, 23);
        viewIdMap.put(AppResources.ViewIds.fifthTextView, 24);
        viewIdMap.put(AppResources.ViewIds.fourthConstraintLayout, 25);
        viewIdMap.put(AppResources.ViewIds.thirdImageView, 26);
        viewIdMap.put(AppResources.ViewIds.sixthTextView, 27);
        viewIdMap.put(AppResources.ViewIds.seventhTextView, 28);
        viewIdMap.put(AppResources.ViewIds.secondRatingBar, 29);
        viewIdMap.put(AppResources.ViewIds.eighthTextView, 30);
        viewIdMap.put(AppResources.ViewIds.ninthTextView, 31);
        viewIdMap.put(AppResources.ViewIds.tenthTextView, 32);
        viewIdMap.put(AppResources.ViewIds.eleventhTextView, 33);
        viewIdMap.put(AppResources.ViewIds.twelfthTextView, 34);
        viewIdMap.put(AppResources.ViewIds.thirdButton, 35);
    }

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // If an id is not present in the tree, its slot stays null. The constructor null-checks
        // only slot 1, so any other null slot is passed on to the superclass as null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includedLayouts, viewIdMap));
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because onFieldChange observes nothing. Arguments follow the
        // superclass parameter order, not slot order: bindings[21] goes first and bindings[35]
        // fourth.
        super(bindingComponent, root, 0,
                (MaterialButton)bindings[21],
                (AppCompatImageView)bindings[10],
                (MaterialButton)bindings[22],
                (MaterialButton)bindings[35],
                bindings[1] != null ? AppBarHeaderBinding.bind((View) bindings[1]) : null,(AppCompatImageView)bindings[9],
                (AppCompatImageView)bindings[26],
                (AppCompatTextView)bindings[27],
                (ConstraintLayout)bindings[5],
                (ConstraintLayout)bindings[25],
                (ConstraintLayout)bindings[23],
                (CardView)bindings[8],
                (ConstraintLayout)bindings[2],
                (ProgressBar)bindings[3],
                (RatingBar)bindings[20],
                (RatingBar)bindings[29],
                (AppCompatTextView)bindings[19],
                (AppCompatTextView)bindings[31],
                (AppCompatTextView)bindings[30],
                (TextInputEditText)bindings[18],
                (TextInputLayout)bindings[17],
                (AppCompatTextView)bindings[33],
                (AppCompatTextView)bindings[32],
                (TextInputEditText)bindings[16],
                (TextInputEditText)bindings[14],
                (TextInputEditText)bindings[12],
                (TextInputLayout)bindings[15],
                (TextInputLayout)bindings[13],
                (TextInputLayout)bindings[11],
                (AppCompatTextView)bindings[34],
                (AppCompatTextView)bindings[6],
                (AppCompatTextView)bindings[28],
                (AppCompatTextView)bindings[7],
                (AppCompatTextView)bindings[4],
                (AppCompatTextView)bindings[24]);
        // The root's tag is cleared after mapping, and setRootTag then registers this binding on
        // the root. invalidateAll comes last so the rebind it requests runs only after every field
        // is set.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll. For example, a new binding goes from -1 to 1, then to 0 once
            // executed.
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind, so hasPendingBindings already reports true while
        // the rebind waits.
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, but the value is dropped; nothing in this class
        // reads variables.
        boolean variableSet = true;
        return variableSet;
    }
}
