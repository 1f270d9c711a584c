/*
 * Exposes the views of the OTP verification layout as final fields: a code entry view, verify and
 * resend buttons, a logo, prompt and phone-number texts, and an included sign-up terms binding.
 * The static inflate and bind methods pass the otpVerify layout id to ViewDataBinding, which
 * creates the concrete binding. Overloads without a component use DataBindingUtil's default. The
 * constructor only stores its arguments, so each view reference is fixed once the binding exists.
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

import com.zendeno.coreapp.util.views.otpedittext.OtpTextView;
import com.google.android.material.button.MaterialButton;

public abstract class OtpVerifyBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton verifyButton;

  @NonNull
  public final ConstraintLayout loginLayout;

  /**
   * An included layout is held as its own binding object, so its views are reached through
   * signUpTerms.
   */
  @NonNull
  public final SignUpTermsBinding signUpTerms;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final AppCompatTextView enterOtpText;

  @NonNull
  public final AppCompatTextView mobileNumberText;

  @NonNull
  public final AppCompatTextView otpSentText;

  @NonNull
  public final AppCompatTextView resendOtpText;

  /**
   * Typed as a MaterialButton, unlike the AppCompatTextView resend text above it, so it is handled
   * as a button.
   */
  @NonNull
  public final MaterialButton resendOtpAgainButton;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Parameter order decides which view lands in which field; the four AppCompatTextView arguments
   * share a type, so swapping them still compiles but misplaces the views.
   */
  public OtpVerifyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonVerify, ConstraintLayout constraintLogin, SignUpTermsBinding layoutSignUpTerms,
      OtpTextView otpView, AppCompatTextView textViewEnterOTP, AppCompatTextView textViewMobileNumber,
      AppCompatTextView textViewOTPSent, AppCompatTextView textViewResendOtp,
      MaterialButton textViewResendOtpAgain, AppCompatImageView tvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyButton = buttonVerify;
    this.loginLayout = constraintLogin;
    this.signUpTerms = layoutSignUpTerms;
    this.otpView = otpView;
    this.enterOtpText = textViewEnterOTP;
    this.mobileNumberText = textViewMobileNumber;
    this.otpSentText = textViewOTPSent;
    this.resendOtpText = textViewResendOtp;
    this.resendOtpAgainButton = textViewResendOtpAgain;
    this.logoImage = tvLogo;
  }

  @NonNull
  public static OtpVerifyBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate goes through the two-argument overload, so it uses no parent, no
    // attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtpVerifyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpVerifyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the otpVerify layout with the given parent and attach flag and
    // returns its binding cast to this type.
    return ViewDataBinding.<OtpVerifyBinding2>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.otpVerify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtpVerifyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtpVerifyBinding2>inflateInternal(inflater, com.zendeno.coreapp.AppResources.LayoutIds.otpVerify, null, false, component);
  }

  public static OtpVerifyBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpVerifyBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's binding was created for the otpVerify layout.
    return (OtpVerifyBinding2)bind(component, view, com.zendeno.coreapp.AppResources.LayoutIds.otpVerify);
  }
}
