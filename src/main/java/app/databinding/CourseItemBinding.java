/*
 * Wraps one inflated course card, keeping direct references to its root card and five child views
 * so callers avoid repeated lookups. Both inflate paths end in bind, which looks up each child by
 * id in a fixed order. It builds the binding only when every child is found; otherwise it throws,
 * naming the resource of the first missing id. The root view must be a CardView, because bind
 * casts it rather than looking it up.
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

import com.google.android.material.button.MaterialButton;

public final class CourseItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final MaterialButton courseDetailsButton;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView courseName;

  public CourseItemBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonViewCourseDetails,
      @NonNull CardView cardImage, @NonNull AppCompatImageView ivThumbnail,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatTextView tvCourseName) {
    this.root = rootView;
    this.courseDetailsButton = buttonViewCourseDetails;
    this.cardImage = cardImage;
    this.thumbnail = ivThumbnail;
    this.mainLayout = mainConstraintLayout;
    this.courseName = tvCourseName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent-supplied layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params, and
    // attaching is done by hand afterwards; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.courseItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block and skips the constructor; the lookup
    // order decides which id is reported, e.g. with both cardImage and courseName absent, only
    // cardImage is named.
    missingId: {
      id = com.zendeno.coreapp.AppResources.ViewIds.courseDetailsButton;
      MaterialButton buttonViewCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewCourseDetails == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.thumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.mainLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.courseName;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CardView throws
      // ClassCastException here, after all five children were found.
      return new CourseItemBinding((CardView) rootView, buttonViewCourseDetails, cardImage,
          ivThumbnail, mainConstraintLayout, tvCourseName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
