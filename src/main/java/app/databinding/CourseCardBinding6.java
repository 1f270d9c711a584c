/*
 * Wraps a card layout whose root is itself a MaterialCardView holding one course text view. The
 * inflate overloads build the view tree and pass its root to bind. bind finds the text view and
 * returns a binding holding both views, or throws an exception naming the id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CourseCardBinding6 implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView courseText;

  /**
   * When bind builds the binding, rootView and cardView are the same object.
   */
  public CourseCardBinding6(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView tvCourse) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.courseText = tvCourse;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCardBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, which is the view
    // bind needs. The parent is still passed so the root gets layout params suited to it, and
    // addView attaches the root only when asked.
    View root = inflater.inflate(AppResources.LayoutIds.courseCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCardBinding6 bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    missingId: {
      // The root cast runs before the lookup, so a root of any other type throws
      // ClassCastException before the text view is searched for.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = AppResources.ViewIds.tvCourse;
      MaterialTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      return new CourseCardBinding6((MaterialCardView) rootView, cardView, tvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
