/*
 * Abstract binding for the login layout. It exposes the phone and password inputs with their
 * enclosing layouts, the login, reset and forgot-password buttons, a welcome text, a logo, and a
 * nested binding for the sign-up terms section. Construction only stores the views passed in.
 * Inflating and binding go through the static overloads, which all end in
 * ViewDataBinding.inflateInternal or bind with the login layout id. Overloads that take no
 * component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final ConstraintLayout loginLayout;

  /**
   * This is a binding for an included layout rather than a view; its own views are reached through
   * it.
   */
  @NonNull
  public final SignUpTermsBinding signUpTerms;

  @NonNull
  public final AppCompatButton forgotPasswordButton;

  /**
   * Each TextInputEditText is paired by name with a TextInputLayout field: passwordInput with
   * passwordLayout, and phoneInput with phoneLayout.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final AppCompatTextView welcomeText;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Arguments are matched by position. loginButton and resetButton share a type, as do the two
   * inputs and the two input layouts, so a swapped argument would still compile.
   */
  public LoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton loginButton, MaterialButton resetButton,
      ConstraintLayout loginLayout, SignUpTermsBinding signUpTerms,
      AppCompatButton forgotPasswordButton, TextInputEditText passwordInput,
      TextInputEditText phoneInput, TextInputLayout passwordLayout, TextInputLayout phoneLayout,
      AppCompatTextView welcomeText, AppCompatImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.resetButton = resetButton;
    this.loginLayout = loginLayout;
    this.signUpTerms = signUpTerms;
    this.forgotPasswordButton = forgotPasswordButton;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.welcomeText = welcomeText;
    this.logo = logo;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.login, parent, attachToParent, component);
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned for the view under the login layout id to this class.
    return (LoginBinding)bind(component, view, AppResources.LayoutIds.login);
  }
}
