/*
 * View binding for the course card layout. inflate creates the layout detached, optionally adds it
 * to a parent, and then calls bind. bind looks up ten required child views by id and hands them,
 * with the root cast to ConstraintLayout, to the constructor. All lookups share one labelled
 * block: the first missing view breaks out, and the id recorded just before that break becomes the
 * resource name in the thrown exception. The constructor is therefore reached only when every view
 * is found.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class CourseCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLiveAlert;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final MaterialTextView textFree;

  @NonNull
  public final AppCompatTextView tvCourse;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * The parameter buttonLiveAlrt is stored in the field buttonLiveAlert; the view id lookup keeps
   * the shorter spelling.
   */
  public CourseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLiveAlrt, @NonNull CardView cvThumbnail,
      @NonNull AppCompatImageView ivIndicator, @NonNull AppCompatImageView ivThumbnail,
      @NonNull MaterialTextView textFree, @NonNull AppCompatTextView tvCourse,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.buttonLiveAlert = buttonLiveAlrt;
    this.cvThumbnail = cvThumbnail;
    this.ivIndicator = ivIndicator;
    this.ivThumbnail = ivThumbnail;
    this.textFree = textFree;
    this.tvCourse = tvCourse;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps root pointing at the layout's own
    // root, which bind requires; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(AppResources.LayoutIds.courseCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so a null result leaves id naming exactly that view.
    // For example, if tvTime is absent, id equals AppResources.ViewIds.tvTime, and the lookups for
    // tvTitle, viewBottom and viewTop never run.
    missingId: {
      id = AppResources.ViewIds.buttonLiveAlrt;
      MaterialButton buttonLiveAlrt = ViewBindings.findChildViewById(rootView, id);
      if (buttonLiveAlrt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cvThumbnail;
      CardView cvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvThumbnail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivIndicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textFree;
      MaterialTextView textFree = ViewBindings.findChildViewById(rootView, id);
      if (textFree == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvCourse;
      AppCompatTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CourseCardBinding((ConstraintLayout) rootView, buttonLiveAlrt, cvThumbnail,
          ivIndicator, ivThumbnail, textFree, tvCourse, tvTime, tvTitle, viewBottom, viewTop);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
