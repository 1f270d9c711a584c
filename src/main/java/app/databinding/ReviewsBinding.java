/*
 * Declares the typed view fields for the reviews layout: rating views, three seek bars, several
 * text views, a list with its refresh layout, two progress bars, a button and a no-data binding.
 * The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the reviews layout id. Where no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor,
 * which stores each one in a final field.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.whinc.widget.ratingbar.RatingBar;

public abstract class ReviewsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonAddReview;
    @NonNull
    public final ConstraintLayout layout;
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
    public final AppCompatTextView textViewBad;
    @NonNull
    public final AppCompatTextView textViewExcellent;
    @NonNull
    public final AppCompatTextView textViewGood;
    @NonNull
    public final AppCompatTextView textViewMessage;
    @NonNull
    public final View viewReview;

    /**
     * Parameters are sorted alphabetically by name rather than in the field order above, so a
     * subclass must pass arguments to match this list, not the declarations. For example, bad
     * comes first but fills textViewBad, which is declared near the end.
     */
    public ReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView bad, MaterialButton buttonAddReview, AppCompatTextView excellent,
        AppCompatTextView good, ConstraintLayout layout, LayoutNoDataBinding layoutNoData,
        ConstraintLayout mainConstraintLayout, ProgressBar progressBar, ProgressBar progressBarMore,
        RatingBar ratingBar, RecyclerView recyclerViewReview, AppCompatTextView reviewLabel,
        AppCompatTextView reviewPoint, AppCompatSeekBar sliderBad,
        AppCompatSeekBar sliderExcellent, AppCompatSeekBar sliderGood, SwipeRefreshLayout swipeReviewList,
        AppCompatTextView textViewMessage, View viewReview) {
        super(_bindingComponent, _root, _localFieldCount);
        // The three level labels are stored under textView-prefixed names: bad goes to
        // textViewBad, excellent to textViewExcellent and good to textViewGood.
        this.textViewBad = bad;
        this.buttonAddReview = buttonAddReview;
        this.textViewExcellent = excellent;
        this.textViewGood = good;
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
        this.textViewMessage = textViewMessage;
        this.viewReview = viewReview;
    }

    @NonNull
    public static ReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with a null parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only if the binding produced for the reviews layout is a ReviewsBinding
        // subclass.
        return (ReviewsBinding)ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.reviews, null, false, component);
    }

    @NonNull
    public static ReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated view its layout params; with attachToRoot true the view is also
        // added to it.
        return (ReviewsBinding)ViewDataBinding.inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.reviews, root, attachToRoot, component);
    }

    public static ReviewsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewsBinding bind(@NonNull View view, @Nullable Object component) {
        // For the cast to succeed, the view must belong to the reviews layout.
        return (ReviewsBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.reviews);
    }
}
