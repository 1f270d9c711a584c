/*
 * Holds a layout's root and its single button. The holder is built by inflating the
 * layout_video_quality layout or by binding an existing view. bind checks for the button by id and
 * throws, naming the id, if it is absent. Both inflate overloads finish in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class VideoQualityBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonVideoQuality;

  public VideoQualityBinding3(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonVideoQuality) {
    this.root = rootView;
    this.buttonVideoQuality = buttonVideoQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoQualityBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQualityBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still provides layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(AppResources.LayoutIds.layout_video_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQualityBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With only one lookup, the thrown message can name only button_video_quality.
    missingId: {
      id = AppResources.ViewIds.button_video_quality;
      MaterialButton buttonVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoQuality == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new VideoQualityBinding3((ConstraintLayout) rootView, buttonVideoQuality);
    }
    // Resolves the id's resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
