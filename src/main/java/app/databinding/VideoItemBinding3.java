/*
 * Binds a video list item whose root ConstraintLayout holds a card, an inner layout, an image and
 * a title, all required. inflate creates the tree without attaching it and passes it to bind. bind
 * looks up each child by id in a fixed order and either returns the filled binding or throws,
 * naming the first missing id.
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

public final class VideoItemBinding3 implements ViewBinding {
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

  public VideoItemBinding3(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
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
  public static VideoItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the item itself. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(AppResources.LayoutIds.videoItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding3 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that failed. If both
    // ivVideos and videoTitle are absent, the message names ivVideos because it is checked first.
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

      // mainConstraintLayout is just the root cast, so it needs no lookup and cannot fail by id. A
      // root that is not a ConstraintLayout throws a ClassCastException instead.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.videoTitle;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new VideoItemBinding3((ConstraintLayout) rootView, cardView, constraintMain, ivVideos,
          mainConstraintLayout, videoTitle);
    }
    // Reachable only through a break. getResourceName turns the stored id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
