/*
 * Lets the user edit a stored profile (name, state, city) and change the email address through a
 * one-time-code check. onViewCreated fills the fields from the view model's TinyDb, attaches
 * LiveData observers and asks for the state list. An email change runs in steps: the verify button
 * requests a code for the typed address (kept in pendingEmail), a code-200 reply opens the OTP
 * dialog, its submit button sends the code, and a code-200 verification writes pendingEmail back
 * to TinyDb. The submit button validates the form and sends only name, state and city, then pops
 * the screen when the update succeeds. alertDialog is assigned only when the OTP dialog is built,
 * so the verification observer's dismiss calls rely on that dialog having been shown first.
 */
package app.injection2

import base.BaseFragment
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters.StateSpinnerAdapter
import app.databinding.EditProfileBinding2
import app.network.Result
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import com.zendeno.coreapp.util.views.otpedittext.OtpTextView
import com.zendeno.coreapp.viewmodel.LoginViewModel
import com.google.android.material.button.MaterialButton
import config.AppConfigHolder
import dialogs.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class UpdateProfileFragment : BaseFragment() {
    var city: String = ""
    lateinit var _binding: EditProfileBinding2
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Selected state name: seeded from the stored "state" value, replaced by a spinner pick,
     * checked by validateForm and sent by onSubmitClick.
     */
    var state: String = ""
    private lateinit var stateAdapter: StateSpinnerAdapter
    private lateinit var alertDialog: AlertDialog
    /**
     * Set each time the OTP dialog is inflated; its submit listener reads the code from here when
     * pressed.
     */
    private var otpView: OtpTextView? = null
    /**
     * Address the last code was requested for; written by onForgotPasswordClick, sent with the
     * verification request and saved as "email" after a code-200 verification.
     */
    private var pendingEmail: String = ""
    /**
     * Assigned only inside startResendTimer.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Countdown length for startResendTimer: 60000 ms with a tick every 1000 ms, about 60 label
     * updates.
     */
    private var totalTimeMS: Long = 60000
    private var timeBlinkMS: Long = 1000
    /**
     * Hex color string from the app config, with a fallback; it must be set before
     * applyThemeElements parses it.
     */
    private var color_primary: String = ""


    companion object {
        @JvmStatic
        fun newInstance(email: String) =
            UpdateProfileFragment().apply {
                val args = Bundle()
                city = email
                arguments = args
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_update_profile, container, false
        )
        return _binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = AppConfigHolder.config
        // Filled here, ahead of the applyThemeElements call below, because that method passes this
        // string to Color.parseColor, which throws IllegalArgumentException on an unparsable
        // value.
        color_primary = config?.uiConfiguration?.colorPrimary ?: "#46464F"
        // Observers are attached before the state list is requested, so the spinner adapter is
        // built from the observer when the result is posted.
        observeViewModel()
        viewModel.getDoStatesList()
        ThemeHelper.styleToolbar(
            _binding.toolbar.toolbar,
            _binding.toolbar.textViewHeaderText,
            _binding.toolbar.buttonBack
        )
        applyThemeElements()
        _binding.toolbar.textViewHeaderText.text = getString(R.string.ea)
        _binding.toolbar.buttonBack.setOnClickListener {
            onBackClick(it)
        }
        // Fields are prefilled from the stored profile; these setText calls run before the email
        // TextWatcher is added, so they do not trigger it.
        _binding.phoneInput.setText(viewModel.getTinyDb().getString("phone_number"))
        _binding.emailInput.setText(viewModel.getTinyDb().getString("email"))
        _binding.nameInput.setText(viewModel.getTinyDb().getString("name"))
        _binding.modulesText.setText(viewModel.getTinyDb().getString("state"))
        _binding.cityInput.setText(viewModel.getTinyDb().getString("city"))
        // The field is seeded from the same key so an untouched spinner still submits the stored
        // state.
        state = viewModel.getTinyDb().getString("state") ?: ""

        _binding.nameInput.addTextChangedListener(GenericUtils.createEmojiWatcher(_binding.nameInput))
        _binding.emailInput.addTextChangedListener(GenericUtils.createEmojiWatcher(_binding.emailInput))
        _binding.cityInput.addTextChangedListener(GenericUtils.createEmojiWatcher(_binding.cityInput))
        _binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The trimmed text is compared against the raw stored value.
                val email = charSequence.toString().trim()
                if (email.isEmpty()) {
                    _binding.verifyButton.text=getString(R.string.pc)
                    _binding.verifyButton.isEnabled=true
                    // setupResendButton resets the label and replaces the click listener, so
                    // calling it on every keystroke is harmless.
                    setupResendButton()
                } else if (email == viewModel.getTinyDb().getString("email")) {
                    _binding.verifyButton.isEnabled = false
                    _binding.verifyButton.text = null
                    _binding.successImage.visibility = View.VISIBLE

                } else {
                    _binding.successImage.visibility = View.GONE
                    _binding.verifyButton.isEnabled = true
                    _binding.verifyButton.text = getString(R.string.pc)
                    setupResendButton()
                    // Clears any icon left on the button.
                    _binding.verifyButton.setIcon(null)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })



        // Sets the starting state the watcher would otherwise produce, since the prefill above ran
        // before the watcher existed. A non-blank stored email starts as verified with no click
        // listener set; a blank one gets an enabled button wired to request a code.
        if (!GenericUtils.isBlank(viewModel.getTinyDb().getString("email"))) {
            _binding.verifyButton.isEnabled=false
            _binding.verifyButton.text=null
            _binding.successImage.visibility=View.VISIBLE
        } else {
            _binding.successImage.visibility = View.GONE
            _binding.verifyButton.isEnabled = true
            setupResendButton()
        }
        _binding.submitButton.setOnClickListener { it -> onSubmitClick(it) }
    }

    /**
     * Shows or hides the email, state and city sections by config flags, where a null config or
     * flag hides the section, then colors every field and button from ThemeHelper.
     */
    private fun applyThemeElements() {
        val configHolder = AppConfigHolder
        if (configHolder.config?.uiTabControl?.isUserEMail == true) {
            _binding.emailLayout.visibility = View.VISIBLE
        } else {
            _binding.emailLayout.visibility = View.GONE
        }
        if (configHolder.config?.uiTabControl?.isUserState == true) {
            _binding.modulesLayout.visibility = View.VISIBLE
        } else {
            _binding.modulesLayout.visibility = View.GONE
        }
        if (configHolder.config?.uiTabControl?.isUserCity == true) {
            _binding.cityLayout.visibility = View.VISIBLE
        } else {
            _binding.cityLayout.visibility = View.GONE
        }
        _binding.mainLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        _binding.nameLayout.setBoxStrokeColor(ThemeHelper.getPrimaryColor())
        _binding.nameLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(
                ThemeHelper.getPrimaryColor()
            )
        )
        _binding.nameInput.setTextColor(ThemeHelper.getPrimaryColor())

        _binding.phoneLayout.setBoxStrokeColor(ThemeHelper.getPrimaryColor())
        _binding.phoneLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(
                ThemeHelper.getPrimaryColor()
            )
        )
        _binding.phoneInput.setTextColor(ThemeHelper.getPrimaryColor())


        // The email section gets a stroked drawable built from the config color instead of the box
        // stroke color used by the other layouts.
        val primaryColor = Color.parseColor(color_primary)
        val drawable = GenericUtils.createStrokedDrawable(primaryColor)
        _binding.emailLayout.background = drawable
        _binding.emailInput.setTextColor(ThemeHelper.getPrimaryColor())
        _binding.errorEmailText.setTextColor(ThemeHelper.getSecondaryColor())
        _binding.errorText.setTextColor(ThemeHelper.getSecondaryColor())
        _binding.modulesLayout.setBoxStrokeColor(ThemeHelper.getPrimaryColor())
        _binding.modulesLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(
                ThemeHelper.getPrimaryColor()
            )
        )
        _binding.modulesLayout.setEndIconTintList(
            ColorStateList.valueOf(
                ThemeHelper.getTextFeatureTileColor()
            )
        )
        _binding.modulesText.setTextColor(ThemeHelper.getPrimaryColor())

        _binding.cityLayout.setBoxStrokeColor(ThemeHelper.getPrimaryColor())
        _binding.cityLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(
                ThemeHelper.getPrimaryColor()
            )
        )
        _binding.cityInput.setTextColor(ThemeHelper.getPrimaryColor())

        ThemeHelper.styleFilledButton(_binding.submitButton)
        _binding.verifyButton.setTextColor(ThemeHelper.getSecondaryColor())


    }

    private fun observeViewModel() {
        // Failure and Empty results are ignored, leaving the state field without an adapter.
        viewModel.getStatesLiveData()
            .observe(viewLifecycleOwner) { result: Result<BaseResponse<StateWrapper>> ->
                when (result) {
                    is Result.Failure -> {
                    }
                    is Result.Empty -> {
                    }
                    is Result.Success -> {
                        // A null data or stateList also leaves the adapter unset.
                        result.data.data?.stateList?.let { StateList ->
                            stateAdapter = StateSpinnerAdapter(
                                requireActivity(), R.layout.j0,
                                StateList
                            )
                            _binding.modulesText.setAdapter(stateAdapter)
                            // The click position is used to index the response's stateList, the
                            // same list handed to the adapter, and the state field takes that
                            // entry's state name.
                            _binding.modulesText.setOnItemClickListener { _, _, position, _ ->

                                val id =
                                    result.data.data?.stateList?.get(position)?.state

                                _binding.modulesText.setText(id)
                                state = id.toString()

                            }
                        }
                    }
                }
            }
        // Handles the reply to a code request. Code 200 builds and shows the OTP dialog, 5015
        // shows the server message, and any other code only hides the loading dialog.
        viewModel.getEmailOtpLiveData()
            .observe(viewLifecycleOwner) { loginResponseResult ->
                when (loginResponseResult) {
                    is Result.Failure -> {
                        LoadingDialog.hide()
                        Toast.makeText(requireActivity(), getString(R.string.w0), Toast.LENGTH_LONG)
                            .show()
                    }
                    is Result.Empty -> {
                    }
                    is Result.Success -> {
                        LoadingDialog.hide()
                        val response = loginResponseResult.data
                        if (response.code == 200) {

                            val builder =
                                AlertDialog.Builder(requireContext(), R.style.p)
                            val v: View =
                                layoutInflater.inflate(R.layout.d0, null)
                            var title_text = v.findViewById<AppCompatTextView>(R.id.Ed)
                            var text_description =
                                v.findViewById<AppCompatTextView>(R.id.Td)
                            var buttonClose = v.findViewById<AppCompatImageView>(R.id.I)
                            val buttonSubmit = v.findViewById<MaterialButton>(R.id.d1)
                            // Kept in the field so the submit listener below reads the code as it
                            // stands when pressed.
                            otpView = v.findViewById<OtpTextView>(R.id.D8)
                            var text_email = v.findViewById<AppCompatTextView>(R.id.Dd)
                            var text_resend_otp_again =
                                v.findViewById<AppCompatTextView>(R.id.ce)
                            var text_resend_otp = v.findViewById<AppCompatTextView>(R.id.de)
                            otpView?.setEditTextTextColor(ThemeHelper.getPrimaryColor())
                            title_text.setTextColor(ThemeHelper.getSecondaryColor())
                            text_email.setTextColor(ThemeHelper.getSecondaryColor())
                            text_description.setTextColor(ThemeHelper.getTextColor())
                            ThemeHelper.applyColorFilterToImage(
                                buttonClose, ThemeHelper.getSecondaryColor(),
                                ThemeHelper.ColorFilterMode.SRC_ATOP
                            )

                            ThemeHelper.styleFilledButton(buttonSubmit)
                            // The dialog shows the address from the response data, not the text
                            // field.
                            text_email.text = response.data?.email.toString()
                            builder.setView(v)
                            // The dialog is not cancelable, so it closes only through the close
                            // button or the verification observer.
                            builder.setCancelable(false)
                            this.alertDialog = builder.create()
                            this.alertDialog.show()
                            buttonSubmit.setOnClickListener {
                                // Codes whose length is not 6 are refused, so "12345" shows the
                                // toast. A null otpView or null code makes the condition false, so
                                // the request is still sent.
                                if (otpView?.otp?.let { otp -> otp.length != 6 } == true) {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.Y1),
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    LoadingDialog.show(requireContext(), true)
                                    val request = ForgotPasswordRequest()
                                    request.otp = otpView?.otp
                                    // This is the address kept by onForgotPasswordClick when the
                                    // OTP was requested, not necessarily what the email field
                                    // holds now.
                                    request.email = pendingEmail

                                    viewModel.verifyOtpForEmailUpdate(request)


                                }

                            }
                            // Closing only dismisses the dialog; pendingEmail keeps its value
                            // until the next code request.
                            buttonClose.setOnClickListener {
                                this.alertDialog.dismiss()
                            }


                        } else if (response.code == 5015) {
                            Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        // Handles the verification reply. Failure hides the loading dialog, closes the OTP dialog
        // and shows a generic toast; 6033 shows the server message and leaves the dialog open for
        // another try.
        viewModel.getEmailVerifyLiveData()
            .observe(viewLifecycleOwner) { loginResponseResult ->
                when (loginResponseResult) {
                    is Result.Failure -> {
                        LoadingDialog.hide()
                        alertDialog.dismiss()
                        Toast.makeText(requireActivity(), getString(R.string.w0), Toast.LENGTH_LONG)
                            .show()
                    }
                    is Result.Empty -> {
                    }
                    is Result.Success -> {
                        LoadingDialog.hide()
                        val response = loginResponseResult.data
                        if (response.code == 200) {

                            alertDialog.dismiss()
                            // Saving pendingEmail makes the stored value match the email field, so
                            // the TextWatcher's equality case keeps the verified look on later
                            // edits back to this address.
                            viewModel.getTinyDb().putString("email", pendingEmail)
                            Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()
                            _binding.verifyButton.isEnabled=false
                            _binding.verifyButton.text=null
                            _binding.successImage.visibility=View.VISIBLE

                        } else if (response.code == 6033) {
                            Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        // Failure only hides the loading dialog, with no message. Every Success result, whatever
        // its code, shows the server message and leaves the screen.
        viewModel.getProfileUpdateLiveData()
            .observe(viewLifecycleOwner) { loginResponseResult ->
                when (loginResponseResult) {
                    is Result.Failure -> {
                        LoadingDialog.hide()
                    }
                    is Result.Empty -> {
                    }
                    is Result.Success -> {
                        Toast.makeText(
                            requireContext(),
                            loginResponseResult.data.message,
                            Toast.LENGTH_LONG
                        ).show()

                        LoadingDialog.hide()
                        // The back press is posted to the UI thread after the toast and loading
                        // dialog are handled.
                        activity?.runOnUiThread{
                            activity?.onBackPressed()
                        }

                    }
                }
            }
    }

    /**
     * Makes the verify button request a code for the typed address; the watcher and the initial
     * setup call it whenever the button should be active.
     */
    fun setupResendButton() {
        _binding.verifyButton.text = getString(R.string.pc)
        _binding.verifyButton.setOnClickListener {
            onForgotPasswordClick(it)
        }
    }

    /**
     * Nothing is sent when validateEmail fails, and its error text stays visible.
     */
    private fun onForgotPasswordClick(v: View) {
        if (validateEmail()) {
            LoadingDialog.show(requireContext(), true)
            val request = ForgotPasswordRequest()
            val email = _binding.emailInput.text.toString().trim()
            request.email = email
            // The typed address is kept as pending and is stored only after the OTP is verified.
            pendingEmail = email
            viewModel.generateOtpForEmailUpdate(
                request
            )

        }
    }

    /**
     * Returns whether the email field holds an address matching AppConstants.emailPattern, showing
     * or hiding errorEmailText to match. An all-space entry passes the emptiness check and is
     * matched as an empty string.
     */
    fun validateEmail(): Boolean {

        // The emptiness check uses the raw text; the pattern match uses the trimmed text, as the
        // request does.
        if (_binding.emailInput.text.toString().isEmpty()) {
            _binding.errorEmailText.visibility = View.VISIBLE
            _binding.errorEmailText.text = getString(R.string.fa)
            return false
        } else if (!Pattern.compile(AppConstants.emailPattern)
                .matcher(_binding.emailInput.text.toString().trim()).matches()
        ) {
            _binding.errorEmailText.visibility = View.VISIBLE
            _binding.errorEmailText.text = null
            _binding.errorEmailText.text = getString(R.string.oa)
            return false
        } else {
            _binding.errorEmailText.visibility = View.GONE
            return true
        }

    }

    /**
     * The view argument is ignored.
     */
    private fun onBackClick(v: View?) {
        // When the back stack has an entry, one entry is popped. With nothing to pop, the
        // activity finishes.
        if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
            activity?.supportFragmentManager?.popBackStack()
        } else {
            activity?.finish()
        }
    }

    /**
     * The request carries only name, state and city; the email changes only through the OTP flow.
     */
    private fun onSubmitClick(v: View?) {
        if (validateForm()) {
            LoadingDialog.show(requireContext(), true)
            val obj = CandidateRegisterData()
            obj.name = _binding.nameInput.text.toString().trim()
            obj.state = state
            obj.city = _binding.cityInput.text.toString().trim()
            viewModel.doUpdateUserProfile(obj)
        }

    }

    /**
     * Shows the first label and hides the second, then runs a timer from totalTimeMS in
     * timeBlinkMS steps. Each tick writes the remaining time through millisecondsToTime, and on
     * finish the labels swap.
     */
    fun startResendTimer(
        textViewResendOtp: AppCompatTextView,
        textViewResendOtpAgain: AppCompatTextView
    ) {
        textViewResendOtp.visibility = View.VISIBLE
        textViewResendOtpAgain.visibility = View.GONE
        // Shows the remaining time on the first label, then swaps to the second one when done
        timer = object : CountDownTimer(totalTimeMS, timeBlinkMS) {
            override fun onTick(millisUntilFinished: Long) {
                textViewResendOtp.text = millisecondsToTime(millisUntilFinished)
            }

            override fun onFinish() {
                textViewResendOtp.visibility = View.GONE
                textViewResendOtpAgain.visibility = View.VISIBLE
            }
        }
        timer.start()
    }

    /**
     * Runs every check so each failing field shows its error together, except the city check,
     * which returns false at once; it is last, so no later check is skipped. Email and state are
     * checked only when their sections are enabled in config. An invalid email blocks submission
     * even though the request carries no email.
     */
    fun validateForm(): Boolean {
        var isValid = true
        if (_binding.nameInput.text.toString().trim().isEmpty()) {
            _binding.nameLayout.error = getString(R.string.A0)
            isValid = false
        } else {
            _binding.nameLayout.error = null
            // Example: "Al" trims to 2 characters and gets the length error instead of the empty
            // error.
            if (_binding.nameInput.text.toString().trim().length < 3) {
                _binding.nameLayout.error = getString(R.string.B0)
                isValid = false
            }
        }

        val configHolder = AppConfigHolder
        if (configHolder.config?.uiTabControl?.isUserEMail == true) {

            // Unlike validateEmail, emptiness is tested on the trimmed text, so "   " gets the
            // empty-field message here.
            if (_binding.emailInput.text.toString().trim().isEmpty()) {
                _binding.errorEmailText.visibility = View.VISIBLE
                _binding.errorEmailText.text = getString(R.string.fa)
                isValid = false
            } else if (!Pattern.compile(AppConstants.emailPattern)
                    .matcher(_binding.emailInput.text.toString().trim())
                    .matches()
            ) {
                _binding.errorEmailText.visibility = View.VISIBLE
                _binding.errorEmailText.text = null
                _binding.errorEmailText.text = getString(R.string.oa)
                isValid = false
            } else {
                _binding.errorEmailText.visibility = View.GONE
            }

        }
        if (configHolder.config?.uiTabControl?.isUserState == true) {
            // Only visibility is changed; errorText keeps whatever text it already has.
            if (state.isEmpty()) {
                _binding.errorText.visibility = View.VISIBLE
                isValid = false
            } else {
                _binding.errorText.visibility = View.GONE
            }
        }


        if (configHolder.config?.uiTabControl?.isUserCity == true) {
            if (_binding.cityInput.text.toString().trim().isEmpty()) {

                _binding.cityLayout.error = getString(R.string.y0)
                return false
            } else {
                _binding.cityLayout.error = null
            }
        }
        return isValid
    }

    /**
     * Formats only the seconds part as "00:ss". Example: 59999 ms gives 59 and "00:59", 5000 gives
     * "5" padded to "00:05", and 60000 gives 60 % 60 = 0 and "00:00". The value is at most two
     * digits, so the substring returns it unchanged.
     */
    fun millisecondsToTime(milliseconds: Long): String {
        val seconds = (milliseconds / 1000 % 60).toString()
        val secondsDisplay = if (seconds.length >= 2) {
            seconds.substring(0, 2)
        } else {
            "0" + seconds
        }
        return "00:$secondsDisplay"
    }
}
