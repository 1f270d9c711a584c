/*
 * Validates the entered phone number or email, sends a ForgotPasswordRequest through
 * LoginViewModel, and keeps LoadingDialog open until getForgotPasswordLiveData answers. The value
 * is trimmed and stored in sentTo at click time. The OTP screen then gets exactly what was sent,
 * even if the field changes afterwards. Only response code 200 moves on and finishes this
 * activity. Any other code, or a failure, shows a toast and leaves the user here to try again.
 */
package auth

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.ForgotPasswordBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.GenerateOTPActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.viewmodel.LoginViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import dialogs.LoadingDialog
import java.util.regex.Pattern

/**
 * Forgot password: takes the registered phone number (or email) and asks the server to send an OTP
 * to it (forgotPassword). On success the OTP is entered in GenerateOTPActivity (type "otp", isFrom
 * "forgot"), which leads on to CreatePasswordActivity.
 */
@AndroidEntryPoint
class ForgotPasswordFragment : BaseFragment() {
    lateinit var binding: ForgotPasswordBinding
    private val loginViewModel: LoginViewModel by viewModels()
    var courseParams: CourseParams? = null
    /**
     * Set only in onForgotClicked, just before the request, and read when the success result
     * arrives.
     */
    private var sentTo = ""

    companion object {
        @JvmStatic
        fun newInstance(courseParams: CourseParams?): ForgotPasswordFragment =
            ForgotPasswordFragment().apply {
                this.courseParams = courseParams
                arguments = Bundle().apply { putSerializable("courseParams", courseParams) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the params back from the arguments, so a fragment the system recreates keeps the
        // prefilled number.
        courseParams = arguments?.getSerializable("courseParams") as CourseParams?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity shows the toolbar.
        binding.forgotToolbar.root.visibility = View.GONE
        binding.tvInfo.text = getString(R.string.forgot_password)
        binding.tvDescription.text = getString(R.string.forgot_password_message)
        binding.textLayoutEmail.hint = getString(R.string.login_phone_or_email_hint)
        binding.buttonForgot.text = getString(R.string.get_otp)
        // Prefills the number the user came with. A null courseParams or userNumber leaves the
        // field empty.
        binding.textInputEmail.setText(courseParams?.userNumber)
        binding.textInputEmail.addTextChangedListener(GenericUtils.createEmojiWatcher(binding.textInputEmail))
        binding.buttonForgot.setOnClickListener { onForgotClicked() }
        binding.constraintLayoutMain.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.tvInfo.setTextColor(ThemeHelper.primaryColor)
        binding.tvDescription.setTextColor(ThemeHelper.textColor)
        binding.textLayoutEmail.setBoxStrokeColor(ThemeHelper.primaryColor)
        binding.textLayoutEmail.setDefaultHintTextColor(ColorStateList.valueOf(ThemeHelper.primaryColor))
        binding.textInputEmail.setTextColor(ThemeHelper.primaryColor)
        ThemeHelper.styleFilledButton(binding.buttonForgot)
        observeViewModel()
    }

    private fun observeViewModel() {
        loginViewModel.getForgotPasswordLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    LoadingDialog.hide()
                    // A Success result still needs code 200. Any other code shows the server's
                    // message and stays on this screen.
                    if (it.data.code == 200) {
                        // The incoming params are reused so their other fields reach the OTP
                        // screen; fresh params are used when there were none.
                        val params = courseParams ?: CourseParams()
                        params.userNumber = sentTo
                        params.isFrom = "forgot"
                        startActivity(
                            Intent(requireContext(), GenerateOTPActivity::class.java)
                                .putExtra("type", "otp")
                                .putExtra("register", params)
                        )
                        // Finishing here means back from the OTP screen does not return to this
                        // form.
                        requireActivity().finish()
                    } else {
                        Toast.makeText(requireContext(), it.data.message, Toast.LENGTH_LONG).show()
                    }
                }
                is Result.Failure -> {
                    LoadingDialog.hide()
                    // With no error text from the failure, a generic message is shown.
                    Toast.makeText(requireContext(), it.errorMsg ?: getString(R.string.default_error_message), Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    /** A 10-digit phone number or a valid email. */
    fun validation(): Boolean {
        val value = binding.textInputEmail.text.toString().trim()
        val error = when {
            value.isEmpty() -> getString(R.string.error_phone_empty)
            // Any value containing "@" is checked as an email and must match
            // AppConstants.emailPattern.
            value.contains("@") && !Pattern.compile(AppConstants.emailPattern).matcher(value).matches() -> getString(R.string.error_email_invalid)
            // Otherwise the value must be exactly 10 digits. For example, "9876543210" passes,
            // while "98765 43210" (inner space) and "+919876543210" (a sign and 12 digits) fail.
            !value.contains("@") && !value.matches(Regex("\\d{10}")) -> getString(R.string.error_phone_short)
            else -> null
        }
        // A null error clears any message left from an earlier failed attempt.
        binding.textLayoutEmail.error = error
        return error == null
    }

    private fun onForgotClicked() {
        // Invalid input shows its error only: no dialog opens and no request is sent.
        if (!validation()) return
        LoadingDialog.show(requireContext(), true)
        sentTo = binding.textInputEmail.text.toString().trim()
        val request = ForgotPasswordRequest()
        // Sent as text. With no basic config or company id, it is null.
        request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId?.toString()
        // The same "@" test as in validation picks the field, so only one of email or mobile is
        // set.
        if (sentTo.contains("@")) request.email = sentTo else request.mobile = sentTo
        loginViewModel.getForgotPassword(request)
    }
}
