/*
 * Holds the three views of a small layout without data binding. inflate creates the view tree, and
 * bind looks up the two child views by id, throws if either is absent, and otherwise wraps them
 * with the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;

public final class TestNavBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton testNavButton;

  @NonNull
  public final TextView textHomeView;

  public TestNavBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton testNav,
      @NonNull TextView textHome) {
    this.rootView = rootView;
    this.testNavButton = testNav;
    this.textHomeView = textHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false but with parent given lets parent supply layout params.
    // Attachment is then done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.b1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestNavBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // Qb is checked first, so if both views are missing the message names Qb.
    missingId: {
      id = R.id.Qb;
      MaterialButton testNavButton = ViewBindings.findChildViewById(rootView, id);
      if (testNavButton == null) {
        break missingId;
      }

      id = R.id.Fe;
      TextView textHomeView = ViewBindings.findChildViewById(rootView, id);
      if (textHomeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new TestNavBinding((ConstraintLayout) rootView, testNavButton, textHomeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
