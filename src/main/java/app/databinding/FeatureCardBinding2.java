/*
 * Holds typed references to the views of the feature card layout: an image, a ConstraintLayout and
 * a name text view under a CardView root. Both inflate overloads inflate without attaching, add
 * the root to the parent when asked, and call bind. bind finds the three children by id and either
 * builds the binding or throws a NullPointerException naming the missing id. The root is stored as
 * both rootView and cardFeature.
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

public final class FeatureCardBinding2 implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView cardFeature;

    @NonNull
    public final AppCompatImageView imageFeature;

    @NonNull
    public final ConstraintLayout constraintMain;

    @NonNull
    public final AppCompatTextView featureName;

    /**
     * Only stores the views; textViewFeatureName becomes featureName and imageViewImageFeature
     * becomes imageFeature.
     */
    public FeatureCardBinding2(
        @NonNull CardView rootView,
        @NonNull CardView cardViewFeature,
        @NonNull AppCompatImageView imageViewImageFeature,
        @NonNull ConstraintLayout mainConstraintLayout,
        @NonNull AppCompatTextView textViewFeatureName
    ) {
        this.rootView = rootView;
        this.cardFeature = cardViewFeature;
        this.imageFeature = imageViewImageFeature;
        this.constraintMain = mainConstraintLayout;
        this.featureName = textViewFeatureName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureCardBinding2 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout params here; with attachToParent true it must not be
        // null, or addView throws.
        View root = inflater.inflate(AppResources.LayoutIds.featureCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureCardBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a CardView fails with a
            // ClassCastException instead of a missing-view message.
            CardView cardViewFeature = (CardView) rootView;
            // id is updated before each lookup so that a break out of the block leaves it on the
            // view that failed.
            id = AppResources.ViewIds.imageFeature;
            AppCompatImageView imageViewImageFeature = ViewBindings.findChildViewById(rootView, id);
            if (imageViewImageFeature == null) break missingId;

            id = AppResources.ViewIds.mainConstraintLayout;
            ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainConstraintLayout == null) break missingId;

            // The name text view is looked up under ViewIds.tvFeatureName, not under an id
            // matching the featureName field.
            id = AppResources.ViewIds.tvFeatureName;
            AppCompatTextView textViewFeatureName = ViewBindings.findChildViewById(rootView, id);
            if (textViewFeatureName == null) break missingId;

            return new FeatureCardBinding2(
                (CardView) rootView,
                cardViewFeature,
                imageViewImageFeature,
                mainConstraintLayout,
                textViewFeatureName
            );
        }
        // For example, if the image and layout are found but no child has ViewIds.tvFeatureName,
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
