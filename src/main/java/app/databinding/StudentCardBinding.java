/*
 * Binds layout_student_card, a CardView holding an image area and several text and image views, to
 * typed fields. The inflate overloads create the view tree and pass it to bind. bind casts the
 * root, then looks up eight children by id in a fixed nested order. It constructs the binding only
 * when every one is found; a miss falls through to a NullPointerException naming the id of the
 * first view not found.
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

import com.zendeno.coreapp.R;

public final class StudentCardBinding implements ViewBinding {

    /**
     * root and cardView always hold the same CardView, since bind passes the cast root for both.
     */
    @NonNull public final CardView root;

    @NonNull public final CardView cardView;
    @NonNull public final AppCompatTextView  imageName;
    @NonNull public final AppCompatImageView imageStudent;
    @NonNull public final AppCompatImageView ivImageBackground;
    @NonNull public final ConstraintLayout  layoutImage;
    @NonNull public final AppCompatTextView  textAchievement;
    @NonNull public final AppCompatTextView  textCourse;
    @NonNull public final AppCompatTextView  textName;
    @NonNull public final AppCompatTextView  textViewDescription;

    /**
     * Parameters map one to one onto the fields in order; ivImageBackgraund fills
     * ivImageBackground.
     */
    public StudentCardBinding(@NonNull CardView root,
                             @NonNull CardView cardView,
                             @NonNull AppCompatTextView imageName,
                             @NonNull AppCompatImageView imageStudent,
                             @NonNull AppCompatImageView ivImageBackgraund,
                             @NonNull ConstraintLayout layoutImage,
                             @NonNull AppCompatTextView textAchievement,
                             @NonNull AppCompatTextView textCourse,
                             @NonNull AppCompatTextView textName,
                             @NonNull AppCompatTextView textViewDescription) {
        this.root = root;
        this.cardView = cardView;
        this.imageName = imageName;
        this.imageStudent = imageStudent;
        this.ivImageBackground = ivImageBackgraund;
        this.layoutImage = layoutImage;
        this.textAchievement = textAchievement;
        this.textCourse = textCourse;
        this.textName = textName;
        this.textViewDescription = textViewDescription;
    }

    @Override
    @NonNull
    public CardView getRoot() { return root; }

    @NonNull
    public static StudentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudentCardBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View v = inflater.inflate(
                R.layout.layout_student_card, parent, false);
        // Attaching is left to this line because the inflater was told not to attach.
        // attachToParent true with a null parent throws NullPointerException.
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    @NonNull
    public static StudentCardBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a CardView throws
        // ClassCastException without reaching the child checks.
        CardView cardView = (CardView) rootView;

        // The error names the first required child view that is missing
        int id = R.id.image_name;
        AppCompatTextView imageName = ViewBindings.findChildViewById(rootView, id);
        // id is updated just before each lookup and left unchanged on a miss, so at the throw it
        // names the failing view. For example, when layout_image is absent, the four later views
        // are never looked up and the message names layout_image.
        if (imageName != null) {
            id = R.id.image_student;
            AppCompatImageView imageStudent = ViewBindings.findChildViewById(rootView, id);
            if (imageStudent != null) {
                // The field ivImageBackground is filled from the view with id iv_image_backgraund.
                id = R.id.iv_image_backgraund;
                AppCompatImageView ivImageBackground = ViewBindings.findChildViewById(rootView, id);
                if (ivImageBackground != null) {
                    id = R.id.layout_image;
                    ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
                    if (layoutImage != null) {
                        id = R.id.text_achievement;
                        AppCompatTextView textAchievement = ViewBindings.findChildViewById(rootView, id);
                        if (textAchievement != null) {
                            id = R.id.text_course;
                            AppCompatTextView textCourse = ViewBindings.findChildViewById(rootView, id);
                            if (textCourse != null) {
                                id = R.id.text_name;
                                AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
                                if (textName != null) {
                                    id = R.id.text_view_description;
                                    AppCompatTextView textViewDescription =
                                            ViewBindings.findChildViewById(rootView, id);
                                    if (textViewDescription != null) {
                                        return new StudentCardBinding(
                                                cardView, cardView,
                                                imageName, imageStudent, ivImageBackground, layoutImage,
                                                textAchievement, textCourse, textName, textViewDescription);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This line is reached only by a failed lookup, since the innermost branch returns. The
        // message carries the resource name of the id last tried.
        throw new NullPointerException(
                "Missing required view with ID: " +
                        rootView.getResources().getResourceName(id));
    }
}
