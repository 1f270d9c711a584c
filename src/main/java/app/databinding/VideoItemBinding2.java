/*
 * Gives typed access to the views of the video_item layout: a CardView root holding a title, a
 * live-on text, two images, and PDF and watch buttons. inflate builds the tree without attaching
 * it, adds it to the parent only when asked, and then calls bind. bind looks up each required
 * child by id and throws with the first missing id, and the constructor stores what bind found.
 * Field names differ from the layout ids, so a rename needs care on both sides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;

public final class VideoItemBinding2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton pdfButton;

  @NonNull
  public final MaterialButton watchButton;

  /**
   * Found by id cardViewVideo among the root's descendants, so it is a separate card inside the
   * root CardView, not rootView itself.
   */
  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final AppCompatTextView liveOnText;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final AppCompatImageView videosImage;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters keep the layout id names while the fields use other names, and values map by
   * position; for example, buttonPdf goes to pdfButton and mainConstraintLayout goes to
   * contentLayout.
   */
  public VideoItemBinding2(@NonNull CardView rootView, @NonNull MaterialButton buttonPdf,
      @NonNull MaterialButton buttonWatch, @NonNull CardView cardViewVideo,
      @NonNull AppCompatTextView classLiveOn, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivVideos, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.pdfButton = buttonPdf;
    this.watchButton = buttonWatch;
    this.videoCardView = cardViewVideo;
    this.liveOnText = classLiveOn;
    this.playImage = ivPlay;
    this.videosImage = ivVideos;
    this.container = linearLayoutCompat;
    this.contentLayout = mainConstraintLayout;
    this.titleText = videoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that root is the item's own CardView. With
    // attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and write id before searching, so a break reports exactly the
    // view that failed; only the first missing one is named.
    missingId: {
      id = R.id.buttonPdf;
      MaterialButton pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.buttonWatch;
      MaterialButton watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      id = R.id.cardViewVideo;
      CardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.classLiveOn;
      AppCompatTextView liveOnText = ViewBindings.findChildViewById(rootView, id);
      if (liveOnText == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.ivVideos;
      AppCompatImageView videosImage = ViewBindings.findChildViewById(rootView, id);
      if (videosImage == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to CardView fails with ClassCastException if the given root is some other type.
      return new VideoItemBinding2((CardView) rootView, pdfButton, watchButton, videoCardView,
          liveOnText, playImage, videosImage, container, contentLayout, titleText);
    }
    // Example: with no buttonWatch child, id holds R.id.buttonWatch on exit, so the message names
    // that layout resource, not the field watchButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
