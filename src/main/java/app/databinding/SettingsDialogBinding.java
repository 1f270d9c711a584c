/*
 * Gives typed access to the views of the settings dialog layout: a card, an indicator image, an
 * English option layout, eight text labels and two plain views, all under a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind. bind alone resolves the thirteen children
 * by id, in declaration order, and the constructor just stores them. If any child is absent, no
 * binding is created and bind throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.card.MaterialCardView;

public final class SettingsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView indicatorImage;

  @NonNull
  public final ConstraintLayout englishLayout;

  @NonNull
  public final AppCompatTextView clearCacheLabel;

  @NonNull
  public final AppCompatTextView downloadLabel;

  @NonNull
  public final AppCompatTextView issueLabel;

  @NonNull
  public final AppCompatTextView logoutLoginLabel;

  @NonNull
  public final AppCompatTextView networkLabel;

  @NonNull
  public final AppCompatTextView phoneSettingLabel;

  @NonNull
  public final AppCompatTextView restartPhoneLabel;

  @NonNull
  public final AppCompatTextView warningLabel;

  @NonNull
  public final View topView;

  @NonNull
  public final View topVerticalView;

  /**
   * The constructor pairs parameters with fields by position, and eight of them share the
   * AppCompatTextView type, so a swapped argument in bind compiles yet binds the wrong label; a
   * new view needs a field, a parameter and a lookup.
   */
  public SettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView ivIndicator,
      @NonNull ConstraintLayout layoutEnglish, @NonNull AppCompatTextView tvClearCacheLable,
      @NonNull AppCompatTextView tvDownloadLable, @NonNull AppCompatTextView tvIssueLable,
      @NonNull AppCompatTextView tvLogoutLoginLable, @NonNull AppCompatTextView tvNetworkLable,
      @NonNull AppCompatTextView tvPhoneSettingLable,
      @NonNull AppCompatTextView tvRestartPhoneLable, @NonNull AppCompatTextView tvWarningLable,
      @NonNull View viewTop, @NonNull View viewTopVertical) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.indicatorImage = ivIndicator;
    this.englishLayout = layoutEnglish;
    this.clearCacheLabel = tvClearCacheLable;
    this.downloadLabel = tvDownloadLable;
    this.issueLabel = tvIssueLable;
    this.logoutLoginLabel = tvLogoutLoginLable;
    this.networkLabel = tvNetworkLable;
    this.phoneSettingLabel = tvPhoneSettingLable;
    this.restartPhoneLabel = tvRestartPhoneLable;
    this.warningLabel = tvWarningLable;
    this.topView = viewTop;
    this.topVerticalView = viewTopVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own width and height attributes are not turned into layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the later addView; inflation always receives parent so the
    // root's layout params are generated for that container, and true requires parent to be
    // non-null.
    View root = inflater.inflate(AppResources.LayoutIds.settingsDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found
    int id;
    // Lookups run top to bottom and stop at the first null, so when several views are absent only
    // the first in this order is reported.
    missingId: {
      id = AppResources.ViewIds.cardView;
      // findChildViewById searches the root's descendants, so a view carrying this id must be
      // inside the root, not the root itself; its generic return is cast to MaterialCardView on
      // assignment.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivIndicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutEnglish;
      ConstraintLayout layoutEnglish = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnglish == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvClearCacheLable;
      AppCompatTextView tvClearCacheLable = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCacheLable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDownloadLable;
      AppCompatTextView tvDownloadLable = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadLable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvIssueLable;
      AppCompatTextView tvIssueLable = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueLable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLogoutLoginLable;
      AppCompatTextView tvLogoutLoginLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutLoginLable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvNetworkLable;
      AppCompatTextView tvNetworkLable = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkLable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPhoneSettingLable;
      AppCompatTextView tvPhoneSettingLable = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSettingLable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvRestartPhoneLable;
      AppCompatTextView tvRestartPhoneLable = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartPhoneLable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvWarningLable;
      AppCompatTextView tvWarningLable = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningLable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewTop;
      // Plain View lookups accept any widget type at these ids, so only absence can fail them.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewTopVertical;
      View viewTopVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewTopVertical == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast to ConstraintLayout,
      // which throws ClassCastException for another root type.
      return new SettingsDialogBinding((ConstraintLayout) rootView, cardView, ivIndicator,
          layoutEnglish, tvClearCacheLable, tvDownloadLable, tvIssueLable, tvLogoutLoginLable,
          tvNetworkLable, tvPhoneSettingLable, tvRestartPhoneLable, tvWarningLable, viewTop,
          viewTopVertical);
    }
    // getResourceName gives the package, type and entry name for the id, and concat appends it to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
