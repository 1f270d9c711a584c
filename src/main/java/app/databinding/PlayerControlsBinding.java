/*
 * Holds direct references to every view of the player controls layout, as a plain view binding
 * with no variables. A caller gets an instance either from inflate, which builds the layout and
 * hands its root to bind, or by calling bind on a tree inflated elsewhere. bind looks up
 * twenty-nine required children by id in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that id's resource. Only when every lookup succeeds does it
 * call the constructor, which stores the views in final fields. The root view is used twice, as
 * rootView and as exoControlsRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;

public final class PlayerControlsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. When built by bind it is the same object as
   * exoControlsRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar bright;

  @NonNull
  public final AppCompatImageView brightIcon;

  @NonNull
  public final MaterialButton buttonLiveAlrt;

  @NonNull
  public final AppCompatImageView buttonLock;

  @NonNull
  public final AppCompatImageButton buttonVideoQuality;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it and rootView refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout exoControlsRoot;

  @NonNull
  public final AppCompatTextView exoDurationFull;

  @NonNull
  public final AppCompatImageView exoFastForward;

  @NonNull
  public final ConstraintLayout exoLlTimebar;

  @NonNull
  public final AppCompatImageView exoPause;

  @NonNull
  public final AppCompatImageView exoPlay;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView exoRewind;

  @NonNull
  public final AppCompatImageView exoScreenFullEnter;

  @NonNull
  public final AppCompatImageView exoScreenFullExit;

  @NonNull
  public final AppCompatImageButton imageButtonBack;

  @NonNull
  public final AppCompatImageButton imageButtonPIP;

  @NonNull
  public final AppCompatImageButton imageButtonSpeed;

  @NonNull
  public final FrameLayout layoutBrightNess;

  @NonNull
  public final ConstraintLayout layoutClassLiveOn;

  @NonNull
  public final ConstraintLayout layoutDuration;

  @NonNull
  public final ConstraintLayout layoutLockedInfo;

  @NonNull
  public final FrameLayout layoutPlayPause;

  @NonNull
  public final FrameLayout layoutVolume;

  @NonNull
  public final AppCompatImageView stopVolume;

  @NonNull
  public final AppCompatTextView tvLockInfo;

  @NonNull
  public final AppCompatTextView tvLockLable;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final SeekBar volume;

  public PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar bright,
                                @NonNull AppCompatImageView brightIcon,
                                @NonNull MaterialButton buttonLiveAlrt,
                                @NonNull AppCompatImageView buttonLock,
                                @NonNull AppCompatImageButton buttonVideoQuality,
                                @NonNull ConstraintLayout exoControlsRoot,
                                @NonNull AppCompatTextView exoDurationFull,
                                @NonNull AppCompatImageView exoFastForward,
                                @NonNull ConstraintLayout exoLlTimebar,
                                @NonNull AppCompatImageView exoPause,
                                @NonNull AppCompatImageView exoPlay,
                                @NonNull AppCompatTextView exoPosition,
                                @NonNull DefaultTimeBar exoProgress,
                                @NonNull AppCompatImageView exoRewind,
                                @NonNull AppCompatImageView exoScreenFullEnter,
                                @NonNull AppCompatImageView exoScreenFullExit,
                                @NonNull AppCompatImageButton imageButtonBack,
                                @NonNull AppCompatImageButton imageButtonPIP,
                                @NonNull AppCompatImageButton imageButtonSpeed,
                                @NonNull FrameLayout layoutBrightNess,
                                @NonNull ConstraintLayout layoutClassLiveOn,
                                @NonNull ConstraintLayout layoutDuration,
                                @NonNull ConstraintLayout layoutLockedInfo,
                                @NonNull FrameLayout layoutPlayPause,
                                @NonNull FrameLayout layoutVolume,
                                @NonNull AppCompatImageView stopVolume,
                                @NonNull AppCompatTextView tvLockInfo,
                                @NonNull AppCompatTextView tvLockLable,
                                @NonNull AppCompatTextView tvTitle, @NonNull SeekBar volume) {
    this.rootView = rootView;
    this.bright = bright;
    this.brightIcon = brightIcon;
    this.buttonLiveAlrt = buttonLiveAlrt;
    this.buttonLock = buttonLock;
    this.buttonVideoQuality = buttonVideoQuality;
    this.exoControlsRoot = exoControlsRoot;
    this.exoDurationFull = exoDurationFull;
    this.exoFastForward = exoFastForward;
    this.exoLlTimebar = exoLlTimebar;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRewind = exoRewind;
    this.exoScreenFullEnter = exoScreenFullEnter;
    this.exoScreenFullExit = exoScreenFullExit;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonPIP = imageButtonPIP;
    this.imageButtonSpeed = imageButtonSpeed;
    this.layoutBrightNess = layoutBrightNess;
    this.layoutClassLiveOn = layoutClassLiveOn;
    this.layoutDuration = layoutDuration;
    this.layoutLockedInfo = layoutLockedInfo;
    this.layoutPlayPause = layoutPlayPause;
    this.layoutVolume = layoutVolume;
    this.stopVolume = stopVolume;
    this.tvLockInfo = tvLockInfo;
    this.tvLockLable = tvLockLable;
    this.tvTitle = tvTitle;
    this.volume = volume;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, which is the view bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * parent. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot true, LayoutInflater would return the parent instead of the inflated root,
   * and bind would then search the wrong view. This method therefore always inflates unattached
   * and adds the root by hand. With attachToParent true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed here so that its LayoutParams type is used to build the root's layout
    // parameters.
    View root = inflater.inflate(AppResources.LayoutIds.playerControls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that exists under the expected id but has a different class from its local variable
   * makes the implicit cast at assignment throw ClassCastException. It is not reported as missing.
   */
  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break the variable still holds the
      // id that failed. For example, if bright is found but brightIcon is not, the second check
      // breaks with id equal to AppResources.ViewIds.brightIcon.
      id = AppResources.ViewIds.bright;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      SeekBar bright = ViewBindings.findChildViewById(rootView, id);
      if (bright == null) {
        break missingId;
      }

      id = AppResources.ViewIds.brightIcon;
      AppCompatImageView brightIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonLiveAlrt;
      MaterialButton buttonLiveAlrt = ViewBindings.findChildViewById(rootView, id);
      if (buttonLiveAlrt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonLock;
      AppCompatImageView buttonLock = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonVideoQuality;
      AppCompatImageButton buttonVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoQuality == null) {
        break missingId;
      }

      // The root itself needs no lookup. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout, and that can happen only after the five lookups above have succeeded.
      ConstraintLayout exoControlsRoot = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.exoDurationFull;
      AppCompatTextView exoDurationFull = ViewBindings.findChildViewById(rootView, id);
      if (exoDurationFull == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exoFastForward;
      AppCompatImageView exoFastForward = ViewBindings.findChildViewById(rootView, id);
      if (exoFastForward == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exoLlTimebar;
      ConstraintLayout exoLlTimebar = ViewBindings.findChildViewById(rootView, id);
      if (exoLlTimebar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exoPause;
      AppCompatImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exoPlay;
      AppCompatImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exoPosition;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exoProgress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exoRewind;
      AppCompatImageView exoRewind = ViewBindings.findChildViewById(rootView, id);
      if (exoRewind == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exoScreenFullEnter;
      AppCompatImageView exoScreenFullEnter = ViewBindings.findChildViewById(rootView, id);
      if (exoScreenFullEnter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exoScreenFullExit;
      AppCompatImageView exoScreenFullExit = ViewBindings.findChildViewById(rootView, id);
      if (exoScreenFullExit == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: only the
      // first one in this sequence reaches the exception.
      id = AppResources.ViewIds.imageButtonBack;
      AppCompatImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageButtonPIP;
      AppCompatImageButton imageButtonPIP = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPIP == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageButtonSpeed;
      AppCompatImageButton imageButtonSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSpeed == null) {
        break missingId;
      }

      // Each container below is searched from rootView just like the controls, so finding a
      // control earlier does not imply that its container exists.
      id = AppResources.ViewIds.layoutBrightNess;
      FrameLayout layoutBrightNess = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrightNess == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutClassLiveOn;
      ConstraintLayout layoutClassLiveOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassLiveOn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutDuration;
      ConstraintLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutLockedInfo;
      ConstraintLayout layoutLockedInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockedInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutPlayPause;
      FrameLayout layoutPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayPause == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutVolume;
      FrameLayout layoutVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolume == null) {
        break missingId;
      }

      id = AppResources.ViewIds.stopVolume;
      AppCompatImageView stopVolume = ViewBindings.findChildViewById(rootView, id);
      if (stopVolume == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLockInfo;
      AppCompatTextView tvLockInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLockInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLockLable;
      AppCompatTextView tvLockLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLockLable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all twenty-nine children were
      // found.
      id = AppResources.ViewIds.volume;
      SeekBar volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is passed twice: cast once
      // more here for rootView, and already held as exoControlsRoot.
      return new PlayerControlsBinding((ConstraintLayout) rootView, bright, brightIcon,
              buttonLiveAlrt, buttonLock, buttonVideoQuality, exoControlsRoot, exoDurationFull,
              exoFastForward, exoLlTimebar, exoPause, exoPlay, exoPosition, exoProgress, exoRewind,
              exoScreenFullEnter, exoScreenFullExit, imageButtonBack, imageButtonPIP,
              imageButtonSpeed, layoutBrightNess, layoutClassLiveOn, layoutDuration,
              layoutLockedInfo, layoutPlayPause, layoutVolume, stopVolume, tvLockInfo, tvLockLable,
              tvTitle, volume);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor never ran on this path, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
