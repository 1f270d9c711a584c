/*
 * Declares the view fields of the review layout binding and the static factories that produce it.
 * A concrete subclass passes the located views into the constructor, which stores each one in a
 * public final field. bind wraps an already inflated view, and inflate builds the view tree. Both
 * resolve the binding through ViewDataBinding with AppResources.LayoutIds.review. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.whinc.widget.ratingbar.RatingBar;

public abstract class ReviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView bad;

    @NonNull
    public final MaterialButton buttonAddReview;

    @NonNull
    public final AppCompatTextView excellent;

    @NonNull
    public final AppCompatTextView good;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Binding of an included layout; its views are reached through that binding's own fields.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarMore;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RecyclerView recyclerViewReview;

    @NonNull
    public final AppCompatTextView reviewLabel;

    @NonNull
    public final AppCompatTextView reviewPoint;

    @NonNull
    public final AppCompatSeekBar sliderBad;

    @NonNull
    public final AppCompatSeekBar sliderExcellent;

    @NonNull
    public final AppCompatSeekBar sliderGood;

    @NonNull
    public final SwipeRefreshLayout swipeReviewList;

    @NonNull
    public final AppCompatTextView txtLoading;

    @NonNull
    public final View viewReview;

    /**
     * After the three ViewDataBinding arguments, the views come in field-declaration order;
     * several adjacent parameters share a type, so a misordered call would still compile.
     */
    public ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView bad, MaterialButton buttonAddReview, AppCompatTextView excellent,
            AppCompatTextView good, ConstraintLayout layout, LayoutNoDataBinding layoutNoData,
            ConstraintLayout mainConstraintLayout, ProgressBar progressBar,
            ProgressBar progressBarMore, RatingBar ratingBar, RecyclerView recyclerViewReview,
            AppCompatTextView reviewLabel, AppCompatTextView reviewPoint,
            AppCompatSeekBar sliderBad, AppCompatSeekBar sliderExcellent,
            AppCompatSeekBar sliderGood, SwipeRefreshLayout swipeReviewList,
            AppCompatTextView txtLoading, View viewReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bad = bad;
        this.buttonAddReview = buttonAddReview;
        this.excellent = excellent;
        this.good = good;
        this.layout = layout;
        this.layoutNoData = layoutNoData;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressBar = progressBar;
        this.progressBarMore = progressBarMore;
        this.ratingBar = ratingBar;
        this.recyclerViewReview = recyclerViewReview;
        this.reviewLabel = reviewLabel;
        this.reviewPoint = reviewPoint;
        this.sliderBad = sliderBad;
        this.sliderExcellent = sliderExcellent;
        this.sliderGood = sliderGood;
        this.swipeReviewList = swipeReviewList;
        this.txtLoading = txtLoading;
        this.viewReview = viewReview;
    }

    /**
     * Wraps an existing review layout view using the default component, without inflating
     * anything.
     */
    public static ReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the review layout id so that the runtime returns a ReviewBinding
        // subclass.
        return (ReviewBinding)bind(component, view, AppResources.LayoutIds.review);
    }

    @NonNull
    public static ReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout params for the new view, and attachToRoot decides whether the view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the review layout through inflateInternal and builds its binding with the
        // caller's component.
        return (ReviewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.review, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root view gets no parent layout params and must be
        // added to a container by the caller.
        return (ReviewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.review, null, false, component);
    }
}
