/*
 * Binds a quiz-result screen layout to typed view references, with no data variables. The static
 * viewIdMap gives each view id a slot. mapBindings fills a 24-element array from the root, and the
 * three-argument constructor casts each slot and passes it to CallScheduleBinding. Rebinding runs
 * only through dirtyFlags: invalidateAll sets a bit and requests a rebind, hasPendingBindings
 * reads the flags, and executeBindings clears them, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentQuizResultBinding extends CallScheduleBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction on. invalidateAll
     * later narrows it to bit 0, and executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    static {
          // Each entry maps a view id to a slot in the bindings array. For example, right_button
          // maps to 12, so mapBindings stores that button in bindings[12] and the constructor
          // casts it to MaterialButton. Slot numbers must stay unique and below the 24 passed to
          // mapBindings.
          viewIdMap = new SparseIntArray();
          viewIdMap.put(AppResources.ViewIds.layout_no_data, 1);
          viewIdMap.put(AppResources.ViewIds.nested_scroll_view, 2);
          viewIdMap.put(AppResources.ViewIds.content_layout, 3);
          viewIdMap.put(AppResources.ViewIds.header_text, 4);
          viewIdMap.put(AppResources.ViewIds.recycler_view, 5);
          viewIdMap.put(AppResources.ViewIds.input_card, 6);
          viewIdMap.put(AppResources.ViewIds.input_label_text, 7);
          viewIdMap.put(AppResources.ViewIds.input_layout, 8);
          viewIdMap.put(AppResources.ViewIds.input_edit_text, 9);
          viewIdMap.put(AppResources.ViewIds.button_container, 10);
          viewIdMap.put(AppResources.ViewIds.left_button, 11);
          viewIdMap.put(AppResources.ViewIds.right_button, 12);
          viewIdMap.put(AppResources.ViewIds.result_layout, 13);
          viewIdMap.put(AppResources.ViewIds.result_card, 14);
          viewIdMap.put(AppResources.ViewIds.animation_view, 15);
          viewIdMap.put(AppResources.ViewIds.result_text, 16);
          viewIdMap.put(AppResources.ViewIds.result_subtext, 17);
          viewIdMap.put(AppResources.ViewIds.detail_text, 18);
          viewIdMap.put(AppResources.ViewIds.detail_subtext, 19);
          viewIdMap.put(AppResources.ViewIds.action_button, 20);
          viewIdMap.put(AppResources.ViewIds.footer_text, 21);
          viewIdMap.put(AppResources.ViewIds.progress_bar, 22);
          viewIdMap.put(AppResources.ViewIds.message_text, 23);
      }
    public FragmentQuizResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slots 1 to 23 come from viewIdMap, and slot 0 holds the root,
        // which has no entry in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }
    public FragmentQuizResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the type it is cast to. A view missing from the layout arrives as null. Slot 1 is
        // wrapped by LayoutNoDataBinding instead of cast.
        super(bindingComponent, root, 0
            , bindings[20] != null ? (MaterialButton) bindings[20] : null
            , bindings[11] != null ? (MaterialButton) bindings[11] : null
            , bindings[12] != null ? (MaterialButton) bindings[12] : null
            , bindings[6] != null ? (CardView) bindings[6] : null
            , bindings[14] != null ? (CardView) bindings[14] : null
            , bindings[13] != null ? (ConstraintLayout) bindings[13] : null
            , bindings[3] != null ? (ConstraintLayout) bindings[3] : null
            , bindings[10] != null ? (LinearLayoutCompat) bindings[10] : null
            , bindings[1] != null ? LayoutNoDataBinding.bindView((View) bindings[1]) : null
            , bindings[15] != null ? (LottieAnimationView) bindings[15] : null
            , bindings[0] != null ? (ConstraintLayout) bindings[0] : null
            , bindings[2] != null ? (NestedScrollView) bindings[2] : null
            , bindings[22] != null ? (ProgressBar) bindings[22] : null
            , bindings[5] != null ? (RecyclerView) bindings[5] : null
            , bindings[9] != null ? (TextInputEditText) bindings[9] : null
            , bindings[8] != null ? (TextInputLayout) bindings[8] : null
            , bindings[23] != null ? (AppCompatTextView) bindings[23] : null
            , bindings[19] != null ? (AppCompatTextView) bindings[19] : null
            , bindings[18] != null ? (AppCompatTextView) bindings[18] : null
            , bindings[21] != null ? (AppCompatTextView) bindings[21] : null
            , bindings[4] != null ? (AppCompatTextView) bindings[4] : null
            , bindings[17] != null ? (AppCompatTextView) bindings[17] : null
            , bindings[16] != null ? (AppCompatTextView) bindings[16] : null
            , bindings[7] != null ? (AppCompatTextView) bindings[7] : null
            );
        // Clears the binding tag data binding left on this view. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards dirtyFlags here, in hasPendingBindings and in executeBindings,
        // so a read never sees a half-done update.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and stores nothing, since executeBindings reads no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the pending state: with no variables or expressions, nothing is written
            // to the views.
            this.dirtyFlags = 0;
        }
    }
}
