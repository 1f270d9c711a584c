/*
 * Typed handle to the PROFILE layout with seventeen view references fixed at construction, one of
 * them the nested binding of an included layout, plus static factories that inflate the layout or
 * bind an existing view. Overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward to deprecated ones. Those call the inherited bind or inflateInternal with the
 * PROFILE id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBinding extends ViewDataBinding {
  /**
   * buttonUpdateProfile is an AppCompatImageView, not a button type, so click handling comes from
   * the generic View listener API.
   */
  @NonNull
  public final AppCompatImageView buttonUpdateProfile;

  @NonNull
  public final AppBarHeaderBinding commonToolbar;

  @NonNull
  public final AppCompatImageView imageViewPowered;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final MaterialCardView profileCardView;

  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * settings is a FrameLayout container rather than a single widget. Whatever it holds is reached
   * through it, not through a field here.
   */
  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final AppCompatTextView textViewPowered;

  /**
   * The text views come in pairs, such as tvEmail and tvEmailText, and all are MaterialTextView.
   * Because each pair shares a type, only constructor position decides which view each field of
   * the pair gets.
   */
  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvEmailText;

  @NonNull
  public final MaterialTextView tvLastLogin;

  @NonNull
  public final MaterialTextView tvLastLoginText;

  @NonNull
  public final MaterialTextView tvMobile;

  @NonNull
  public final MaterialTextView tvMobileText;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNameText;

  /**
   * Eight MaterialTextView parameters run consecutively, alongside three AppCompatImageView and
   * two ConstraintLayout. Swapping any two of the same type compiles but wires the wrong view, so
   * keep the order in step with the field list.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonUpdateProfile, AppBarHeaderBinding commonToolbar,
      AppCompatImageView imageViewPowered, AppCompatImageView ivProfile,
      ConstraintLayout mainConstraintLayout, MaterialCardView profileCardView,
      ConstraintLayout profileLayout, FrameLayout settings, AppCompatTextView textViewPowered,
      MaterialTextView tvEmail, MaterialTextView tvEmailText, MaterialTextView tvLastLogin,
      MaterialTextView tvLastLoginText, MaterialTextView tvMobile, MaterialTextView tvMobileText,
      MaterialTextView tvName, MaterialTextView tvNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdateProfile = buttonUpdateProfile;
    this.commonToolbar = commonToolbar;
    this.imageViewPowered = imageViewPowered;
    this.ivProfile = ivProfile;
    this.mainConstraintLayout = mainConstraintLayout;
    this.profileCardView = profileCardView;
    this.profileLayout = profileLayout;
    this.settings = settings;
    this.textViewPowered = textViewPowered;
    this.tvEmail = tvEmail;
    this.tvEmailText = tvEmailText;
    this.tvLastLogin = tvLastLogin;
    this.tvLastLoginText = tvLastLoginText;
    this.tvMobile = tvMobile;
    this.tvMobileText = tvMobileText;
    this.tvName = tvName;
    this.tvNameText = tvNameText;
  }

  public static ProfileBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind result is cast, relying on the PROFILE id to select a ProfileBinding
    // subclass.
    return (ProfileBinding)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.PROFILE);
  }

  @NonNull
  public static ProfileBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileBinding inflateFromParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFromParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileBinding inflateFromParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.PROFILE, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is detached and its layout_ attributes are
    // not resolved against a parent.
    return (ProfileBinding)inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.PROFILE, null, false, component);
  }
}
