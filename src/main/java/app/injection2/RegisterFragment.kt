/*
 * Collects a new candidate's registration details, sends them through LoginViewModel and, once the
 * server accepts them, logs the candidate straight in and hands control to
 * GenericUtils.navigateOnStart. The mode comes from loginType and prefill, which newInstance
 * stores in the arguments bundle and onCreate reads back. onViewCreated then attaches the
 * observers, requests the state list, and shows or locks fields according to that mode and the
 * uiTabControl flags in AppConfigHolder. A tap on register runs validation, builds
 * CandidateRegisterData and calls getRegisterData; a success code from the register LiveData opens
 * showResultDialog, which in turn builds a LoginRequest and calls getDoLoginData. The chosen state
 * and, in mode "2", a generated password are kept in fields so these later steps can reuse them.
 */
package app.injection2

import base.BaseFragment
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters.StateSpinnerAdapter
import dagger.hilt.android.AndroidEntryPoint
import config.AppConfigHolder
import app.databinding.RegisterBinding
import dialogs.LoadingDialog
import app.network.Result
import app.policy.PolicyDialog
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import com.airbnb.lottie.LottieAnimationView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.viewmodel.LoginViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.security.SecureRandom
import java.util.regex.Pattern

/**
 * Hilt entry point, so the viewModels() delegate can supply LoginViewModel. The screen takes one
 * of three shapes chosen by loginType: "1" locks the phone or email and shows the password field,
 * "2" locks the phone and hides the password field, and any other value leaves every field
 * editable.
 */
