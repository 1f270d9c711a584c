/*
 * Drives one OTP screen from when it opens until it hands off to the next screen. onViewCreated
 * fills in the texts and colours, wires the two click handlers, registers three LiveData observers
 * and starts the resend countdown. Each request (verify, login, resend) shows LoadingDialog first,
 * and the observer for that request hides it on its outcome. Verification runs onVerifyClicked →
 * verifyOtp → the verify observer → onOtpVerified, whose default branch fires a second request
 * that the login observer completes. binding, courseParams and timer are shared by every handler,
 * and binding must be set in onCreateView before any observer or timer callback runs.
 */
package auth

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.OtpVerificationBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.RegisterActivity
import com.zendeno.coreapp.activities.ui.login.CreatePasswordActivity
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.viewmodel.LoginViewModel
import com.zendeno.coreapp.viewmodel.OtpViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import dialogs.LoadingDialog

/**
 * Verifies the OTP sent to courseParams.userNumber (verifyUserOTP). Then, by courseParams.isFrom:
 * "forgot" opens CreatePasswordActivity, "register" opens RegisterActivity with the number
 * prefilled, and otherwise the OTP logs the user in (candidateLogin with the OTP) and the app
 * routes with navigateOnStart. "Resend" asks for a new OTP after a 60-second countdown.
 */
