/*
 * Binds the video_quality layout, rooted at a CardView, to typed fields for a close image, two
 * ConstraintLayouts, a RecyclerView of qualities and two text views. inflate loads the layout and
 * passes its root to bind, which looks up five child views by id and constructs the binding only
 * when all are found. bind puts the root card in both root and ecgOptionCard, so those two fields
 * hold the same object. A missing view produces a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;

public final class VideoQualityBinding4 implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final CardView ecgOptionCard;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView qualityList;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView videoSettingText;

  /**
   * Callers other than bind may pass different objects for rootView and cardViewEcgOption; only
   * bind makes them the same card.
   */
  public VideoQualityBinding4(@NonNull CardView rootView, @NonNull CardView cardViewEcgOption,
      @NonNull ConstraintLayout constraintMain, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull RecyclerView recyclerViewQuality,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVideoSetting) {
    this.root = rootView;
    this.ecgOptionCard = cardViewEcgOption;
    this.mainContainer = constraintMain;
    this.closeImage = ivClose;
    this.mainLayout = mainConstraintLayout;
    this.qualityList = recyclerViewQuality;
    this.title = tvTitle;
    this.videoSettingText = tvVideoSetting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static VideoQualityBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQualityBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout parameters, while attaching is left to the branch
    // below.
    View root = inflater.inflate(AppResources.LayoutIds.video_quality, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQualityBinding4 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A failed lookup jumps past this labeled block with id naming that lookup. The root cast
    // needs no lookup, so a root of the wrong type throws ClassCastException before any id is set.
    missingId: {
      // The root card itself is the option card.
      CardView cardViewEcgOption = (CardView) rootView;

      id = AppResources.ViewIds.constraint_main;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recycler_view_quality;
      RecyclerView recyclerViewQuality = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuality == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_video_setting;
      AppCompatTextView tvVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSetting == null) {
        break missingId;
      }

      // The root is cast again here, so the first two constructor arguments are the same CardView.
      return new VideoQualityBinding4((CardView) rootView, cardViewEcgOption, constraintMain,
          ivClose, mainConstraintLayout, recyclerViewQuality, tvTitle, tvVideoSetting);
    }
    // Example: if constraint_main is found but iv_close is not, id was set to iv_close just before
    // the check, so the message reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
