/*
 * Wraps one inflated video-quality row, holding its ConstraintLayout root, a quality label, a
 * selection icon and an inner logo layout. Both inflate paths end in bind, which looks up the
 * three children by id in a fixed order. bind returns a binding only if all three exist; otherwise
 * it throws, naming the resource of the first missing id.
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

public final class VideoQualityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView qualityButton;

  @NonNull
  public final AppCompatImageView selectedIcon;

  /**
   * Unlike mainLayout in PlayerButtonsBinding, this is a child looked up by id, not the root
   * itself, so it refers to a different object from root.
   */
  @NonNull
  public final ConstraintLayout logoLayout;

  public VideoQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonVideoQuality, @NonNull AppCompatImageView ivSelected,
      @NonNull ConstraintLayout layoutMainLogo) {
    this.root = rootView;
    this.qualityButton = buttonVideoQuality;
    this.selectedIcon = ivSelected;
    this.logoLayout = layoutMainLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no parent-supplied layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.videoQualityItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQualityBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run qualityButton, selectedIcon, logoLayout; e.g. if the icon and the logo layout
    // are both missing, only selectedIcon is reported.
    missingId: {
      id = com.zendeno.coreapp.AppResources.ViewIds.qualityButton;
      AppCompatTextView buttonVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoQuality == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.selectedIcon;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.logoLayout;
      ConstraintLayout layoutMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainLogo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      return new VideoQualityBinding((ConstraintLayout) rootView, buttonVideoQuality, ivSelected,
          layoutMainLogo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
