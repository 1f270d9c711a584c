/*
 * Gives typed references to the views of the item_test_series layout, whose root is a CardView.
 * inflate inflates the layout, adds it to the parent only on request and passes it to bind. bind
 * looks up the three required children by id and throws, naming the missing id, when a lookup
 * fails.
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

import com.zendeno.coreapp.R;

public final class ItemTestSeriesBinding implements ViewBinding {
  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatTextView courseTitle;

  @NonNull
  public final AppCompatImageView imageTestSeries;

  public ItemTestSeriesBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull AppCompatTextView courseTitle,
      @NonNull AppCompatImageView imageTestSeries) {
    this.rootCardView = rootView;
    this.constraintMain = constraintMain;
    this.courseTitle = courseTitle;
    this.imageTestSeries = imageTestSeries;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCardView;
  }

  @NonNull
  public static ItemTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_test_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestSeriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Unlike ItemCardBinding, constraintMain here is a looked-up child and can be missing; the
    // first failed lookup breaks out with its id kept in id.
    missingId: {
      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      AppCompatTextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.imageTestSeries;
      AppCompatImageView imageTestSeries = ViewBindings.findChildViewById(rootView, id);
      if (imageTestSeries == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; otherwise ClassCastException is thrown even
      // though all three lookups succeeded.
      return new ItemTestSeriesBinding((CardView) rootView, constraintMain, courseTitle,
          imageTestSeries);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the exception
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
