/*
 * Holds direct references to the views of the course list item layout so callers avoid repeated
 * lookups. Both inflate overloads end in bind. bind looks up each required child by ID, fails fast
 * with a NullPointerException naming the missing resource, and passes the results to the
 * constructor. The root CardView fills two fields, rootView and cardViewCourse, so both refer to
 * the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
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

public final class CourseItemBinding3 implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton buttonViewCourseVideo;

    @NonNull
    public final CardView cardCourse;

    /**
     * Same object as rootView: bind casts the root itself rather than searching for a child.
     */
    @NonNull
    public final CardView cardViewCourse;

    @NonNull
    public final AppCompatTextView courseTitle;

    @NonNull
    public final AppCompatImageView imageViewCourse;

    /**
     * Looked up under the linearLayoutCompat ID, not an ID matching this field's name.
     */
    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final AppCompatTextView textViewExpiryDate;

    @NonNull
    public final AppCompatTextView textViewPurchaseDate;

    @NonNull
    public final AppCompatTextView tvExpiryText;

    @NonNull
    public final AppCompatTextView tvPurchaseText;

    /**
     * Stores the views as given with no checks; bind performs all null checks before calling it,
     * so direct callers must supply non-null views themselves.
     */
    public CourseItemBinding3(
            @NonNull CardView rootView,
            @NonNull MaterialButton buttonViewCourseVideo,
            @NonNull CardView cardCourse,
            @NonNull CardView cardViewCourse,
            @NonNull AppCompatTextView courseTitle,
            @NonNull AppCompatImageView imageViewCourse,
            @NonNull LinearLayoutCompat linearLayout,
            @NonNull ConstraintLayout mainConstraintLayout,
            @NonNull AppCompatTextView textViewExpiryDate,
            @NonNull AppCompatTextView textViewPurchaseDate,
            @NonNull AppCompatTextView tvExpiryText,
            @NonNull AppCompatTextView tvPurchaseText
    ) {
        this.rootView = rootView;
        this.buttonViewCourseVideo = buttonViewCourseVideo;
        this.cardCourse = cardCourse;
        this.cardViewCourse = cardViewCourse;
        this.courseTitle = courseTitle;
        this.imageViewCourse = imageViewCourse;
        this.linearLayout = linearLayout;
        this.mainConstraintLayout = mainConstraintLayout;
        this.textViewExpiryDate = textViewExpiryDate;
        this.textViewPurchaseDate = textViewPurchaseDate;
        this.tvExpiryText = tvExpiryText;
        this.tvPurchaseText = tvPurchaseText;
    }

    /**
     * Returns the same card that inflate created or that was handed to bind.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters on the root element are not resolved
        // against any container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseItemBinding3 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates detached and attaches manually below; with attachToParent true and a
        // null parent, parent.addView throws a NullPointerException.
        android.view.View root = inflater.inflate(AppResources.Layouts.course_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated root rather than the parent keeps the lookups scoped to this item's
        // own subtree.
        return bind(root);
    }

    @NonNull
    public static CourseItemBinding3 bind(@NonNull android.view.View view) {
        int id;

        // The lookups run in a fixed order and stop at the first absent view, so the error message
        // names only that one ID.
        id = AppResources.ViewIds.buttonViewCourseVideo;
        // findChildViewById searches below view, not view itself; a match of a different widget
        // class fails with a ClassCastException at this assignment instead of reaching the null
        // check.
        MaterialButton buttonViewCourseVideo = ViewBindings.findChildViewById(view, id);
        if (buttonViewCourseVideo == null) {
            // getResourceName turns the numeric ID back into its package:type/entry form for the
            // message; it throws Resources.NotFoundException if the ID has no name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.cardCourse;
        CardView cardCourse = ViewBindings.findChildViewById(view, id);
        if (cardCourse == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root must itself be a CardView; any other root class makes this cast throw
        // ClassCastException.
        CardView cardViewCourse = (CardView) view;

        id = AppResources.ViewIds.courseTitle;
        AppCompatTextView courseTitle = ViewBindings.findChildViewById(view, id);
        if (courseTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.imageViewCourse;
        AppCompatImageView imageViewCourse = ViewBindings.findChildViewById(view, id);
        if (imageViewCourse == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.linearLayoutCompat;
        LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.mainConstraintLayout;
        // Found under its own ID, so it is a separate view from the CardView root.
        ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(view, id);
        if (mainConstraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.textViewExpiryDate;
        AppCompatTextView textViewExpiryDate = ViewBindings.findChildViewById(view, id);
        if (textViewExpiryDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.textViewPurchaseDate;
        AppCompatTextView textViewPurchaseDate = ViewBindings.findChildViewById(view, id);
        if (textViewPurchaseDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.tvExpiryText;
        AppCompatTextView tvExpiryText = ViewBindings.findChildViewById(view, id);
        if (tvExpiryText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = AppResources.ViewIds.tvPurchaseText;
        AppCompatTextView tvPurchaseText = ViewBindings.findChildViewById(view, id);
        if (tvPurchaseText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // cardViewCourse is passed twice, once as rootView for getRoot and once as the
        // cardViewCourse field.
        return new CourseItemBinding3(
                cardViewCourse,
                buttonViewCourseVideo,
                cardCourse,
                cardViewCourse,
                courseTitle,
                imageViewCourse,
                linearLayout,
                mainConstraintLayout,
                textViewExpiryDate,
                textViewPurchaseDate,
                tvExpiryText,
                tvPurchaseText
        );
    }
}
