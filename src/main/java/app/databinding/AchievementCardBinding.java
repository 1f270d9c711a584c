/*
 * Holds typed references to the views of the achievement card layout so callers can reach each
 * child without looking it up by id. Both inflate overloads inflate the layout without attaching
 * it and pass the root to bind, and bind is also the entry point for a view that is already
 * inflated. bind finds each child by id and either calls the constructor or throws a
 * NullPointerException naming the first id it could not find. The root is a CardView and is stored
 * twice, as rootView and as cardBody. All fields are final and set once, so a binding always
 * points at the views it was built from.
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

public final class AchievementCardBinding implements ViewBinding {
    /**
     * The same CardView object as cardBody, because bind passes the root for both; getRoot returns
     * this one.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView cardBody;

    @NonNull
    public final AppCompatTextView imageName;

    @NonNull
    public final AppCompatImageView imageStudent;

    @NonNull
    public final AppCompatImageView ivImageBackground;

    @NonNull
    public final ConstraintLayout layoutImage;

    @NonNull
    public final AppCompatTextView textAchievement;

    @NonNull
    public final AppCompatTextView textCourse;

    @NonNull
    public final AppCompatTextView textName;

    @NonNull
    public final AppCompatTextView textDescription;

    /**
     * Only stores what it is given and checks nothing, so code calling it directly must pass
     * matching views. The parameter names differ from the field names: textViewName goes to
     * imageName, textViewCaption to textCourse and textViewCaption2 to textName.
     */
    public AchievementCardBinding(
        @NonNull CardView rootView,
        @NonNull CardView cardView,
        @NonNull AppCompatTextView textViewName,
        @NonNull AppCompatImageView imageViewImageStundent,
        @NonNull AppCompatImageView ivImageBackgraund,
        @NonNull ConstraintLayout layoutImage,
        @NonNull AppCompatTextView textViewAchievement,
        @NonNull AppCompatTextView textViewCaption,
        @NonNull AppCompatTextView textViewCaption2,
        @NonNull AppCompatTextView textViewDescription
    ) {
        this.rootView = rootView;
        this.cardBody = cardView;
        this.imageName = textViewName;
        this.imageStudent = imageViewImageStundent;
        this.ivImageBackground = ivImageBackgraund;
        this.layoutImage = layoutImage;
        this.textAchievement = textViewAchievement;
        this.textCourse = textViewCaption;
        this.textName = textViewCaption2;
        this.textDescription = textViewDescription;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementCardBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is always told not to attach, so the parent only supplies layout params;
        // attaching happens separately through addView. If attachToParent is true, parent must not
        // be null, or addView throws a NullPointerException.
        View root = inflater.inflate(AppResources.LayoutIds.achievementCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementCardBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so when a lookup returns null and
        // breaks out of the block, id still holds the id of the missing view and no later lookups
        // run.
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView fails with a
            // ClassCastException and never reaches the missing-view message.
            CardView cardView = (CardView) rootView;
            id = AppResources.ViewIds.imageName;
            AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) break missingId;

            id = AppResources.ViewIds.imageStudent;
            AppCompatImageView imageViewImageStundent = ViewBindings.findChildViewById(rootView, id);
            if (imageViewImageStundent == null) break missingId;

            id = AppResources.ViewIds.ivImageBackgraund;
            AppCompatImageView ivImageBackgraund = ViewBindings.findChildViewById(rootView, id);
            if (ivImageBackgraund == null) break missingId;

            id = AppResources.ViewIds.layoutImage;
            ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutImage == null) break missingId;

            id = AppResources.ViewIds.textAchievement;
            AppCompatTextView textViewAchievement = ViewBindings.findChildViewById(rootView, id);
            if (textViewAchievement == null) break missingId;

            id = AppResources.ViewIds.textCourse;
            AppCompatTextView textViewCaption = ViewBindings.findChildViewById(rootView, id);
            if (textViewCaption == null) break missingId;

            id = AppResources.ViewIds.textName;
            AppCompatTextView textViewCaption2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewCaption2 == null) break missingId;

            id = AppResources.ViewIds.textViewDescription;
            AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) break missingId;

            return new AchievementCardBinding(
                (CardView) rootView,
                cardView,
                textViewName,
                imageViewImageStundent,
                ivImageBackgraund,
                layoutImage,
                textViewAchievement,
                textViewCaption,
                textViewCaption2,
                textViewDescription
            );
        }
        // For example, if no child has ViewIds.textCourse, the five lookups before it succeed, the
        // break leaves id at ViewIds.textCourse, and the message ends with that id's resource name
        // from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
