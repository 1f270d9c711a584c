/*
 * Holds typed references to the rank card layout, whose root is a ConstraintLayout. It has eight
 * children: a start button, two CardViews, an inner ConstraintLayout, an image, a Lottie animation
 * view and two text views. Both inflate overloads inflate without attaching and pass the root to
 * bind. bind looks up all eight children by id before it casts the root, and throws a
 * NullPointerException naming the first missing id. constraintMain is a child found by id and is a
 * different object from rootView.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class RankCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonStart;

    @NonNull
    public final CardView cardTop;

    @NonNull
    public final CardView cardLottie;

    @NonNull
    public final ConstraintLayout constraintMain;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final AppCompatTextView studentRank;

    @NonNull
    public final AppCompatTextView topperName;

    /**
     * Only stores the views; cardView becomes cardTop and cardViewLott becomes cardLottie.
     */
    public RankCardBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton buttonStart,
        @NonNull CardView cardView,
        @NonNull CardView cardViewLott,
        @NonNull ConstraintLayout constraintMain,
        @NonNull AppCompatImageView image,
        @NonNull LottieAnimationView lottieAnimation,
        @NonNull AppCompatTextView studentRank,
        @NonNull AppCompatTextView topperName
    ) {
        this.rootView = rootView;
        this.buttonStart = buttonStart;
        this.cardTop = cardView;
        this.cardLottie = cardViewLott;
        this.constraintMain = constraintMain;
        this.image = image;
        this.lottieAnimation = lottieAnimation;
        this.studentRank = studentRank;
        this.topperName = topperName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankCardBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach is always false, so the parent only supplies layout params; a non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.rankCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankCardBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so a break leaves id on the failing view and
        // skips the remaining lookups.
        missingId: {
            id = AppResources.ViewIds.buttonStart;
            MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
            if (buttonStart == null) break missingId;

            // The top card is found under ViewIds.cardView and the Lottie card under
            // ViewIds.cardViewLott, which differ from their field names.
            id = AppResources.ViewIds.cardView;
            CardView cardTop = ViewBindings.findChildViewById(rootView, id);
            if (cardTop == null) break missingId;

            id = AppResources.ViewIds.cardViewLott;
            CardView cardLottie = ViewBindings.findChildViewById(rootView, id);
            if (cardLottie == null) break missingId;

            id = AppResources.ViewIds.constraintMain;
            ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
            if (constraintMain == null) break missingId;

            id = AppResources.ViewIds.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;

            id = AppResources.ViewIds.lottieAnimation;
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) break missingId;

            id = AppResources.ViewIds.studentRank;
            AppCompatTextView studentRank = ViewBindings.findChildViewById(rootView, id);
            if (studentRank == null) break missingId;

            id = AppResources.ViewIds.topperName;
            AppCompatTextView topperName = ViewBindings.findChildViewById(rootView, id);
            if (topperName == null) break missingId;

            // The root is cast only here, after every lookup has succeeded, so a root of the wrong
            // type fails with a ClassCastException only when all eight children were found.
            return new RankCardBinding(
                (ConstraintLayout) rootView,
                buttonStart,
                cardTop,
                cardLottie,
                constraintMain,
                image,
                lottieAnimation,
                studentRank,
                topperName
            );
        }
        // For example, if the button, both cards, the layout and the image are found but
        // ViewIds.lottieAnimation is not, id stops there and the message ends with that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