@AndroidEntryPoint
class RegisterFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and observeViewModel runs from onViewCreated, after the assignment.
     */
    lateinit var binding: RegisterBinding
    private val loginViewModel: LoginViewModel by viewModels()
    private lateinit var stateAdapter: StateSpinnerAdapter
    /**
     * Name of the state picked from the dropdown. It changes only through the item click listener,
     * so text typed into modulesTextView without a selection leaves it empty, and validation fails
     * when the state field is required.
     */
    private var state = ""
    /**
     * Compared against "0", "1" and "2". onCreate overwrites it from the arguments, so a missing
     * key gives null, which matches none of the comparisons and takes the default path.
     */
    var loginType: String? = "0"
    /**
     * Holds the password generated in mode "2", so showResultDialog can log in with the same value
     * that was registered.
     */
    var password = ""
    /**
     * Phone number or email passed in by the caller; empty when none was given.
     */
    var prefill: String = ""

    companion object {
        /**
         * Sets the fields directly and also writes them into the arguments bundle, so onCreate
         * restores the same values when the system recreates the fragment. When
         * GenericUtils.isBlank reports the prefill as blank, it is not copied and "" is stored
         * under the "prefill" key.
         */
        @JvmStatic
        fun newInstance(loginType: String?, prefill: String?): RegisterFragment =
            RegisterFragment().apply fragment@{
                this.loginType = loginType
                if (!GenericUtils.isBlank(prefill))
                    this.prefill = prefill.toString()
                arguments = Bundle().apply {
                    putString("loginType", loginType)
                    // The fragment label reads prefill from the fragment rather than from the
                    // Bundle receiver of the inner apply.
                    putString("prefill", this@fragment.prefill)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values from the arguments replace anything set earlier, and orEmpty keeps prefill
        // non-null when the key is absent.
        arguments?.let {
            loginType = it.getString("loginType")
            prefill = it.getString("prefill").orEmpty()
        }
    }

    /**
     * All three observers are bound to viewLifecycleOwner, so they stop when the view is
     * destroyed. Failure and empty results for the state list are ignored, which leaves the
     * dropdown with no entries.
     */
    private fun observeViewModel() {
        loginViewModel.getStatesLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {

                }
                is Result.Empty -> {

                }
                is Result.Success -> {
                    // The adapter and click listener are created only when the response carries a
                    // state list; a null list leaves the dropdown unchanged.
                    val list = it.data.data?.stateList
                    if (list != null) {
                        stateAdapter = StateSpinnerAdapter(
                            requireActivity(),
                            AppResources.LayoutIds.item_state,
                            list
                        )
                        binding.modulesTextView.setAdapter(stateAdapter)
                        // The position is looked up again in the same response list that backs the
                        // adapter, so the shown text and the state field refer to the same entry.
                        binding.modulesTextView.setOnItemClickListener { parent, view, position, id ->
                            binding.modulesTextView.setText(it.data.data?.stateList?.get(position)?.state)
                            state = it.data.data?.stateList?.get(position)?.state.toString()
                        }
                    }
                }
                else -> {}
            }
        }

        // Outcome of getRegisterData. The loading dialog shown in onRegisterClicked is dismissed
        // on failure and on success, but not on an Empty result.
        loginViewModel.getRegisterLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    LoadingDialog.dismiss()

                }
                is Result.Empty -> {

                }
                is Result.Success -> {
                    LoadingDialog.dismiss()
                    // Codes 200 and 5012 both lead to the result dialog and the automatic login.
                    // Codes 5013, 5014 and 5015 only show the server message in a toast, and any
                    // other code does nothing beyond closing the loader.
                    when (it.data.code) {
                        200, 5012 -> {
                            showResultDialog(
                                AppResources.Drawable2.ic_register_success,
                                getString(AppResources.StringRes.txt_congratulations),
                                getString(AppResources.StringRes.txt_register_success)
                            )
                        }
                        5013 -> {
                            Toast.makeText(requireContext(), "" + it.data.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                        5014 -> {
                            Toast.makeText(requireContext(), "" + it.data.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                        5015 -> {
                            Toast.makeText(requireContext(), "" + it.data.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }


                }
                else -> {

                }
            }
        }

        // Outcome of the automatic login started in showResultDialog. Both failure and success
        // close the dialog held in progressDialog if it is still showing.
        loginViewModel.getLoginLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    progressDialog?.let { dialog ->
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }
                is Result.Empty -> {

                }
                is Result.Success -> {
                    progressDialog?.let { dialog ->
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                    // Only a successful login moves on, through GenericUtils.navigateOnStart with
                    // the view model's tinyDB and the activity.
                    GenericUtils.navigateOnStart(loginViewModel.tinyDB, requireActivity(),true)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Builds a password of the given length from the four AppConstants pools, using SecureRandom.
     * Slots 0 to 3 always hold, in that order, one lowercase letter, one uppercase letter, one
     * special character and one digit. length must be at least 4, or writing those fixed slots
     * throws ArrayIndexOutOfBoundsException. With length 8, as called from onRegisterClicked,
     * slots 4 to 7 come from the joined pool.
     */
    fun generatePassword(length: Int): String {
        val uppercaseLetters = AppConstants.uppercaseLetters
        val lowercaseLetters = AppConstants.lowercaseLetters
        val specialChars = AppConstants.specialChars
        val digitChars = AppConstants.digitChars

        // Every character in the joined string is equally likely from slot 4 onward, so a larger
        // pool supplies proportionally more of those slots.
        val allChars = uppercaseLetters + lowercaseLetters + specialChars + digitChars
        val random = SecureRandom()

        // Ensure at least one character from each category
        val password = CharArray(length)
        password[0] = lowercaseLetters[random.nextInt(lowercaseLetters.length)]
        password[1] = uppercaseLetters[random.nextInt(uppercaseLetters.length)]
        password[2] = specialChars[random.nextInt(specialChars.length)]
        password[3] = digitChars[random.nextInt(digitChars.length)]


        // Fill the rest of the password with random characters from all characters
        for (i in 4 until length) {
            password[i] = allChars[random.nextInt(allChars.length)]
        }

        return String(password)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.fragment_register,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This changes the activity's window, not only this fragment's view.
        requireActivity().window.setSoftInputMode(7)
        observeViewModel()
        loginViewModel.getDoStatesList()
        // Name, phone, email and city get a watcher from GenericUtils.createEmojiWatcher; school
        // and password get none.
        binding.textInputName.addTextChangedListener(GenericUtils.createEmojiWatcher(binding.textInputName))
        binding.textInputPhone.addTextChangedListener(GenericUtils.createEmojiWatcher(binding.textInputPhone))
        binding.textInputEmail.addTextChangedListener(GenericUtils.createEmojiWatcher(binding.textInputEmail))
        binding.textInputCity.addTextChangedListener(GenericUtils.createEmojiWatcher(binding.textInputCity))

         // Mode "1" locks whichever identifier the user came in with: the email field when
         // isLoginWithEmailOTP is set, the phone field otherwise. Mode "2" locks the phone and
         // hides the password, which onRegisterClicked then generates.
         if (loginType.equals("1", ignoreCase = true)) {
            if(AppConfigHolder.configHolder.appConfig?.uiTabControl?.isLoginWithEmailOTP == true){
                binding.textInputEmail.setText(prefill)
                binding.textInputEmail.isEnabled = false
                binding.textLayoutEmail.isEnabled = false
                binding.textViewWelcome.visibility = View.GONE
                binding.textLayoutPassword.visibility = View.VISIBLE
            }else {
                binding.textInputPhone.setText(prefill)
                binding.textInputPhone.isEnabled = false
                binding.textLayoutPhone.isEnabled = false
                binding.textViewWelcome.visibility = View.GONE
                binding.textLayoutPassword.visibility = View.VISIBLE
            }
        } else if (loginType.equals("2", ignoreCase = true)) {
            binding.textInputPhone.setText(prefill)
            binding.textInputPhone.isEnabled = false
            binding.textLayoutPhone.isEnabled = false
            binding.textViewWelcome.visibility = View.VISIBLE
            binding.textLayoutPassword.visibility = View.GONE
        } else {
            binding.textLayoutPassword.visibility = View.VISIBLE
            binding.textViewWelcome.visibility = View.VISIBLE
        }

        //ui Tab Control
        binding.textLayoutEmail.visibility = if(AppConfigHolder.configHolder.appConfig?.uiTabControl?.isUserEMail==true) View.VISIBLE else View.GONE
        binding.textLayoutModules.visibility = if(AppConfigHolder.configHolder.appConfig?.uiTabControl?.isUserState==true) View.VISIBLE else View.GONE
        binding.textLayoutCity.visibility = if(AppConfigHolder.configHolder.appConfig?.uiTabControl?.isUserCity==true) View.VISIBLE else View.GONE
        binding.textLayoutSchool.visibility = if(AppConfigHolder.configHolder.appConfig?.uiTabControl?.isUserSchool==true) View.VISIBLE else View.GONE

        binding.buttonRegister.setOnClickListener(::onRegisterClicked)
        binding.layoutSignUpTerms.textViewTerms.setOnClickListener(::onTermsClicked)
        binding.layoutSignUpTerms.textViewPrivacy.setOnClickListener(::onPrivacyClicked)
        applyThemeElements()
    }

    /**
     * Submits CandidateRegisterData only when validation passes. The loading dialog shown here is
     * closed by the register observer.
     */
    private fun onRegisterClicked(view: View) {
        if (validation()) {
            LoadingDialog.show(requireContext(), true)
            val data = CandidateRegisterData()
            // companyId stays null when basicConfig or its companyId is absent.
            data.companyId = AppConfigHolder.configHolder.basicConfig?.companyId?.toString()
            data.name = binding.textInputName.text.toString().trim().toString()
            data.mobile = binding.textInputPhone.text.toString().trim().toString()

             // The email comes from the email field when isUserEMail is set. Otherwise modes "1"
             // and "2" build it from prefill: mode "1" with email OTP uses prefill as it is, and
             // every other case in that branch appends a fixed suffix. For example, a prefill of
             // "12345" in mode "2" becomes "12345" followed by that suffix. Any other mode appends
             // the same suffix to the typed phone number.
             if (AppConfigHolder.configHolder.appConfig?.uiTabControl?.isUserEMail==true) {
                data.email = binding.textInputEmail.text.toString().trim().toString()
            }  else if(loginType.equals("1", ignoreCase = true) || loginType.equals("2")){
                data.email = if (loginType.equals("1", ignoreCase = true) && AppConfigHolder.configHolder.appConfig?.uiTabControl?.isLoginWithEmailOTP == true) prefill else prefill + "dummy@gmail.com"
             }
            else{
                data.email = binding.textInputPhone.text.toString().trim().toString() + "dummy@gmail.com"
            }

            // The username is always the trimmed phone text, whatever the login type.
            data.username = binding.textInputPhone.text.toString().trim().toString()
            data.state = state
            data.city = binding.textInputCity.text.toString().trim().toString()
            data.school = binding.textInputSchool.text.toString().trim().toString()
            // The password is first taken from the field. In mode "2" that field is hidden, and
            // the value is replaced below.
            data.password = binding.textInputPassword.text.toString().trim().toString()

            // In mode "2" an eight-character password is generated and also kept in the password
            // property, so showResultDialog can log in with it after registration.
            if (loginType.equals("1", ignoreCase = true)) {
                data.mobile = binding.textInputPhone.text.toString().trim().toString()
            } else if (loginType.equals("2",ignoreCase = true)) {
                data.mobile = binding.textInputPhone.text.toString().trim().toString()
                password = generatePassword(8)
                data.password = password
            }


            loginViewModel.getRegisterData(data)
        }
    }

    /**
     * PolicyDialog opens on the activity's fragment manager rather than this fragment's child
     * manager.
     */
    private fun onTermsClicked(view: View) {
                PolicyDialog.show(requireActivity().supportFragmentManager, 3, getString(AppResources.StringRes.txt_terms_of_use))
    }

    private fun onPrivacyClicked(view: View) {
                PolicyDialog.show(requireActivity().supportFragmentManager, 1, getString(AppResources.StringRes.txt_privacy_policy))
    }

    /**
     * Empty handler; pressing the positive button still closes the dialog, as AlertDialog buttons
     * do by default.
     */
    private fun ignoreDialogClick(dialog: DialogInterface?, which: Int) {

    }

    /**
     * Holds the success dialog. The login observer dismisses it once the automatic login returns,
     * whether it fails or succeeds.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * Shows a non-cancelable success dialog with the given title and message and then, without
     * waiting for the user, starts a login with the credentials just registered. The password is
     * the generated one in mode "2" and the typed one otherwise. The identity is the email with
     * loginVia 2 when isLoginWithEmailOTP is set, or the phone with loginVia 1 otherwise. The icon
     * goes to setIcon, while the inflated layout plays the Lottie animation.
     */
    fun showResultDialog(
        @DrawableRes icon: Int,
        title: String,
        message: String
    ) {
        // Inflated with a null parent, because the dialog supplies its own container through
        // setView.
        val dialogLayout = layoutInflater.inflate(AppResources.LayoutIds.dialog_register_success, null)
        val lottieAnimationSuccess =
            dialogLayout.findViewById<LottieAnimationView>(AppResources.ViewIds.animationViewRegister)
        lottieAnimationSuccess.setAnimation(AppResources.Animations.register_success)
        lottieAnimationSuccess.playAnimation()
        val textViewMessage = dialogLayout.findViewById<TextView>(AppResources.ViewIds.textViewMessage)
        val textViewTitle = dialogLayout.findViewById<TextView>(AppResources.ViewIds.textViewTitle)
        textViewTitle.text = title
        textViewMessage.text = message

        progressDialog = MaterialAlertDialogBuilder(
            requireContext(),
            AppResources.StyleResources.AlertDialogTheme
        ).setView(dialogLayout)
            .setIcon(
                icon
            ).setCancelable(false)
            .setPositiveButton(
                ""
            ) { dialog, which -> ignoreDialogClick(dialog, which) }
            .create()
        progressDialog.let {
            it?.show()
        }

        val request = LoginRequest()
        if (loginType.equals("2",ignoreCase = true)) {
            request.password = this.password
        } else
            request.password = binding.textInputPassword.text.toString().trim().toString()
        request.username = binding.textInputPhone.text.toString().trim().toString()
        // The notification token is read from tinyDB under the "fcm_token" key.
        request.notificationToken = loginViewModel.tinyDB.getString("fcm_token")
        request.appVersion = 95
        request.additionalInfo = GenericUtils.getDeviceInfoJson()

        if(AppConfigHolder.configHolder.appConfig?.uiTabControl?.isLoginWithEmailOTP==true){
            request.loginVia = 2
            request.email = binding.textInputEmail.text.toString().trim().toString()
        }else{
            request.loginVia = 1
            request.mobile = binding.textInputPhone.text.toString().trim().toString()
        }
        request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId?.toString()
        loginViewModel.getDoLoginData(request)
    }

    /**
     * Colours the screen from ThemeHelper: primary for input borders, hints and text, secondary
     * for the policy links, textColor for the surrounding terms text, and textFeatureTileColor for
     * the end icons of the state dropdown and the password field. It runs at the end of
     * onViewCreated and only recolours, so hidden fields are styled too.
     */
    fun applyThemeElements() {
        //BackgroundColor
        binding.constraintMain.setBackgroundColor(ThemeHelper.backgroundColor)

        //Text1
        binding.textViewWelcome.setTextColor(ThemeHelper.primaryColor)

        //termsAndconditions color
        binding.layoutSignUpTerms.textViewPrivacy.setTextColor(ThemeHelper.secondaryColor)
        binding.layoutSignUpTerms.textViewTerms.setTextColor(ThemeHelper.secondaryColor)


        //Button
        ThemeHelper.styleFilledButton(binding.buttonRegister)

        //EditText Name
        with(binding.textLayoutName) {
            setBoxStrokeColor(ThemeHelper.primaryColor)
            setDefaultHintTextColor(ColorStateList.valueOf(ThemeHelper.primaryColor))
        }
        binding.textInputName.setTextColor(ThemeHelper.primaryColor)
        //PhoneNo
        with(binding.textLayoutPhone) {
            setBoxStrokeColor(ThemeHelper.primaryColor)
            setDefaultHintTextColor(ColorStateList.valueOf(ThemeHelper.primaryColor))
        }
        binding.textInputPhone.setTextColor(ThemeHelper.primaryColor)
        //Email
        with(binding.textLayoutEmail) {
            setBoxStrokeColor(ThemeHelper.primaryColor)
            setDefaultHintTextColor(ColorStateList.valueOf(ThemeHelper.primaryColor))
        }
        binding.textInputEmail.setTextColor(ThemeHelper.primaryColor)
        //State
        with(binding.textLayoutModules) {
            setBoxStrokeColor(ThemeHelper.primaryColor)
            setDefaultHintTextColor(ColorStateList.valueOf(ThemeHelper.primaryColor))
            setEndIconTintList(ColorStateList.valueOf(ThemeHelper.textFeatureTileColor))
        }
        binding.modulesTextView.setTextColor(ThemeHelper.primaryColor)
        //City
        with(binding.textLayoutCity) {
            setBoxStrokeColor(ThemeHelper.primaryColor)
            setDefaultHintTextColor(ColorStateList.valueOf(ThemeHelper.primaryColor))
        }
        binding.textInputCity.setTextColor(ThemeHelper.primaryColor)
        //School
        with(binding.textLayoutSchool) {
            setBoxStrokeColor(ThemeHelper.primaryColor)
            setDefaultHintTextColor(ColorStateList.valueOf(ThemeHelper.primaryColor))
        }
        binding.textInputSchool.setTextColor(ThemeHelper.primaryColor)
        //Password
        with(binding.textLayoutPassword) {
            setBoxStrokeColor(ThemeHelper.primaryColor)
            setDefaultHintTextColor(ColorStateList.valueOf(ThemeHelper.primaryColor))
            setEndIconTintList(ColorStateList.valueOf(ThemeHelper.textFeatureTileColor))
        }
        binding.textInputPassword.setTextColor(ThemeHelper.primaryColor)

        //TermsAndConditions
        binding.layoutSignUpTerms.textViewSignUpTerms.setTextColor(ThemeHelper.textColor)
        binding.layoutSignUpTerms.textViewAnd.setTextColor(ThemeHelper.textColor)
    }

    /**
     * Checks the fields in turn, setting or clearing the error on each, so several errors can show
     * at once. Name needs at least 3 trimmed characters and phone at least 10; for example, "  ab
     * " fails as too short. Email, state and city are checked only when their uiTabControl flag is
     * set, and email must match AppConstants.emailPattern.
     */
    fun validation(): Boolean {
        var isValid = true
        if (binding.textInputName.text.toString().trim().toString().isEmpty()) {
            isValid = false
            binding.textLayoutName.error = (
                    getString(AppResources.StringRes.error_name_empty))
        } else {
            binding.textLayoutName.error = null
            if (binding.textInputName.text.toString().trim().toString().length < 3) {
                isValid = false
                binding.textLayoutName.error = (
                        getString(AppResources.StringRes.error_name_short))
            }
        }

        // The empty test uses the raw text while the length test trims it, so a phone of only
        // spaces passes the first check and fails the second with the short-phone error.
        if (binding.textInputPhone.text.toString().isEmpty()) {
            isValid = false
            binding.textLayoutPhone.error = (
                    getString(AppResources.StringRes.error_phone_empty))
        } else {
            binding.textLayoutPhone.error = null
            if (binding.textInputPhone.text.toString().trim().toString().length < 10) {
                isValid = false
                binding.textLayoutPhone.error = (
                        getString(AppResources.StringRes.error_phone_short))
            }
        }
        if (AppConfigHolder.configHolder.appConfig?.uiTabControl?.isUserEMail==true) {
            if (binding.textInputEmail.text.toString().trim().toString().isEmpty()) {
                isValid = false
                binding.textLayoutEmail.error = (
                        getString(AppResources.StringRes.error_email_empty))
            } else {
                binding.textLayoutEmail.error = null
                if (!Pattern.compile(AppConstants.emailPattern).matcher(binding.textInputEmail.text.toString().trim().toString())
                        .matches()
                ) {
                    isValid = false
                    binding.textLayoutEmail.error = (
                            getString(AppResources.StringRes.error_email_invalid))
                }
            }
        }
        if(AppConfigHolder.configHolder.appConfig?.uiTabControl?.isUserState==true) {
            // A missing state is shown through the separate errortext view rather than a layout
            // error, and only the selection stored in state counts.
            if (state.isEmpty()) {
                isValid = false
                binding.errortext.visibility = View.VISIBLE
            } else {
                binding.errortext.visibility = View.GONE
            }
        }

        if (AppConfigHolder.configHolder.appConfig?.uiTabControl?.isUserCity==true) {
            if (binding.textInputCity.text.toString().trim().toString().isEmpty()) {
                isValid = false
                binding.textLayoutCity.error = (
                        getString(AppResources.StringRes.error_city_empty))
            } else {
                binding.textLayoutCity.error = null
            }
        }

        // The password check runs last and returns false at once, requiring at least 4 trimmed
        // characters. Mode "2" skips it because its password is generated, and a null loginType
        // skips it as well.
        if (loginType.equals("0", ignoreCase = true) || loginType.equals("1")) {
            if (binding.textInputPassword.text.toString().trim().toString().isEmpty()) {
                binding.textLayoutPassword.error = (
                        getString(AppResources.StringRes.error_password_invalid))
                return false
            } else {
                binding.textLayoutPassword.error = null
                if(binding.textInputPassword.text.toString().trim().toString().length < 4){
                    binding.textLayoutPassword.error = (
                            getString(AppResources.StringRes.error_password_invalid))
                    return false
                }
            }
        }

        return isValid
    }


}
