/*
 * Binds the video_card layout without data binding, exposing seventeen child views plus the root
 * CardView as final fields. Both inflate overloads produce a detached root and pass it to bind,
 * which looks up each required child by id in a fixed order inside a labeled block. The first
 * lookup that returns null breaks out of the block with id still holding that view's id, and the
 * code after the block turns it into an exception naming the resource. When every lookup succeeds,
 * the block returns the finished binding instead.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class VideoCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton btnPdf;

  @NonNull
  public final MaterialButton btnReview;

  @NonNull
  public final MaterialButton btnWatch;

  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final MaterialTextView chipCategory;

  @NonNull
  public final MaterialTextView chipDuration;

  @NonNull
  public final AppCompatTextView classLiveOn;

  @NonNull
  public final AppCompatImageView iBMore;

  @NonNull
  public final AppCompatImageView ivDownloaded;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivVideos;

  @NonNull
  public final LinearLayoutCompat layoutClassLiveOn;

  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatImageView ratingBarValue;

  @NonNull
  public final AppCompatTextView reviewPoint;

  @NonNull
  public final AppCompatTextView videoTitle;

  /**
   * Stores every view by position; the buttonPdf, buttonReview and buttonWatch parameters land in
   * btnPdf, btnReview and btnWatch. Callers must keep this order, since many parameters share a
   * type and a swap would still compile.
   */
  public VideoCardBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonPdf,
      @NonNull MaterialButton buttonReview, @NonNull MaterialButton buttonWatch,
      @NonNull CardView cardViewVideo, @NonNull MaterialTextView chipCategory,
      @NonNull MaterialTextView chipDuration, @NonNull AppCompatTextView classLiveOn,
      @NonNull AppCompatImageView iBMore, @NonNull AppCompatImageView ivDownloaded,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivVideos,
      @NonNull LinearLayoutCompat layoutClassLiveOn, @NonNull ConstraintLayout linearLayoutCompat,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatImageView ratingBarValue,
      @NonNull AppCompatTextView reviewPoint, @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.btnPdf = buttonPdf;
    this.btnReview = buttonReview;
    this.btnWatch = buttonWatch;
    this.cardViewVideo = cardViewVideo;
    this.chipCategory = chipCategory;
    this.chipDuration = chipDuration;
    this.classLiveOn = classLiveOn;
    this.iBMore = iBMore;
    this.ivDownloaded = ivDownloaded;
    this.ivPlay = ivPlay;
    this.ivVideos = ivVideos;
    this.layoutClassLiveOn = layoutClassLiveOn;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mainConstraintLayout = mainConstraintLayout;
    this.ratingBarValue = ratingBarValue;
    this.reviewPoint = reviewPoint;
    this.videoTitle = videoTitle;
  }

  /**
   * Returns the CardView passed in as the root, which is a different object from the cardViewVideo
   * child.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the card is created detached and the caller decides
   * where it goes.
   */
  @NonNull
  public static VideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the card itself; when attachToParent is true
    // the card is added with addView, which throws if parent is null.
    View root = inflater.inflate(com.zendeno.coreapp.R.layout.video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if btn_pdf and
      // btn_review exist but btn_watch does not, the break leaves id at btn_watch and the message
      // names only that view, even if later views are also absent.
      id = com.zendeno.coreapp.R.id.btn_pdf;
      // findChildViewById is generic, so its result is cast to the declared type at assignment; a
      // view of another class under this id fails with ClassCastException rather than returning
      // null.
      MaterialButton btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.btn_review;
      MaterialButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.btn_watch;
      MaterialButton btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.cardView_video;
      CardView cardViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVideo == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.chip_category;
      MaterialTextView chipCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipCategory == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.chip_duration;
      MaterialTextView chipDuration = ViewBindings.findChildViewById(rootView, id);
      if (chipDuration == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.class_live_on;
      AppCompatTextView classLiveOn = ViewBindings.findChildViewById(rootView, id);
      if (classLiveOn == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.iB_more;
      AppCompatImageView iBMore = ViewBindings.findChildViewById(rootView, id);
      if (iBMore == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.iv_downloaded;
      AppCompatImageView ivDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloaded == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.iv_videos;
      AppCompatImageView ivVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivVideos == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.layout_class_live_on;
      LinearLayoutCompat layoutClassLiveOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassLiveOn == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.linearLayoutCompat;
      ConstraintLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.main_constraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.rating_bar_value;
      AppCompatImageView ratingBarValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarValue == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.review_point;
      AppCompatTextView reviewPoint = ViewBindings.findChildViewById(rootView, id);
      if (reviewPoint == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.R.id.videoTitle;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root is cast to CardView, so a
      // layout whose root is another type fails here.
      return new VideoCardBinding((CardView) rootView, btnPdf, btnReview, btnWatch, cardViewVideo,
          chipCategory, chipDuration, classLiveOn, iBMore, ivDownloaded, ivPlay, ivVideos,
          layoutClassLiveOn, linearLayoutCompat, mainConstraintLayout, ratingBarValue, reviewPoint,
          videoTitle);
    }
    // Reached only through a break; getResourceName converts the id left by the failed lookup into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
