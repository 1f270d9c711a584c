/*
 * View binding for the OTP verification card. inflate loads the layout, and bind looks up each
 * required child by id, fails fast if any is missing, and wraps the found views together with the
 * CardView root. The fields are fixed references to those views, through which callers reach the
 * close and verify buttons, the OTP input and the text views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.zendeno.coreapp.util.views.otpedittext.OtpTextView;
import com.google.android.material.button.MaterialButton;

public final class OtpVerifyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final MaterialButton buttonVerify;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final AppCompatTextView textViewEmail;

  @NonNull
  public final AppCompatTextView textViewEnterOTP;

  @NonNull
  public final AppCompatTextView textViewOTPSent;

  @NonNull
  public final AppCompatTextView textViewResendOtp;

  @NonNull
  public final AppCompatTextView textViewResendOtpAgain;

  public OtpVerifyBinding(@NonNull CardView rootView, @NonNull AppCompatImageView buttonClose,
      @NonNull MaterialButton buttonVerify, @NonNull OtpTextView otpView,
      @NonNull AppCompatTextView textViewEmail, @NonNull AppCompatTextView textViewEnterOTP,
      @NonNull AppCompatTextView textViewOTPSent, @NonNull AppCompatTextView textViewResendOtp,
      @NonNull AppCompatTextView textViewResendOtpAgain) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonVerify = buttonVerify;
    this.otpView = otpView;
    this.textViewEmail = textViewEmail;
    this.textViewEnterOTP = textViewEnterOTP;
    this.textViewOTPSent = textViewOTPSent;
    this.textViewResendOtp = textViewResendOtp;
    this.textViewResendOtpAgain = textViewResendOtpAgain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // attaching it. Attaching happens below only on request, and that requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerifyBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so after a break it names the first
    // missing view.
    int id;
    // The labeled block works as a single failure exit. Each lookup that returns null breaks out
    // to the exception below, and only a complete set reaches the return.
    missingId: {
      id = AppResources.ViewIds.buttonClose;
      // findChildViewById searches the root's descendants, and its result is assigned to the
      // declared view type. A view of another type under this id therefore throws
      // ClassCastException instead of breaking out.
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonVerify;
      MaterialButton buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = AppResources.ViewIds.otpView;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewEmail;
      AppCompatTextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewEnterOTP;
      AppCompatTextView textViewEnterOTP = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterOTP == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewOTPSent;
      AppCompatTextView textViewOTPSent = ViewBindings.findChildViewById(rootView, id);
      if (textViewOTPSent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewResendOtp;
      AppCompatTextView textViewResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textViewResendOtp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewResendOtpAgain;
      AppCompatTextView textViewResendOtpAgain = ViewBindings.findChildViewById(rootView, id);
      if (textViewResendOtpAgain == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's root must be a CardView.
      return new OtpVerifyBinding((CardView) rootView, buttonClose, buttonVerify, otpView,
          textViewEmail, textViewEnterOTP, textViewOTPSent, textViewResendOtp,
          textViewResendOtpAgain);
    }
    // For example, if buttonVerify is absent, id still holds its id. getResourceName turns that id
    // into the full resource name, and the message reads "Missing required view with ID:" followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
