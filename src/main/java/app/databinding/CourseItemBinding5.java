/*
 * Wraps the courseItem5 layout, whose root is a CardView, in a ViewBinding holding its
 * ConstraintLayout, title text view and image view. inflate builds the view tree and hands the
 * root to bind. bind looks up each child by id and constructs the binding only when all three are
 * found; otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class CourseItemBinding5 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatTextView courseTitle;

  @NonNull
  public final AppCompatImageView image;

  public CourseItemBinding5(@NonNull CardView rootView, @NonNull ConstraintLayout constraintMain,
      @NonNull AppCompatTextView courseTitle, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.courseTitle = courseTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because inflating with true returns the
    // parent instead of the new root, and bind needs the root. The view is added by hand below.
    View root = inflater.inflate(AppResources.LayoutIds.courseItem5, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding5 bind(@NonNull View rootView) {
    // The first required child that is missing breaks out with its id.
    int id;
    // Each step sets id before its lookup, so after a break id holds the id that failed. For
    // example, if constraintMain is found but courseTitle is not, id equals
    // AppResources.ViewIds.courseTitle and the message names that resource.
    missingId: {
      id = AppResources.ViewIds.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseTitle;
      AppCompatTextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, for instance when bind
      // is given the root of a different layout.
      return new CourseItemBinding5((CardView) rootView, constraintMain, courseTitle, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
