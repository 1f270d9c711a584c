/*
 * Binds the teacher_item layout, whose root is a CardView, to typed fields for an avatar image, a
 * details layout, a main layout, and experience, name and subject texts. Unlike the data-binding
 * classes, this class builds itself: inflate loads the layout and passes its root to bind. bind
 * looks up each view by id and constructs the binding only when all six are found. A missing view
 * ends in a NullPointerException naming the id that failed, and a root that is not a CardView
 * fails the cast in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class TeacherItemBinding4 implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final LinearLayoutCompat detailsLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView experience;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView subject;

  /**
   * Only stores references; bind is the path that checks each view exists first.
   */
  public TeacherItemBinding4(@NonNull CardView rootView, @NonNull AppCompatImageView imageTeacher,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView tvTeacherExperience, @NonNull AppCompatTextView tvTeacherName,
      @NonNull AppCompatTextView tvTeacherSubject) {
    this.root = rootView;
    this.avatar = imageTeacher;
    this.detailsLayout = linearLayoutCompat;
    this.mainLayout = mainConstraintLayout;
    this.experience = tvTeacherExperience;
    this.name = tvTeacherName;
    this.subject = tvTeacherSubject;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static TeacherItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent supply layout parameters, while
    // attaching stays under this method's control.
    View root = inflater.inflate(AppResources.LayoutIds.teacher_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherItemBinding4 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id;
    // reaching the return inside means all six views were found.
    missingId: {
      id = AppResources.ViewIds.image_teacher;
      AppCompatImageView imageTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imageTeacher == null) {
        break missingId;
      }

      id = AppResources.ViewIds.linear_layout_compat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_teacher_experience;
      AppCompatTextView tvTeacherExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherExperience == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_teacher_name;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_teacher_subject;
      AppCompatTextView tvTeacherSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherSubject == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root throws ClassCastException.
      return new TeacherItemBinding4((CardView) rootView, imageTeacher, linearLayoutCompat,
          mainConstraintLayout, tvTeacherExperience, tvTeacherName, tvTeacherSubject);
    }
    // Example: if tv_teacher_name is absent, the first four lookups succeed, id holds
    // tv_teacher_name when the break fires, and its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
