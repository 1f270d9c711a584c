/*
 * Asks for an OTP for the entered phone or email and hands the user to the next screen.
 * onGetOtpClicked validates the field, saves the trimmed value in sentTo, sends an OtpRequest of
 * type "login" through generateMainOTP and shows LoadingDialog. The observer hides the dialog; on
 * a Success with code 200 it forwards sentTo and the registration state to GenerateOTPActivity.
 * sentTo is the only state shared between the click and the result, so the click must come first.
 */
package app.injection2

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.LoginPhoneBinding
import app.network.Result
import app.policy.PolicyDialog
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.GenerateOTPActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.viewmodel.OtpViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import dialogs.LoadingDialog
import java.util.regex.Pattern

/**
 * OTP login: asks for the phone number (or the email when uiTabControl.isLoginWithEmailOTP) and
 * has an OTP sent to it, then opens GenerateOTPActivity (type "otp") to enter that OTP. The
 * server's isRegistered tells whether the OTP then logs in or leads to registration.
 */
@AndroidEntryPoint
class OtpFragment : BaseFragment() {
    lateinit var binding: LoginPhoneBinding
    private val viewModel: OtpViewModel by viewModels()
    /**
     * Holds the value sent with the request, so an edit made while the request is running does not
     * change what the next screen receives.
     */
    private var sentTo = ""

    companion object {
        @JvmStatic
        fun newInstance(): OtpFragment = OtpFragment()
    }

    private val isEmailLogin: Boolean
        get() = AppConfigHolder.configHolder.appConfig?.uiTabControl?.isLoginWithEmailOTP == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isEmailLogin) {
            binding.phoneInputLayout.hint = getString(R.string.login_email_hint)
            // The input type and the hint are chosen by mode, so the keyboard fits an email or a
            // phone number.
            binding.phoneInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else {
            binding.phoneInputLayout.hint = getString(R.string.login_phone_hint)
            binding.phoneInput.inputType = InputType.TYPE_CLASS_PHONE
        }
        binding.resetText.text = getString(R.string.otp_login_title)
        binding.resetLabelText.text = getString(if (isEmailLogin) R.string.otp_login_email_message else R.string.otp_login_phone_message)
        binding.loginButton.text = getString(R.string.get_otp)
        // Emoji filtering is attached once, for both modes.
        binding.phoneInput.addTextChangedListener(GenericUtils.createEmojiWatcher(binding.phoneInput))
        binding.loginButton.setOnClickListener { onGetOtpClicked() }
        binding.signUpTermsLayout.textViewPrivacy.setOnClickListener {
            PolicyDialog.show(requireActivity().supportFragmentManager, 1, getString(R.string.txt_privacy_policy))
        }
        binding.signUpTermsLayout.textViewTerms.setOnClickListener {
            PolicyDialog.show(requireActivity().supportFragmentManager, 3, getString(R.string.txt_terms_of_use))
        }
        applyThemeElements()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getOtpResultLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    LoadingDialog.hide()
                    // A Success with any code other than 200 only shows the server's message and
                    // does not navigate.
                    if (it.data.code == 200) {
                        val params = CourseParams()
                        params.userNumber = sentTo
                        // isRegistered "1" gives "login"; any other value, including null, gives
                        // "register".
                        params.isFrom = if (it.data.data?.isRegistered == "1") "login" else "register"
                        startActivity(
                            Intent(requireContext(), GenerateOTPActivity::class.java)
                                .putExtra("type", "otp")
                                .putExtra("register", params)
                        )
                    } else {
                        Toast.makeText(requireContext(), it.data.message, Toast.LENGTH_LONG).show()
                    }
                }
                is Result.Failure -> {
                    LoadingDialog.hide()
                    Toast.makeText(requireContext(), it.errorMsg ?: getString(R.string.default_error_message), Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    /** A 10-digit phone number, or an email matching AppConstants.emailPattern in email mode. */
    fun validation(): Boolean {
        // The value is trimmed, so leading or trailing spaces never cause a failure.
        val value = binding.phoneInput.text.toString().trim()
        // The first matching branch wins, so an empty field shows the empty message and never a
        // format error.
        val error = when {
            value.isEmpty() -> getString(if (isEmailLogin) R.string.error_email_empty else R.string.error_phone_empty)
            isEmailLogin && !Pattern.compile(AppConstants.emailPattern).matcher(value).matches() -> getString(R.string.error_email_invalid)
            // The whole value must be exactly ten digits. "9876543210" passes; "98765 43210" and
            // 11-digit input fail.
            !isEmailLogin && !value.matches(Regex("\\d{10}")) -> getString(R.string.error_phone_short)
            else -> null
        }
        // A null error clears any error shown earlier.
        binding.phoneInputLayout.error = error
        return error == null
    }

    private fun onGetOtpClicked() {
        if (!validation()) return
        LoadingDialog.show(requireContext(), true)
        sentTo = binding.phoneInput.text.toString().trim()
        val request = OtpRequest()
        request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId?.toString()
        // Only one of email or mobile is set on the request.
        if (isEmailLogin) request.email = sentTo else request.mobile = sentTo
        request.type = "login"
        viewModel.generateMainOTP(request)
    }

    private fun applyThemeElements() {
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.resetText.setTextColor(ThemeHelper.primaryColor)
        binding.resetLabelText.setTextColor(ThemeHelper.textColor)
        ThemeHelper.styleFilledButton(binding.loginButton)
        // Only phoneInputLayout is themed here; the policy link colours come at the end.
        binding.phoneInputLayout.setBoxStrokeColor(ThemeHelper.primaryColor)
        binding.phoneInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(ThemeHelper.primaryColor))
        binding.phoneInput.setTextColor(ThemeHelper.primaryColor)
        binding.signUpTermsLayout.textViewPrivacy.setTextColor(ThemeHelper.secondaryColor)
        binding.signUpTermsLayout.textViewTerms.setTextColor(ThemeHelper.secondaryColor)
    }
}
