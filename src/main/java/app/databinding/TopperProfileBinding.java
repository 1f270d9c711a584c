/*
 * Abstract data-binding type for the R.layout.layoutTopperProfile layout, holding 38 final view
 * references that the constructor sets once. The views are named for a profile's name,
 * designation, address, rating, description and call price. There are also four stat blocks for
 * call duration, experience, reviews and students, plus an add-review button, a rating bar, a
 * progress bar, a message view and a nested binding for the included no-data layout. Static
 * factories either bind an existing view or inflate the layout through ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;
import com.whinc.widget.ratingbar.RatingBar;

public abstract class TopperProfileBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonAddReview;

    @NonNull
    public final CardView cardViewTopperId;

    @NonNull
    public final AppCompatImageView ivAddress;

    /**
     * Each stat block is named for its subject and groups a ConstraintLayout, an icon, a value
     * text view and a label text view; the student block's label is tvStudentLable.
     */
    @NonNull
    public final AppCompatImageView ivImageTotalCallDuration;

    @NonNull
    public final AppCompatImageView ivImageTotalExp;

    @NonNull
    public final AppCompatImageView ivImageTotalReview;

    @NonNull
    public final AppCompatImageView ivImageTotalStudent;

    @NonNull
    public final AppCompatImageView ivStudent;

    @NonNull
    public final ConstraintLayout layoutDetails;

    @NonNull
    public final ConstraintLayout layoutImage;

    @NonNull
    public final ConstraintLayout layoutMain;

    /**
     * This is a nested binding for the included empty-state layout rather than a view, and its
     * views are reached through its own fields.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final ConstraintLayout layoutTotalCallDuration;

    @NonNull
    public final ConstraintLayout layoutTotalExp;

    @NonNull
    public final ConstraintLayout layoutTotalReview;

    @NonNull
    public final ConstraintLayout layoutTotalStudent;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * mainConstraint and mainConstraintLayout are two separate ConstraintLayout references, so
     * keep both distinct when editing the constructor.
     */
    @NonNull
    public final ConstraintLayout mainConstraint;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * This RatingBar comes from com.whinc.widget.ratingbar, not android.widget, so the framework
     * RatingBar API does not apply to it.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView textViewMessage;

    @NonNull
    public final AppCompatTextView tvAboutLable;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvCallPrice;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvDesignation;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvRatingValue;

    @NonNull
    public final AppCompatTextView tvStudentLable;

    @NonNull
    public final AppCompatTextView tvTotalCallDuration;

    @NonNull
    public final AppCompatTextView tvTotalCallDurationLable;

    @NonNull
    public final AppCompatTextView tvTotalExp;

    @NonNull
    public final AppCompatTextView tvTotalExpLable;

    @NonNull
    public final AppCompatTextView tvTotalReview;

    @NonNull
    public final AppCompatTextView tvTotalReviewLable;

    @NonNull
    public final AppCompatTextView tvTotalStudent;

    /**
     * Takes three base arguments and then 38 views in field order. It has nine ConstraintLayout,
     * sixteen AppCompatTextView and six AppCompatImageView parameters, so swapping two of the same
     * type still compiles but wires the wrong view. Keep the order matching both the field list
     * and the subclass call.
     */
    public TopperProfileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton buttonAddReview, CardView cardViewTopperId,
            AppCompatImageView ivAddress, AppCompatImageView ivImageTotalCallDuration,
            AppCompatImageView ivImageTotalExp, AppCompatImageView ivImageTotalReview,
            AppCompatImageView ivImageTotalStudent, AppCompatImageView ivStudent,
            ConstraintLayout layoutDetails, ConstraintLayout layoutImage,
            ConstraintLayout layoutMain, LayoutNoDataBinding layoutNoData,
            ConstraintLayout layoutTotalCallDuration, ConstraintLayout layoutTotalExp,
            ConstraintLayout layoutTotalReview, ConstraintLayout layoutTotalStudent,
            LinearLayoutCompat linearLayout, ConstraintLayout mainConstraint,
            ConstraintLayout mainConstraintLayout, NestedScrollView nestedScrollView,
            ProgressBar progressBar, RatingBar ratingBar, AppCompatTextView textViewMessage,
            AppCompatTextView tvAboutLable, AppCompatTextView tvAddress,
            AppCompatTextView tvCallPrice, AppCompatTextView tvDescription,
            AppCompatTextView tvDesignation, AppCompatTextView tvName,
            AppCompatTextView tvRatingValue, AppCompatTextView tvStudentLable,
            AppCompatTextView tvTotalCallDuration, AppCompatTextView tvTotalCallDurationLable,
            AppCompatTextView tvTotalExp, AppCompatTextView tvTotalExpLable,
            AppCompatTextView tvTotalReview, AppCompatTextView tvTotalReviewLable,
            AppCompatTextView tvTotalStudent) {
        // super must run before the fields are assigned, as Java requires; ViewDataBinding keeps
        // the root view and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddReview = buttonAddReview;
        this.cardViewTopperId = cardViewTopperId;
        this.ivAddress = ivAddress;
        this.ivImageTotalCallDuration = ivImageTotalCallDuration;
        this.ivImageTotalExp = ivImageTotalExp;
        this.ivImageTotalReview = ivImageTotalReview;
        this.ivImageTotalStudent = ivImageTotalStudent;
        this.ivStudent = ivStudent;
        this.layoutDetails = layoutDetails;
        this.layoutImage = layoutImage;
        this.layoutMain = layoutMain;
        this.layoutNoData = layoutNoData;
        this.layoutTotalCallDuration = layoutTotalCallDuration;
        this.layoutTotalExp = layoutTotalExp;
        this.layoutTotalReview = layoutTotalReview;
        this.layoutTotalStudent = layoutTotalStudent;
        this.linearLayout = linearLayout;
        this.mainConstraint = mainConstraint;
        this.mainConstraintLayout = mainConstraintLayout;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.textViewMessage = textViewMessage;
        this.tvAboutLable = tvAboutLable;
        this.tvAddress = tvAddress;
        this.tvCallPrice = tvCallPrice;
        this.tvDescription = tvDescription;
        this.tvDesignation = tvDesignation;
        this.tvName = tvName;
        this.tvRatingValue = tvRatingValue;
        this.tvStudentLable = tvStudentLable;
        this.tvTotalCallDuration = tvTotalCallDuration;
        this.tvTotalCallDurationLable = tvTotalCallDurationLable;
        this.tvTotalExp = tvTotalExp;
        this.tvTotalExpLable = tvTotalExpLable;
        this.tvTotalReview = tvTotalReview;
        this.tvTotalReviewLable = tvTotalReviewLable;
        this.tvTotalStudent = tvTotalStudent;
    }

    /**
     * Binds a view already inflated from the profile layout, using the app-wide default component.
     */
    public static TopperProfileBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopperProfileBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create for this view, and the result is
        // cast to this abstract type.
        return (TopperProfileBinding) ViewDataBinding.<TopperProfileBinding>bind(bindingComponent, view, R.layout.layoutTopperProfile);
    }

    @NonNull
    public static TopperProfileBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot) {
        // With attachToRoot true the root is added to group; with false, group only supplies
        // layout parameters.
        return inflateView(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopperProfileBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If group is null, nothing is attached whatever attachToRoot says.
        return (TopperProfileBinding) ViewDataBinding.<TopperProfileBinding>inflateInternal(inflater, R.layout.layoutTopperProfile, group, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopperProfileBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopperProfileBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add getRoot() to a view tree
        // and the root's layout parameters are not resolved against any container.
        return (TopperProfileBinding) ViewDataBinding.<TopperProfileBinding>inflateInternal(inflater, R.layout.layoutTopperProfile, null, false, bindingComponent);
    }
}
