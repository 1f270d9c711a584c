/*
 * Binds the dialog buttons layout: a ConstraintLayout root holding a buttons row, a negative text,
 * a positive button and three dividers. inflate inflates the layout, attaches it when asked, and
 * delegates to bind. bind resolves each child by ID in turn and throws on the first one not found,
 * so a returned binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding for the dialog buttons layout.
 */
public final class DialogButtonsBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The fields mirror the constructor parameters one to one and are final, so they are never
     * reassigned.
     */
    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final TextView negativeText;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    public DialogButtonsBinding2(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout buttonsLayout,
            @NonNull TextView negativeText,
            @NonNull MaterialButton positiveButton,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull View divider3
    ) {
        this.root = root;
        this.buttonsLayout = buttonsLayout;
        this.negativeText = negativeText;
        this.positiveButton = positiveButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    @NonNull
    public static DialogButtonsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        int layout = AppResources.LayoutIds.dialogButtons;

        // The root is inflated unattached and added by addView afterwards, so a true
        // attachToParent needs a non-null parent or addView throws NullPointerException.
        View rootView = inflater.inflate(layout, parent, false);

        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    @NonNull
    public static DialogButtonsBinding2 bind(@NonNull View rootView) {
        // id is reused across lookups so that missingViewException reports the ID that was
        // actually missing.
        int id = AppResources.ViewIds.buttonsLayout;

        LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
        if (buttonsLayout == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.negativeText;

        TextView negativeText = ViewBindings.findChildViewById(rootView, id);
        if (negativeText == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.positiveButton;

        MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
        if (positiveButton == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.divider1;

        // The dividers are typed as plain View, so any view class carrying these IDs passes. The
        // other lookups cast to their declared widget type and throw ClassCastException on a
        // mismatch.
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.divider2;

        View divider2 = ViewBindings.findChildViewById(rootView, id);
        if (divider2 == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.divider3;

        View divider3 = ViewBindings.findChildViewById(rootView, id);
        if (divider3 == null) {
            throw missingViewException(rootView, id);
        }

        // Only the root is cast without a lookup; a layout whose root is not a ConstraintLayout
        // fails here.
        return new DialogButtonsBinding2(
                (ConstraintLayout) rootView,
                buttonsLayout,
                negativeText,
                positiveButton,
                divider1,
                divider2,
                divider3
        );
    }

    @NonNull
    private static NullPointerException missingViewException(@NonNull View rootView, int id) {
        // The ID is turned into its resource name so the message reads like package:id/entry
        // instead of a raw integer. An ID unknown to these resources throws
        // Resources.NotFoundException instead.
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
