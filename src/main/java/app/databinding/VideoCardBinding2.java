/*
 * View binding for a video card layout. inflate loads the layout, and bind resolves the card, the
 * inner layout, the image and the title by id, throwing if any of them is missing. The root
 * ConstraintLayout is stored twice, as rootView and as mainConstraintLayout, so both fields point
 * at the same view.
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

public final class VideoCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatImageView ivVideos;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView videoTitle;

  public VideoCardBinding2(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintMain, @NonNull AppCompatImageView ivVideos,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintMain = constraintMain;
    this.ivVideos = ivVideos;
    this.mainConstraintLayout = mainConstraintLayout;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here. addView below runs only on request and then
    // needs parent to be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCardBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the id of the first missing view for the
    // error message.
    missingId: {
      id = AppResources.ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivVideos;
      AppCompatImageView ivVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivVideos == null) {
        break missingId;
      }

      // This view is not looked up: the root itself is used, so it cannot be missing, and id is
      // left unchanged.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.videoTitle;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout for the
      // casts to hold.
      return new VideoCardBinding2((ConstraintLayout) rootView, cardView, constraintMain, ivVideos,
          mainConstraintLayout, videoTitle);
    }
    // For example, a layout without the title view reaches this line with id set to videoTitle,
    // and the exception message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
