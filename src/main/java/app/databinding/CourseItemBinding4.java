/*
 * Binds the views of a course list item by looking them up under the given root, without data
 * binding or a dirty-flag cycle. bind looks up six child views in a fixed order and builds the
 * binding only when all are found. The first one missing stops the search and throws with that
 * view's resource name. The inflate overloads inflate LayoutIds.courseItem and pass the result to
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources.LayoutIds;
import com.zendeno.coreapp.AppResources.ViewIds;

public final class CourseItemBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewMoreButton;

  @NonNull
  public final AppCompatImageView pdfButton;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatTextView courseTitle;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView playButton;

  /**
   * Holds the same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  public CourseItemBinding4(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonViewMore, @NonNull AppCompatImageView buttonViewPdf,
      @NonNull ConstraintLayout constraintMain, @NonNull AppCompatTextView courseTitle,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivPlay,
      @NonNull ConstraintLayout mainConstraintLayout) {
    this.rootView = rootView;
    this.viewMoreButton = buttonViewMore;
    this.pdfButton = buttonViewPdf;
    this.constraintMain = constraintMain;
    this.courseTitle = courseTitle;
    this.image = image;
    this.playButton = ivPlay;
    this.mainConstraintLayout = mainConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding4 bind(@NonNull View rootView) {
    // Holds the ID being searched, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the lookups after it. For example, if
    // buttonViewPdf is absent, id still holds ViewIds.buttonViewPdf and the rest are never
    // searched.
    missingId: {
      id = ViewIds.buttonViewMore;
      AppCompatImageView viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      id = ViewIds.buttonViewPdf;
      AppCompatImageView pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = ViewIds.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = ViewIds.courseTitle;
      AppCompatTextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = ViewIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.ivPlay;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      return new CourseItemBinding4((ConstraintLayout) rootView, viewMoreButton, pdfButton,
          constraintMain, courseTitle, image, playButton, mainConstraintLayout);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view itself rather than the parent,
    // which bind needs as its root. The parent is still used to resolve layout params.
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(LayoutIds.courseItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
