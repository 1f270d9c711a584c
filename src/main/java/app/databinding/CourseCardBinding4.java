/*
 * Binds layout_course_card, a CardView holding a ConstraintLayout, a title text view and an image
 * view, to typed fields. The inflate overloads create the view tree and hand it to bind. bind
 * looks up the three children by id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the id that was missing.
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

public final class CourseCardBinding4 implements ViewBinding {

    @NonNull public final CardView root;

    @NonNull public final ConstraintLayout constraintMain;
    @NonNull public final AppCompatTextView  courseTitle;
    @NonNull public final AppCompatImageView image;

    public CourseCardBinding4(@NonNull CardView root,
                             @NonNull ConstraintLayout constraintMain,
                             @NonNull AppCompatTextView courseTitle,
                             @NonNull AppCompatImageView image) {
        this.root = root;
        this.constraintMain = constraintMain;
        this.courseTitle = courseTitle;
        this.image = image;
    }

    @Override
    @NonNull
    public CardView getRoot() { return root; }

    @NonNull
    public static CourseCardBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseCardBinding4 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View v = inflater.inflate(
                R.layout.layout_course_card, parent, false);
        // The inflater above never attaches, so the view is added here instead. A null parent with
        // attachToParent true throws NullPointerException.
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    @NonNull
    public static CourseCardBinding4 bind(@NonNull View rootView) {
        // The error names the first required child view that is missing
        int id = R.id.constraint_main;
        ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
        // id is reassigned before each lookup and nothing runs after a failed one, so when control
        // falls through it still holds the failing id. For example, if course_title is missing, id
        // stays R.id.course_title and the message names it.
        if (constraintMain != null) {
            id = R.id.course_title;
            AppCompatTextView courseTitle = ViewBindings.findChildViewById(rootView, id);
            if (courseTitle != null) {
                id = R.id.image;
                AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    // The root cast runs only after every child is found, so a root that is not a
                    // CardView surfaces as ClassCastException here.
                    return new CourseCardBinding4(
                            (CardView) rootView, constraintMain, courseTitle, image);
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: " +
                        rootView.getResources().getResourceName(id));
    }
}
