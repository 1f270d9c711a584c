/*
 * Holds the views of the course_info layout, a card with a price text and a validity text, using
 * ViewBinding lookups rather than data binding. bind looks each child up by id and either builds
 * the binding or throws a NullPointerException naming the first required view that is absent. Both
 * inflate overloads end in bind, so an incomplete layout fails at inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class CourseInfoBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final AppCompatTextView tvCoursePrice;
    @NonNull
    public final AppCompatTextView tvCourseValidity;

    public CourseInfoBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatTextView tvCoursePrice,
            @NonNull AppCompatTextView tvCourseValidity) {
        this.rootView = rootView;
        this.mainConstraintLayout = mainConstraintLayout;
        this.tvCoursePrice = tvCoursePrice;
        this.tvCourseValidity = tvCourseValidity;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The default is detached: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the lookups in bind run before the view joins a
        // parent. Attaching is done afterwards by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.course_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseInfoBinding bind(@NonNull View rootView) {
        // id of the first required view that is missing
        int id;
        // Views are checked in the order layout, price, validity, and id keeps only the first one
        // missing. For example, with price and validity both absent, the message names
        // tv_course_price.
        ConstraintLayout mainConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                rootView, AppResources.ViewIds.main_constraint_layout);
        if (mainConstraintLayout != null) {
            AppCompatTextView tvCoursePrice = (AppCompatTextView) ViewBindings.findChildViewById(
                    rootView, AppResources.ViewIds.tv_course_price);
            if (tvCoursePrice != null) {
                AppCompatTextView tvCourseValidity = (AppCompatTextView) ViewBindings.findChildViewById(
                        rootView, AppResources.ViewIds.tv_course_validity);
                if (tvCourseValidity != null) {
                    // The root must itself be a CardView, or this cast throws ClassCastException.
                    return new CourseInfoBinding((CardView) rootView, mainConstraintLayout,
                            tvCoursePrice, tvCourseValidity);
                }
                id = AppResources.ViewIds.tv_course_validity;
            } else {
                id = AppResources.ViewIds.tv_course_price;
            }
        } else {
            id = AppResources.ViewIds.main_constraint_layout;
        }
        // getResourceName turns the numeric id into its resource name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
