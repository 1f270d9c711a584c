/*
 * Holds the views of one notification card: a title, a time, a description in a SeeMoreTextView, a
 * profile image, a thumbnail card and two action buttons. inflate loads notification_item and
 * passes the root to bind. bind resolves eight children by id in a fixed order and takes the card
 * root itself as notificationMain. It then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

import com.zendeno.coreapp.R;
import com.zendeno.coreapp.util.seemoretextview.SeeMoreTextView;
import com.google.android.material.button.MaterialButton;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton buttonLiveAlrt;

  @NonNull
  public final MaterialButton buttonWatchLive;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final AppCompatImageView imageViewProfile;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final CardView notificationMain;

  @NonNull
  public final ConstraintLayout notificationView;

  @NonNull
  public final SeeMoreTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewTitle;

  public NotificationItemBinding(@NonNull CardView rootView,
      @NonNull MaterialButton buttonLiveAlrt, @NonNull MaterialButton buttonWatchLive,
      @NonNull CardView cvThumbnail, @NonNull AppCompatImageView imageViewProfile,
      @NonNull CardView notificationMain, @NonNull ConstraintLayout notificationView,
      @NonNull SeeMoreTextView textViewDescription, @NonNull AppCompatTextView textViewTime,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonLiveAlrt = buttonLiveAlrt;
    this.buttonWatchLive = buttonWatchLive;
    this.cvThumbnail = cvThumbnail;
    this.imageViewProfile = imageViewProfile;
    this.notificationMain = notificationMain;
    this.notificationView = notificationView;
    this.textViewDescription = textViewDescription;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added to parent only when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search so that a break leaves it on the view that was not found.
    // For example, if cv_thumbnail is missing, the two buttons have already been found, id holds
    // R.id.cv_thumbnail, and the message uses its resource name.
    missingId: {
      id = R.id.button_live_alrt;
      MaterialButton buttonLiveAlrt = ViewBindings.findChildViewById(rootView, id);
      if (buttonLiveAlrt == null) {
        break missingId;
      }

      id = R.id.button_watch_live;
      MaterialButton buttonWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatchLive == null) {
        break missingId;
      }

      id = R.id.cv_thumbnail;
      CardView cvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvThumbnail == null) {
        break missingId;
      }

      id = R.id.image_view_profile;
      AppCompatImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      // The root doubles as notificationMain, so no lookup and no change to id are needed; this
      // cast, like the one at construction, requires a CardView root.
      CardView notificationMain = (CardView) rootView;

      id = R.id.notification_view;
      ConstraintLayout notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      // The description is looked up as a SeeMoreTextView, so the view with this id must be that
      // type or a subclass.
      SeeMoreTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      AppCompatTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new NotificationItemBinding((CardView) rootView, buttonLiveAlrt, buttonWatchLive,
          cvThumbnail, imageViewProfile, notificationMain, notificationView, textViewDescription,
          textViewTime, textViewTitle);
    }
    // getResourceName returns the package-qualified name, so the message reads as package:id/name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
