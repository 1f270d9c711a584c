/*
 * View binding for the course title card, whose CardView root holds a constraint layout, a title
 * text view and an image view. inflate creates the layout without attaching it, adds it to the
 * parent when asked and passes it to bind. bind looks up the three children in order and builds
 * the binding only when all of them are found.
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

public final class CourseTitleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatTextView courseTitle;

  @NonNull
  public final AppCompatImageView imageTestSeries;

  public CourseTitleBinding(@NonNull CardView rootView, @NonNull ConstraintLayout constraintMain,
      @NonNull AppCompatTextView courseTitle, @NonNull AppCompatImageView imageTestSeries) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.courseTitle = courseTitle;
    this.imageTestSeries = imageTestSeries;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, since
    // inflation itself never attaches.
    View root = inflater.inflate(AppResources.LayoutIds.courseTitleCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // On the first null lookup, the break skips the constructor call with id still holding that
    // view's id. For example, a missing courseTitle leaves id at AppResources.ViewIds.courseTitle,
    // and imageTestSeries is never searched.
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

      id = AppResources.ViewIds.imageTestSeries;
      AppCompatImageView imageTestSeries = ViewBindings.findChildViewById(rootView, id);
      if (imageTestSeries == null) {
        break missingId;
      }

      // Casts the root to CardView, throwing ClassCastException for any other root type.
      return new CourseTitleBinding((CardView) rootView, constraintMain, courseTitle,
          imageTestSeries);
    }
    // The exception names the missing view by its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
