/*
 * Binds the views of the course_card_2 layout to typed final fields with the view binding library,
 * with no observable state. inflate builds the view tree and passes its root to bind. bind looks
 * up each child by id and fails on the first one missing, so a binding built by bind holds all
 * eight child views plus the root card.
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

public final class CourseCardBinding2 implements ViewBinding {
  /**
   * The inflated root itself, which bind casts to CardView and getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final AppCompatImageView ivCourse;

  @NonNull
  public final AppCompatImageView ivView;

  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvMrp;

  @NonNull
  public final AppCompatTextView tvPrice;

  public CourseCardBinding2(@NonNull CardView rootView, @NonNull CardView cardViewVideo,
      @NonNull AppCompatImageView ivCourse, @NonNull AppCompatImageView ivView,
      @NonNull ConstraintLayout linearLayoutCompat, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvMrp,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.cardViewVideo = cardViewVideo;
    this.ivCourse = ivCourse;
    this.ivView = ivView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvCourseName = tvCourseName;
    this.tvMrp = tvMrp;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not generated and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to generate layout parameters, and the view is never attached
    // at this point; attachment is done below by addView, so attachToParent true requires a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(AppResources.LayoutIds.course_card_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCardBinding2 bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error
    int id;
    // Lookups run in declared order, and a null result breaks out of the block with id still
    // naming the view that was missing, so only the first absent view is reported and later ones
    // are not searched.
    missingId: {
      id = AppResources.ViewIds.cardViewVideo;
      CardView cardViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVideo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivCourse;
      AppCompatImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivView;
      AppCompatImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.linearLayoutCompat;
      ConstraintLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvCourseName;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvMrp;
      AppCompatTextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView must itself be a CardView; any other root type fails here with a
      // ClassCastException, after all the lookups have succeeded.
      return new CourseCardBinding2((CardView) rootView, cardViewVideo, ivCourse, ivView,
          linearLayoutCompat, mainConstraintLayout, tvCourseName, tvMrp, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tvMrp is
    // reported by that name instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
