/*
 * Wraps the dialogButtons layout in a view binding that looks up each required child by id once
 * and keeps direct references to it. inflate inflates the layout and then calls bind. bind checks
 * the children in a fixed order and returns a new binding only when all five child lookups
 * succeed. On the first missing child it throws a NullPointerException naming that child's
 * resource. The root view also serves as mainLayout, so rootView and mainLayout point to the same
 * ConstraintLayout.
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

public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    /**
     * Views are taken by position: button_row fills buttonRow, main_layout fills mainLayout, and
     * first_view, second_view and third_view fill firstView, secondView and thirdView.
     */
    public DialogButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout button_row,
            @NonNull ConstraintLayout main_layout, @NonNull TextView negativeButton,
            @NonNull TextView positiveButton, @NonNull View first_view, @NonNull View second_view,
            @NonNull View third_view) {
        this.rootView = rootView;
        this.buttonRow = button_row;
        this.mainLayout = main_layout;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.firstView = first_view;
        this.secondView = second_view;
        this.thirdView = third_view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so parent only supplies layout parameters, then adds
        // the view itself; parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.dialogButtons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull View rootView) {
        // Jumps out of the block as soon as a required child view is missing
        int id;
        missingId: {
            // id is updated before every lookup, so after a break it still holds the id that
            // failed, and the error message reports that id.
            id = com.zendeno.coreapp.AppResources.ViewIds.linearLayout;
            LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }

            // The root is cast rather than searched for; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = com.zendeno.coreapp.AppResources.ViewIds.textViewNegative;
            TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = com.zendeno.coreapp.AppResources.ViewIds.textViewPositive;
            TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = com.zendeno.coreapp.AppResources.ViewIds.view1;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = com.zendeno.coreapp.AppResources.ViewIds.view2;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            id = com.zendeno.coreapp.AppResources.ViewIds.view3;
            View thirdView = ViewBindings.findChildViewById(rootView, id);
            if (thirdView == null) {
                break missingId;
            }

            return new DialogButtonsBinding((ConstraintLayout) rootView, buttonRow, mainLayout, negativeButton,
                    positiveButton, firstView, secondView, thirdView);
        }
        // For example, if textViewPositive is missing, id still holds that id and getResourceName
        // turns it into the full package:type/name string that ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
