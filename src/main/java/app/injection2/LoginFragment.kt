/*
 * Login form that sends the entered credentials and reacts to the result. onViewCreated sets the
 * hint, the listeners and the theme, then starts observing. onLoginClicked validates the fields,
 * shows LoadingDialog, builds a LoginRequest and calls getDoLoginData. The observer hides the
 * dialog on both success and failure. isEmailLogin is read from the app config on each access, so
 * the hint, the checks and the request fields all follow the same mode.
 */
package app.injection2

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.LoginBinding
import app.network.Result
import app.policy.PolicyDialog
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.GenerateOTPActivity
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.viewmodel.LoginViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import dialogs.LoadingDialog

/**
 * Password login: phone (or email when the company logs in by email) and password. A successful
 * login is stored by LoginViewModel and then routed by GenericUtils.navigateOnStart; any other
 * answer shows the server's message. Forgot password opens GenerateOTPActivity with type "forgot".
 */
@AndroidEntryPoint
class LoginFragment : BaseFragment() {
    lateinit var binding: LoginBinding
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Set only by the one-argument newInstance; it keeps "0" otherwise, and also after the system
     * recreates the fragment, because it is not stored in arguments.
     */
    var loginType: String = "0"

    companion object {
        @JvmStatic
        fun newInstance(): LoginFragment = LoginFragment()

        @JvmStatic
        fun newInstance(loginType: String): LoginFragment =
            LoginFragment().apply { this.loginType = loginType }
    }

    /**
     * A missing config, uiTabControl or flag gives false, which means phone mode.
     */
    private val isEmailLogin: Boolean
        get() = AppConfigHolder.configHolder.appConfig?.uiTabControl?.isLoginWithEmailOTP == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isEmailLogin) {
            binding.phoneLayout.hint = getString(R.string.login_email_hint)
        }
        // The watcher is built for the user field and attached only to it; the password field gets
        // none.
        binding.phoneInput.addTextChangedListener(GenericUtils.createEmojiWatcher(binding.phoneInput))
        binding.loginButton.setOnClickListener { onLoginClicked() }
        binding.forgotPasswordButton.setOnClickListener { onForgotClicked() }
        // Clears the form.
        binding.resetButton.setOnClickListener {
            binding.phoneInput.text = null
            binding.passwordInput.text = null
            binding.phoneLayout.error = null
            binding.passwordLayout.error = null
        }
        applyThemeElements()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and registered
        // again on each new view.
        loginViewModel.getLoginLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    LoadingDialog.hide()
                    GenericUtils.navigateOnStart(loginViewModel.tinyDB, requireActivity(), true)
                }
                is Result.Failure -> {
                    LoadingDialog.hide()
                    Toast.makeText(requireContext(), it.errorMsg ?: getString(R.string.default_error_message), Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Both fields are always checked, so both errors can show at once, and a valid field has its
     * old error cleared.
     */
    fun validation(): Boolean {
        var isValid = true
        val user = binding.phoneInput.text.toString().trim()
        if (user.isEmpty()) {
            binding.phoneLayout.error = getString(if (isEmailLogin) R.string.error_email_empty else R.string.error_phone_empty)
            isValid = false
        } else if (!isEmailLogin && user.length < 10) {
            binding.phoneLayout.error = getString(R.string.error_phone_short)
            isValid = false
        } else {
            binding.phoneLayout.error = null
        }
        // The password is trimmed before its length is checked, so "abc" and "  abc " both fail
        // and "abcd" passes.
        if (binding.passwordInput.text.toString().trim().length < 4) {
            binding.passwordLayout.error = getString(R.string.error_password_invalid)
            isValid = false
        } else {
            binding.passwordLayout.error = null
        }
        return isValid
    }

    private fun onLoginClicked() {
        // An invalid form returns before the loading dialog is shown.
        if (!validation()) return
        LoadingDialog.show(requireContext(), true)
        // The same trimmed text is sent as the username and also as either the email or the
        // mobile, depending on the mode.
        val user = binding.phoneInput.text.toString().trim()
        val request = LoginRequest()
        request.username = user
        request.password = binding.passwordInput.text.toString().trim()
        request.notificationToken = loginViewModel.tinyDB.getString("fcm_token")
        request.appVersion = 95
        request.additionalInfo = GenericUtils.getDeviceInfoJson()
        // loginVia is 2 for an email login and 1 for a phone login.
        if (isEmailLogin) {
            request.loginVia = 2
            request.email = user
        } else {
            request.loginVia = 1
            request.mobile = user
        }
        // This is null when basicConfig or companyId is missing; otherwise it is the id converted
        // to a String.
        request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId?.toString()
        loginViewModel.getDoLoginData(request)
    }

    private fun onForgotClicked() {
        val params = CourseParams()
        // The field is passed without validation, so an empty or partial number still opens the
        // forgot flow.
        params.userNumber = binding.phoneInput.text.toString().trim()
        startActivity(
            Intent(requireContext(), GenerateOTPActivity::class.java)
                .putExtra("type", "forgot")
                .putExtra("register", params)
        )
    }

    private fun applyThemeElements() {
        binding.loginLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.welcomeText.setTextColor(ThemeHelper.primaryColor)
        ThemeHelper.styleFilledButton(binding.loginButton)
        binding.forgotPasswordButton.setTextColor(ThemeHelper.secondaryColor)
        // Both input boxes get the same stroke and hint colour.
        for (layout in listOf(binding.phoneLayout, binding.passwordLayout)) {
            layout.setBoxStrokeColor(ThemeHelper.primaryColor)
            layout.setDefaultHintTextColor(ColorStateList.valueOf(ThemeHelper.primaryColor))
        }
        binding.phoneInput.setTextColor(ThemeHelper.primaryColor)
        binding.passwordInput.setTextColor(ThemeHelper.primaryColor)
        binding.signUpTerms.textViewPrivacy.setTextColor(ThemeHelper.secondaryColor)
        binding.signUpTerms.textViewTerms.setTextColor(ThemeHelper.secondaryColor)
        binding.signUpTerms.textViewPrivacy.setOnClickListener {
            // The privacy and terms links open PolicyDialog with codes 1 and 3, the same codes
            // OtpFragment uses.
            PolicyDialog.show(requireActivity().supportFragmentManager, 1, getString(R.string.txt_privacy_policy))
        }
        binding.signUpTerms.textViewTerms.setOnClickListener {
            PolicyDialog.show(requireActivity().supportFragmentManager, 3, getString(R.string.txt_terms_of_use))
        }
    }
}
