/*
 * Abstract holder for the fragment_otp layout. Ten final fields expose two MaterialButtons, an
 * OtpTextView, an image view, four text views, the root container and the nested
 * SignUpTermsBinding of an included layout. A subclass supplies the views through the constructor.
 * Callers use the static factories: bindView works on an existing view and the inflate methods
 * create one. Each factory passes the same layout id to ViewDataBinding's bind or inflateInternal
 * and casts the result to this type.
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

import com.zendeno.coreapp.R;
import com.zendeno.coreapp.util.views.otpedittext.OtpTextView;
import com.google.android.material.button.MaterialButton;

public abstract class OtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonVerify;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding, not a View; the included layout's views are reached through its own fields.
   */
  @NonNull
  public final SignUpTermsBinding layoutSignUpTerms;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final AppCompatTextView textViewEnterOTP;

  @NonNull
  public final AppCompatTextView textViewMobileNumber;

  @NonNull
  public final AppCompatTextView textViewOTPSent;

  @NonNull
  public final AppCompatTextView textViewResendOtp;

  /**
   * Typed as MaterialButton despite the textView prefix, so button APIs apply to it, not only text
   * ones.
   */
  @NonNull
  public final MaterialButton textViewResendOtpAgain;

  @NonNull
  public final AppCompatImageView tvLogo;

  /**
   * Parameters follow alphabetical field order. Four AppCompatTextView and two MaterialButton
   * parameters share a type, so swapping positions compiles but wires the wrong view to the field.
   */
  public OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonVerify, ConstraintLayout container,
      SignUpTermsBinding layoutSignUpTerms, OtpTextView otpView,
      AppCompatTextView textViewEnterOTP, AppCompatTextView textViewMobileNumber,
      AppCompatTextView textViewOTPSent, AppCompatTextView textViewResendOtp,
      MaterialButton textViewResendOtpAgain, AppCompatImageView tvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerify = buttonVerify;
    this.container = container;
    this.layoutSignUpTerms = layoutSignUpTerms;
    this.otpView = otpView;
    this.textViewEnterOTP = textViewEnterOTP;
    this.textViewMobileNumber = textViewMobileNumber;
    this.textViewOTPSent = textViewOTPSent;
    this.textViewResendOtp = textViewResendOtp;
    this.textViewResendOtpAgain = textViewResendOtpAgain;
    this.tvLogo = tvLogo;
  }

  /**
   * Binds an already inflated view, using DataBindingUtil's default component.
   */
  public static OtpVerificationBinding bindView(@NonNull View view) {
    return OtpVerificationBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpVerificationBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another type.
    return (OtpVerificationBinding)bind(component, view, R.layout.fragment_otp);
  }

  @NonNull
  public static OtpVerificationBinding inflateView(@NonNull LayoutInflater inflater) {
    return OtpVerificationBinding.inflateViewForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtpVerificationBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the new view to root; with false, root only
    // supplies layout params.
    return OtpVerificationBinding.inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpVerificationBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OtpVerificationBinding)inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtpVerificationBinding inflateViewForComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and must be added by the caller.
    return (OtpVerificationBinding)inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }
}
