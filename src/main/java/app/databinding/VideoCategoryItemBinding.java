/*
 * Wraps the videoCategoryItem layout in a ViewBinding that exposes its views as final fields.
 * inflate loads the layout and passes its root to bind. bind looks up ten required children by id,
 * one after another. On the first one missing it throws with that view's resource name; otherwise
 * it builds the binding. The root must be a ConstraintLayout and is returned by getRoot.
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

import com.google.android.material.button.MaterialButton;

public final class VideoCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton videoButton;

  @NonNull
  public final CardView cardInner;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView toggleButton;

  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final AppCompatTextView videoClickText;

  @NonNull
  public final AppCompatTextView videoCountText;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View straightDivider;

  /**
   * Parameters are stored under other names: buttonVVideos as videoButton, innerConstraintLayout,
   * a CardView, as cardInner, and ivCategory as categoryIcon. Likewise mainConstraintLayout
   * becomes mainLayout, toggleBtn toggleButton, tvCategory categoryText, videoClick
   * videoClickText, videoCount videoCountText, and the two plain views become the dividers.
   */
  public VideoCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonVVideos, @NonNull CardView innerConstraintLayout,
      @NonNull AppCompatImageView ivCategory, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatImageView toggleBtn, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView videoClick, @NonNull AppCompatTextView videoCount,
      @NonNull View viewHorizontal, @NonNull View viewStraight) {
    this.rootView = rootView;
    this.videoButton = buttonVVideos;
    this.cardInner = innerConstraintLayout;
    this.categoryIcon = ivCategory;
    this.mainLayout = mainConstraintLayout;
    this.toggleButton = toggleBtn;
    this.categoryText = tvCategory;
    this.videoClickText = videoClick;
    this.videoCountText = videoCount;
    this.horizontalDivider = viewHorizontal;
    this.straightDivider = viewStraight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout parameters; the later addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.zendeno.coreapp.AppResources.LayoutIds.videoCategoryItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCategoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // id is set before each lookup, in field order. For example, if the first six views are found
    // but videoClick is not, id holds videoClick's id after the break, and later lookups never
    // run.
    missingId: {
      id = com.zendeno.coreapp.AppResources.ViewIds.buttonVVideos;
      // findChildViewById searches only below rootView, so a match on the root itself is not
      // returned.
      MaterialButton buttonVVideos = ViewBindings.findChildViewById(rootView, id);
      if (buttonVVideos == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.innerConstraintLayout;
      CardView innerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraintLayout == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      // Unlike TeacherItemBinding3, this ConstraintLayout is looked up among the descendants, so
      // it is a separate view from rootView.
      id = com.zendeno.coreapp.AppResources.ViewIds.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.toggleBtn;
      AppCompatImageView toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.videoClick;
      AppCompatTextView videoClick = ViewBindings.findChildViewById(rootView, id);
      if (videoClick == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.videoCount;
      AppCompatTextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.viewHorizontal;
      // Typed as plain View, so a view of any class with this id is accepted.
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.ViewIds.viewStraight;
      View viewStraight = ViewBindings.findChildViewById(rootView, id);
      if (viewStraight == null) {
        break missingId;
      }

      // The root is cast without a check, only after all ten lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new VideoCategoryItemBinding((ConstraintLayout) rootView, buttonVVideos,
          innerConstraintLayout, ivCategory, mainConstraintLayout, toggleBtn, tvCategory,
          videoClick, videoCount, viewHorizontal, viewStraight);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
