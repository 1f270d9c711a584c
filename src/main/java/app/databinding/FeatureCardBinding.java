/*
 * Binds a card layout whose CardView root holds an image, a LinearLayoutCompat, a ConstraintLayout
 * and a text view. inflate inflates without attaching, optionally adds the root to parent, and
 * calls bind. bind looks up each required child by id in turn and builds the binding only when
 * every lookup succeeds. The first missing child stops the lookup and raises a
 * NullPointerException naming that id's resource.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FeatureCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final androidx.cardview.widget.CardView rootView;
    @NonNull
    public final androidx.cardview.widget.CardView featureCardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView featureImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat featureContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView featureName;
    /**
     * Parameters map to fields by position under different names, so imageFeature becomes
     * featureImage and tvFeatureName becomes featureName.
     */
    public FeatureCardBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull androidx.cardview.widget.CardView cardViewFeature, @NonNull androidx.appcompat.widget.AppCompatImageView imageFeature, @NonNull androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat, @NonNull androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout, @NonNull androidx.appcompat.widget.AppCompatTextView tvFeatureName) {
        this.rootView = rootView;
        this.featureCardView = cardViewFeature;
        this.featureImage = imageFeature;
        this.featureContainer = linearLayoutCompat;
        this.mainConstraintLayout = mainConstraintLayout;
        this.featureName = tvFeatureName;
    }
    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }
    @NonNull
    public static FeatureCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FeatureCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that attaching is done here explicitly; attachToParent
        // true with a null parent throws NullPointerException.
        android.view.View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.feature_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FeatureCardBinding bind(@NonNull android.view.View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The root is cast to serve as the card field itself; a root that is not a CardView
            // throws ClassCastException before any lookup.
            androidx.cardview.widget.CardView featureCardView = (androidx.cardview.widget.CardView) rootView;
            // Lookups run in this order, so when several children are missing only the first one,
            // the image, is reported.
            id = com.zendeno.coreapp.AppResources.ViewIds.imageFeature;
            androidx.appcompat.widget.AppCompatImageView featureImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (featureImage == null) {
                break missingId;
            }
            id = com.zendeno.coreapp.AppResources.ViewIds.linearLayoutCompat;
            androidx.appcompat.widget.LinearLayoutCompat featureContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (featureContainer == null) {
                break missingId;
            }
            id = com.zendeno.coreapp.AppResources.ViewIds.mainConstraintLayout;
            androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mainConstraintLayout == null) {
                break missingId;
            }
            id = com.zendeno.coreapp.AppResources.ViewIds.tvFeatureName;
            androidx.appcompat.widget.AppCompatTextView featureName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (featureName == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded; the root appears twice, as rootView
            // and as featureCardView.
            return new FeatureCardBinding((androidx.cardview.widget.CardView) rootView, featureCardView, featureImage, featureContainer, mainConstraintLayout, featureName);
        }
        // getResourceName turns the numeric id into its resource name for the message, and it
        // throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
