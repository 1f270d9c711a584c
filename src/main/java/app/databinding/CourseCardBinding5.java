/*
 * Holds typed references to the views of the course card layout: a video button, an inner card, a
 * title, an image and two layouts. Both inflate overloads inflate without attaching and pass the
 * root to bind. bind finds each child by id and throws a NullPointerException naming the first one
 * missing, otherwise it calls the constructor. The root CardView is stored as both rootView and
 * cardViewCourse, while cardCourse is a separate CardView found by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class CourseCardBinding5 implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton buttonCourseVideo;

    @NonNull
    public final CardView cardCourse;

    @NonNull
    public final CardView cardViewCourse;

    @NonNull
    public final AppCompatTextView courseTitle;

    @NonNull
    public final AppCompatImageView imageCourse;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final ConstraintLayout constraintMain;

    /**
     * Only stores the views; buttonViewCourseVideo becomes buttonCourseVideo, imageViewCourse
     * becomes imageCourse, linearLayoutCompat becomes linearLayout and mainConstraintLayout
     * becomes constraintMain.
     */
    public CourseCardBinding5(
        @NonNull CardView rootView,
        @NonNull MaterialButton buttonViewCourseVideo,
        @NonNull CardView cardCourse,
        @NonNull CardView cardViewCourse,
        @NonNull AppCompatTextView courseTitle,
        @NonNull AppCompatImageView imageViewCourse,
        @NonNull LinearLayoutCompat linearLayoutCompat,
        @NonNull ConstraintLayout mainConstraintLayout
    ) {
        this.rootView = rootView;
        this.buttonCourseVideo = buttonViewCourseVideo;
        this.cardCourse = cardCourse;
        this.cardViewCourse = cardViewCourse;
        this.courseTitle = courseTitle;
        this.imageCourse = imageViewCourse;
        this.linearLayout = linearLayoutCompat;
        this.constraintMain = mainConstraintLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseCardBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseCardBinding5 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach is always false, so the parent only supplies layout params; addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.courseCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseCardBinding5 bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so after a break id names the view that was not
        // found and the remaining lookups are skipped.
        missingId: {
            id = AppResources.ViewIds.buttonViewCourseVideo;
            MaterialButton buttonViewCourseVideo = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewCourseVideo == null) break missingId;

            id = AppResources.ViewIds.cardCourse;
            CardView cardCourse = ViewBindings.findChildViewById(rootView, id);
            if (cardCourse == null) break missingId;

            // The root is cast only after the button and inner card lookups. If either of those is
            // missing, a break happens first and the missing-view message is reported instead of a
            // ClassCastException.
            CardView cardViewCourse = (CardView) rootView;
            id = AppResources.ViewIds.courseTitle;
            AppCompatTextView courseTitle = ViewBindings.findChildViewById(rootView, id);
            if (courseTitle == null) break missingId;

            id = AppResources.ViewIds.imageViewCourse;
            AppCompatImageView imageViewCourse = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCourse == null) break missingId;

            id = AppResources.ViewIds.linearLayoutCompat;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) break missingId;

            id = AppResources.ViewIds.mainConstraintLayout;
            ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainConstraintLayout == null) break missingId;

            // The root is passed twice, as rootView and as cardViewCourse, so both fields refer to
            // one object.
            return new CourseCardBinding5(
                (CardView) rootView,
                buttonViewCourseVideo,
                cardCourse,
                cardViewCourse,
                courseTitle,
                imageViewCourse,
                linearLayoutCompat,
                mainConstraintLayout
            );
        }
        // For example, if the button and both cards are present but no child has
        // ViewIds.courseTitle, id holds that value and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
