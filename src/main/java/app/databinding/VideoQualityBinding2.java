/*
 * Gives typed references to the video_quality layout: a CardView root holding a quality text view
 * and a ConstraintLayout. inflate builds the tree and delegates to bind, which requires both
 * children and throws, naming the missing id, when either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;

public final class VideoQualityBinding2 implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatTextView videoQualityText;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  public VideoQualityBinding2(@NonNull CardView rootView,
      @NonNull AppCompatTextView videoQualityText,
      @NonNull ConstraintLayout mainConstraintLayout) {
    this.root = rootView;
    this.videoQualityText = videoQualityText;
    this.mainConstraintLayout = mainConstraintLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static VideoQualityBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQualityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does any attaching.
    View root = inflater.inflate(R.layout.video_quality, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQualityBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then named in the exception.
    int id;
    missingId: {
      // The text view is checked first, so if both children are missing the message names
      // video_quality_text.
      id = R.id.video_quality_text;
      AppCompatTextView videoQualityText = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityText == null) {
        break missingId;
      }

      id = R.id.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new VideoQualityBinding2((CardView) rootView, videoQualityText, mainConstraintLayout);
    }
    // id still holds the value whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
