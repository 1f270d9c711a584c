/*
 * View binding for a frame that wraps one text view. inflate creates the layout and hands it to
 * bind, which finds the text view by id or throws naming its resource, then pairs it with the
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class TextTestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textTest;

  public TextTestBinding(@NonNull FrameLayout rootView, @NonNull TextView textTest) {
    this.rootView = rootView;
    this.textTest = textTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.text_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.text_test;
      TextView textTest = ViewBindings.findChildViewById(rootView, id);
      if (textTest == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new TextTestBinding((FrameLayout) rootView, textTest);
    }
    // Reached only when the text view is missing, so id always holds text_test here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