@AndroidEntryPoint
class GenerateOtpFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read by the click handlers, the three observers and the timer
     * callbacks, so none of them may run before the view is inflated.
     */
    lateinit var binding: OtpVerificationBinding
    private val loginViewModel: LoginViewModel by viewModels()
    private val otpViewModel: OtpViewModel by viewModels()
    /**
     * newInstance sets this field directly and also stores it in arguments; the arguments copy is
     * what a fragment recreated by the system gets back in onCreateView.
     */
    var courseParams: CourseParams? = null
    /**
     * Holds at most one running countdown: startResendTimer cancels the old one before replacing
     * it, and onDestroyView cancels it so no tick writes to a dead view.
     */
    private var timer: CountDownTimer? = null

    companion object {
        @JvmStatic
        fun newInstance(courseParams: CourseParams?): GenerateOtpFragment =
            GenerateOtpFragment().apply {
                this.courseParams = courseParams
                arguments = bundleOf("courseParams" to courseParams)
            }
    }

    /**
     * Falls back to "" when courseParams or its number is null; "" holds no "@", so it is then
     * sent as a mobile value.
     */
    private val userNumber: String get() = courseParams?.userNumber ?: ""
    private val isEmail: Boolean get() = userNumber.contains("@")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe cast gives null when the key is absent or holds another type, so courseParams
        // stays null and userNumber becomes "".
        if (courseParams == null) courseParams = arguments?.get("courseParams") as? CourseParams
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewEnterOTP.text = getString(R.string.enter_otp_sent_to)
        binding.textViewMobileNumber.text = userNumber
        binding.textViewOTPSent.text = getString(R.string.otp_sent_message)
        binding.textViewResendOtpAgain.text = getString(R.string.resend_otp)
        binding.layoutSignUpTerms.root.visibility = View.GONE
        binding.otpView.setEditTextTextColor(ThemeHelper.primaryColor)
        binding.container.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewMobileNumber.setTextColor(ThemeHelper.secondaryColor)
        ThemeHelper.styleFilledButton(binding.buttonVerify)
        binding.buttonVerify.setOnClickListener { onVerifyClicked() }
        binding.textViewResendOtpAgain.setOnClickListener { onResendClicked() }
        observeViewModel()
        // The Resend link stays hidden for the first 60 seconds after the view appears.
        startResendTimer()
    }

    override fun onDestroyView() {
        // Cancelled before super so that onTick and onFinish cannot touch binding once the view is
        // gone.
        timer?.cancel()
        super.onDestroyView()
    }

    private fun observeViewModel() {
        loginViewModel.getVerifyOtpLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    // A Success reply still carries the server's own code, and only 200 counts as
                    // verified. On 200 the dialog stays up, because onOtpVerified either hides it
                    // itself or leaves it for the login observer.
                    if (it.data.code == 200) onOtpVerified() else {
                        LoadingDialog.hide()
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
        loginViewModel.getLoginLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    LoadingDialog.hide()
                    // Login succeeded, so the next screen is chosen by navigateOnStart from what
                    // the login stored.
                    GenericUtils.navigateOnStart(loginViewModel.tinyDB, requireActivity(), true)
                }
                is Result.Failure -> {
                    LoadingDialog.hide()
                    Toast.makeText(requireContext(), it.errorMsg ?: getString(R.string.default_error_message), Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
        otpViewModel.getOtpResultLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    LoadingDialog.hide()
                    Toast.makeText(requireContext(), it.data.message, Toast.LENGTH_LONG).show()
                    // The countdown restarts only on code 200; with any other code the Resend link
                    // stays visible so the user can try again.
                    if (it.data.code == 200) startResendTimer()
                }
                is Result.Failure -> {
                    LoadingDialog.hide()
                    Toast.makeText(requireContext(), it.errorMsg ?: getString(R.string.default_error_message), Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    private fun onVerifyClicked() {
        val otp = binding.otpView.otp
        // Exactly six characters are required: "12345" is rejected here and no request is sent.
        if (otp.length != 6) {
            Toast.makeText(requireContext(), getString(R.string.error_otp_length), Toast.LENGTH_LONG).show()
            return
        }
        LoadingDialog.show(requireContext(), true)
        val request = ForgotPasswordRequest()
        // Becomes null when basicConfig or its companyId is missing; otherwise the number is sent
        // as a string.
        request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId?.toString()
        // Only one of email or mobile is filled, chosen by isEmail.
        if (isEmail) request.email = userNumber else request.mobile = userNumber
        request.otp = otp
        loginViewModel.verifyOtp(request)
    }

    private fun onOtpVerified() {
        // The OTP is read from the view when the verify reply arrives, then reused as the
        // credential or passed on as an extra.
        val otp = binding.otpView.otp
        when (courseParams?.isFrom) {
            "forgot" -> {
                LoadingDialog.hide()
                startActivity(
                    Intent(requireContext(), CreatePasswordActivity::class.java)
                        .putExtra("register", courseParams)
                        .putExtra("otp", otp)
                )
                // Finishing the host removes this screen from the back stack, so Back does not
                // return to the OTP entry.
                requireActivity().finish()
            }
            "register" -> {
                LoadingDialog.hide()
                startActivity(Intent(requireContext(), RegisterActivity::class.java).putExtra("register", courseParams))
                requireActivity().finish()
            }
            else -> {
                // Any other isFrom, including null, logs in with the verified OTP in place of a
                // password.
                val request = LoginRequest()
                request.otp = otp
                request.username = userNumber
                if (isEmail) {
                    // loginVia marks the channel: 2 with an email, 1 with a mobile number.
                    request.loginVia = 2
                    request.email = userNumber
                } else {
                    request.loginVia = 1
                    request.mobile = userNumber
                }
                request.notificationToken = loginViewModel.tinyDB.getString("fcm_token")
                request.appVersion = 95
                request.additionalInfo = GenericUtils.getDeviceInfoJson()
                request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId?.toString()
                loginViewModel.getDoLoginData(request)
            }
        }
    }

    private fun onResendClicked() {
        LoadingDialog.show(requireContext(), true)
        val request = OtpRequest()
        request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId?.toString()
        if (isEmail) request.email = userNumber else request.mobile = userNumber
        // type carries isFrom, so the new OTP is requested for the same flow this screen was
        // opened for.
        request.type = courseParams?.isFrom
        otpViewModel.getGenerateOtpData(request)
    }

    private fun startResendTimer() {
        // While counting down, the countdown text shows and the Resend link is hidden; onFinish
        // swaps them back.
        binding.textViewResendOtp.visibility = View.VISIBLE
        binding.textViewResendOtpAgain.visibility = View.GONE
        timer?.cancel()
        // Runs 60 000 ms and ticks every 1 000 ms. The seconds shown are the whole part of
        // millisUntilFinished, so 45 500 ms displays 45.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.textViewResendOtp.text = getString(R.string.resend_otp_in, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.textViewResendOtp.visibility = View.GONE
                binding.textViewResendOtpAgain.visibility = View.VISIBLE
            }
        }.start()
    }
}
