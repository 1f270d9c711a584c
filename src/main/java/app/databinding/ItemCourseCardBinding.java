/*
 * Gives typed access to the course card item layout without data binding: a CardView root, a
 * ConstraintLayout, a title text view and an image. inflate creates the layout and hands its root
 * to bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first missing view.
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

public final class ItemCourseCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatTextView courseTitle;

  @NonNull
  public final AppCompatImageView image;

  public ItemCourseCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout constraintMain,
      @NonNull AppCompatTextView courseTitle, @NonNull AppCompatImageView image) {
    this.root = rootView;
    this.constraintMain = constraintMain;
    this.courseTitle = courseTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get its layout parameters but never attaches here, so the
    // returned view is the item root rather than parent.
    View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.itemCourseCard, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still names the view that was not
      // found. For example, if courseTitle is missing, the message names courseTitle.
      id = com.zendeno.coreapp.AppResources.ViewIds.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.courseTitle;
      AppCompatTextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a CardView.
      return new ItemCourseCardBinding((CardView) rootView, constraintMain, courseTitle, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
