/*
 * Holds the views of a phone login form: the login button, phone input and its layout, reset
 * texts, logo, and a nested binding for sign-up terms. It is created either by inflating
 * LayoutIds.loginPhone or by binding a view already inflated from that layout. Every path uses the
 * same layout id and casts the result to this abstract type, so the subclass registered for the
 * layout fills the fields through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources.LayoutIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Typed as SignUpTermsBinding rather than a View, so the views inside it are reached through
   * that object and not through this binding's fields.
   */
  @NonNull
  public final SignUpTermsBinding signUpTermsLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final AppCompatTextView resetText;

  @NonNull
  public final AppCompatTextView resetLabelText;

  /**
   * Filled from the tvLogo parameter, whose type is AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * The parameter order fixes which view lands in which field. The two AppCompatTextView
   * parameters textReset and textResetLable can be swapped without a compile error, which would
   * mislabel resetText and resetLabelText.
   */
  public LoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonLogin, ConstraintLayout constraintLayoutMain,
      SignUpTermsBinding layoutSignUpTerms, TextInputEditText textInputPhone,
      TextInputLayout textLayoutPhone, AppCompatTextView textReset,
      AppCompatTextView textResetLable, AppCompatImageView tvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = buttonLogin;
    this.mainLayout = constraintLayoutMain;
    this.signUpTermsLayout = layoutSignUpTerms;
    this.phoneInput = textInputPhone;
    this.phoneInputLayout = textLayoutPhone;
    this.resetText = textReset;
    this.resetLabelText = textResetLable;
    this.logoImage = tvLogo;
  }

  public static LoginPhoneBinding bindView(@NonNull final View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static LoginPhoneBinding bindViewWithComponent(@NonNull final View view,
      @Nullable final Object _bindingComponent) {
    // Finds the existing binding for view by the loginPhone layout id. The cast fails if a
    // different binding type is registered for that id.
    return (LoginPhoneBinding)bind(_bindingComponent, view, LayoutIds.loginPhone);
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull final LayoutInflater inflater) {
    // The default component from DataBindingUtil is null unless the app installed one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginPhoneBinding inflateAttach(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // A null root gives an unattached view with no LayoutParams from the layout's root attributes.
    return inflateAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LoginPhoneBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object _bindingComponent) {
    return (LoginPhoneBinding)inflateInternal(inflater, LayoutIds.loginPhone, null, false, _bindingComponent);
  }

  /**
   * @deprecated use {@link #inflateAttach(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LoginPhoneBinding inflateAttachWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object _bindingComponent) {
    // The layout id is the same as in every other entry point, so all creation paths yield the
    // same view tree.
    return (LoginPhoneBinding)inflateInternal(inflater, LayoutIds.loginPhone, root, attachToRoot, _bindingComponent);
  }
}
