/*
 * View binding for a layout whose root ConstraintLayout holds a single TextView. inflate always
 * delegates to bind, which either returns both references or throws, so neither field can be null.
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

import com.zendeno.coreapp.LayoutIds;
import com.zendeno.coreapp.ViewIds;

public final class HomeTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textHome;

  public HomeTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textHome) {
    this.rootView = rootView;
    this.textHome = textHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the result is the layout root. Attaching happens by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.home_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTextBinding bind(@NonNull View rootView) {
    // Reports the id of the view that is missing.
    int id;
    // With only one lookup, a break here always reports text_home. On success, the cast requires
    // the root to be a ConstraintLayout.
    missingId: {
      id = ViewIds.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      return new HomeTextBinding((ConstraintLayout) rootView, textHome);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
