/*
 * Wraps the teacherItem layout in a ViewBinding that holds its views as final fields. inflate
 * loads the layout and hands its root to bind. bind looks up each required child by id and throws
 * with the missing view's resource name if any lookup fails. It returns a binding only when all
 * six lookups succeed. The layout's root must be a ConstraintLayout, which serves both as rootView
 * and as mainConstraint.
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

public final class TeacherItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CardView mainCardView;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final AppCompatImageView teacherImage;

  @NonNull
  public final AppCompatTextView aboutTeacher;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  /**
   * textAboutTeacher is stored as aboutTeacher; every other parameter fills the field of the same
   * name.
   */
  public TeacherItemBinding3(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout layout, @NonNull CardView mainCardView,
      @NonNull ConstraintLayout mainConstraint, @NonNull AppCompatImageView teacherImage,
      @NonNull AppCompatTextView textAboutTeacher, @NonNull AppCompatTextView tvTeacherName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layout = layout;
    this.mainCardView = mainCardView;
    this.mainConstraint = mainConstraint;
    this.teacherImage = teacherImage;
    this.aboutTeacher = textAboutTeacher;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout parameters and bind
    // receives the layout's own root. The view is added afterwards when asked, which needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.teacherItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherItemBinding3 bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // id is set before each lookup. For example, if cardView, layout and mainCardView are found
    // but teacherImage is not, id still holds teacherImage's id when the break runs.
    missingId: {
      id = com.zendeno.coreapp.AppResources.ViewIds.cardView;
      // findChildViewById searches the root's descendants, never the root view itself.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.mainCardView;
      CardView mainCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainCardView == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup, so mainConstraint and rootView are the same
      // view. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainConstraint = (ConstraintLayout) rootView;

      id = com.zendeno.coreapp.AppResources.ViewIds.teacherImage;
      AppCompatImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.textAboutTeacher;
      AppCompatTextView textAboutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (textAboutTeacher == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.tvTeacherName;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new TeacherItemBinding3((ConstraintLayout) rootView, cardView, layout, mainCardView,
          mainConstraint, teacherImage, textAboutTeacher, tvTeacherName);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id with
    // no resource would throw from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
