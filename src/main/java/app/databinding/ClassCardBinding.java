/*
 * Holds typed references to the class card layout: a CardView root plus buttons, seat chips, text
 * views and the constraint layouts grouping them. Either inflate overload inflates the card layout
 * and passes the root to bind, which looks up every child by ID and stops at the first one
 * missing. missingViewException turns that ID into a readable resource name for the error, and
 * getRoot returns the CardView for the caller to place or attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ClassCardBinding implements ViewBinding {
    /** This view's root. */
    @NonNull
    public final CardView root;

    /**
     * Every field is final and set only by the constructor, so once bind returns, each reference
     * is non-null and stays tied to this one inflated card.
     */
    @NonNull
    public final MaterialButton buyNowButton;

    @NonNull
    public final AppCompatImageView watchClassButton;

    @NonNull
    public final MaterialTextView availableSeatsChip;

    @NonNull
    public final MaterialTextView bookedSeatsChip;

    @NonNull
    public final AppCompatTextView classTimeText;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final ConstraintLayout seatsLayout;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final AppCompatTextView mrpText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView priceLabelText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The constructor does no checks; bind is the path that ensures each argument was found in the
     * root's hierarchy.
     */
    public ClassCardBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton buyNowButton,
            @NonNull AppCompatImageView watchClassButton,
            @NonNull MaterialTextView availableSeatsChip,
            @NonNull MaterialTextView bookedSeatsChip,
            @NonNull AppCompatTextView classTimeText,
            @NonNull ConstraintLayout detailsLayout,
            @NonNull ConstraintLayout priceLayout,
            @NonNull ConstraintLayout seatsLayout,
            @NonNull ConstraintLayout mainLayout,
            @NonNull AppCompatTextView mrpText,
            @NonNull AppCompatTextView priceText,
            @NonNull AppCompatTextView priceLabelText,
            @NonNull AppCompatTextView titleText
    ) {
        this.root = rootView;
        this.buyNowButton = buyNowButton;
        this.watchClassButton = watchClassButton;
        this.availableSeatsChip = availableSeatsChip;
        this.bookedSeatsChip = bookedSeatsChip;
        this.classTimeText = classTimeText;
        this.detailsLayout = detailsLayout;
        this.priceLayout = priceLayout;
        this.seatsLayout = seatsLayout;
        this.mainLayout = mainLayout;
        this.mrpText = mrpText;
        this.priceText = priceText;
        this.priceLabelText = priceLabelText;
        this.titleText = titleText;
    }

    @NonNull
    public static ClassCardBinding bind(@NonNull View rootView) {
        // The shared id variable is reassigned before each lookup, so a failed lookup reports
        // exactly that ID. Lookups run in field order and stop at the first missing view.
        int id = AppResources.ViewIds.buyNowButton;

        // findChildViewById searches rootView's descendants, and its generic result is cast on
        // assignment, so a view with the right ID but a different class throws ClassCastException
        // here instead of being bound.
        MaterialButton buyNowButton = ViewBindings.findChildViewById(rootView, id);
        if (buyNowButton == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.watchClassButton;
        AppCompatImageView watchClassButton = ViewBindings.findChildViewById(rootView, id);
        if (watchClassButton == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.availableSeatsChip;
        MaterialTextView availableSeatsChip = ViewBindings.findChildViewById(rootView, id);
        if (availableSeatsChip == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.bookedSeatsChip;
        MaterialTextView bookedSeatsChip = ViewBindings.findChildViewById(rootView, id);
        if (bookedSeatsChip == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.classTimeText;
        AppCompatTextView classTimeText = ViewBindings.findChildViewById(rootView, id);
        if (classTimeText == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.detailsLayout;
        ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
        if (detailsLayout == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.priceLayout;
        ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
        if (priceLayout == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.seatsLayout;
        ConstraintLayout seatsLayout = ViewBindings.findChildViewById(rootView, id);
        if (seatsLayout == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.mainLayout;
        ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
        if (mainLayout == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.mrpText;
        AppCompatTextView mrpText = ViewBindings.findChildViewById(rootView, id);
        if (mrpText == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.priceText;
        AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.priceLabelText;
        AppCompatTextView priceLabelText = ViewBindings.findChildViewById(rootView, id);
        if (priceLabelText == null) {
            throw missingViewException(rootView, id);
        }

        id = AppResources.ViewIds.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missingViewException(rootView, id);
        }

        // The root is never looked up by ID; it is cast straight to CardView, so a root of any
        // other class fails at this cast after all child lookups pass.
        return new ClassCardBinding(
                (CardView) rootView,
                buyNowButton,
                watchClassButton,
                availableSeatsChip,
                bookedSeatsChip,
                classTimeText,
                detailsLayout,
                priceLayout,
                seatsLayout,
                mainLayout,
                mrpText,
                priceText,
                priceLabelText,
                titleText
        );
    }

    @NonNull
    private static NullPointerException missingViewException(@NonNull View rootView, int id) {
        // getResourceName gives the package-qualified name, in the form package:id/entry, and
        // throws Resources.NotFoundException if the ID is unknown to the root's resources.
        String name = rootView.getResources().getResourceName(id);
        // The exception is returned rather than thrown so each call site reads as throw, which
        // tells the compiler the branch never falls through to use a null view.
        return new NullPointerException("Missing required view with ID: " + name);
    }

    @NonNull
    public static ClassCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_ attributes from XML, because no
        // parent exists to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        int layout = AppResources.LayoutIds.classCard;

        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent while leaving attachment to the addView below, so bind receives the card root in
        // both cases.
        View rootView = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null, this call throws
            // NullPointerException.
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }
}
