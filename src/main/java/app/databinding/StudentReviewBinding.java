/*
 * Binds a review card whose CardView root contains a student image, a ConstraintLayout, a
 * RatingBar widget, and text views for description, name and day. inflate inflates without
 * attaching, optionally adds the root to parent, and passes it to bind. bind resolves six required
 * children by id in a fixed order and builds the binding only if every one exists. Otherwise it
 * raises a NullPointerException carrying the resource name of the first missing id.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StudentReviewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final androidx.cardview.widget.CardView rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView studentImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;
    @NonNull
    public final com.whinc.widget.ratingbar.RatingBar ratingBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reviewDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView studentName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dayText;
    /**
     * Parameters map to fields by position under different names, so rating becomes ratingBar and
     * txtDay becomes dayText.
     */
    public StudentReviewBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull androidx.appcompat.widget.AppCompatImageView imageStudent, @NonNull androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout, @NonNull com.whinc.widget.ratingbar.RatingBar rating, @NonNull androidx.appcompat.widget.AppCompatTextView tvReviewDes, @NonNull androidx.appcompat.widget.AppCompatTextView tvStudentName, @NonNull androidx.appcompat.widget.AppCompatTextView txtDay) {
        this.rootView = rootView;
        this.studentImage = imageStudent;
        this.mainConstraintLayout = mainConstraintLayout;
        this.ratingBar = rating;
        this.reviewDescription = tvReviewDes;
        this.studentName = tvStudentName;
        this.dayText = txtDay;
    }
    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }
    @NonNull
    public static StudentReviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static StudentReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attached by hand below instead of through inflate's own attach flag; attachToParent true
        // with a null parent throws NullPointerException.
        android.view.View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.student_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static StudentReviewBinding bind(@NonNull android.view.View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The CardView cast of rootView happens only after all six lookups, so a root of
            // another type fails with ClassCastException instead of the missing-view error.
            id = com.zendeno.coreapp.AppResources.ViewIds.imageStudent;
            androidx.appcompat.widget.AppCompatImageView studentImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (studentImage == null) {
                break missingId;
            }
            id = com.zendeno.coreapp.AppResources.ViewIds.mainConstraintLayout;
            androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mainConstraintLayout == null) {
                break missingId;
            }
            id = com.zendeno.coreapp.AppResources.ViewIds.rating;
            // findChildViewById is generic, so its result is cast to RatingBar on assignment, and
            // a view of another type with this id throws ClassCastException.
            com.whinc.widget.ratingbar.RatingBar ratingBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = com.zendeno.coreapp.AppResources.ViewIds.tvReviewDes;
            androidx.appcompat.widget.AppCompatTextView reviewDescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (reviewDescription == null) {
                break missingId;
            }
            id = com.zendeno.coreapp.AppResources.ViewIds.tvStudentName;
            androidx.appcompat.widget.AppCompatTextView studentName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (studentName == null) {
                break missingId;
            }
            id = com.zendeno.coreapp.AppResources.ViewIds.txtDay;
            androidx.appcompat.widget.AppCompatTextView dayText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }
            // Reached only when none of the six lookups broke out of the block.
            return new StudentReviewBinding((androidx.cardview.widget.CardView) rootView, studentImage, mainConstraintLayout, ratingBar, reviewDescription, studentName, dayText);
        }
        // For example, if tvStudentName is absent, id still holds that id after the break and the
        // message ends with its resource name; an unknown id makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
