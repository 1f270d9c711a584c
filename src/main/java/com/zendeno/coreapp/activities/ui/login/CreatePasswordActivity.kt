/*
 * Collects a new password twice, checks it locally, and sends it together with the OTP and the
 * user's email or mobile to set the password. onCreate reads the extras, styles the screen, and
 * starts observing the view model's result before any request can be made. onSubmitClicked
 * validates the input, shows the loading dialog and calls generateNewPassword. The observer hides
 * that dialog on success or failure and shows the server's message, closing the screen only when
 * the response code is 200.
 */
package com.zendeno.coreapp.activities.ui.login

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import analytics.ThemeHelper
import app.databinding.ChangePasswordBinding
import app.databinding.ChangePasswordBindingImpl
import app.network.Result
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.viewmodel.LoginViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import dialogs.LoadingDialog

/**
 * Creates a new password after a forgotten one: the number in the "register" extra has verified the
 * OTP in the "otp" extra, and both go with the new password to LoginViewModel.generateNewPassword.
 * On success the screen closes, back to the login.
 */
@AndroidEntryPoint
class CreatePasswordActivity : CreatePasswordActivityBase() {
    lateinit var binding: ChangePasswordBinding
    private val loginViewModel: LoginViewModel by viewModels()
    var courseParams: CourseParams? = null
    var otp: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.layout_change_password, null)
        // The binding is built directly over the inflated root, which then becomes the content
        // view, so the binding and the screen share the same views.
        binding = ChangePasswordBindingImpl(DataBindingUtil.getDefaultComponent(), root)
        setContentView(root)
        ThemeHelper.applyStatusBar(this)
        ThemeHelper.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
        binding.commonToolbar.textViewHeaderText.text = getString(R.string.create_password_title)
        binding.commonToolbar.buttonBack.setOnClickListener { finish() }
        // Either extra may be absent. Without a number, the message is formatted with an empty
        // placeholder.
        courseParams = intent.getSerializableExtra("register") as CourseParams?
        otp = intent.getStringExtra("otp")
        binding.textChange.text = getString(R.string.create_password_title)
        binding.textChangeLable.text = getString(R.string.create_password_message, courseParams?.userNumber ?: "")
        binding.textLayoutNewPass.hint = getString(R.string.new_password_hint)
        binding.textLayoutConfirmPass.hint = getString(R.string.confirm_password_hint)
        binding.buttonSubmit.text = getString(R.string.create_password_title)
        binding.constraintLayoutMain.setBackgroundColor(ThemeHelper.backgroundColor)
        ThemeHelper.styleFilledButton(binding.buttonSubmit)
        binding.buttonSubmit.setOnClickListener { onSubmitClicked() }
        // The observer is registered in onCreate with the activity as owner, so it is active
        // before the first submit and stops with the activity.
        loginViewModel.getNewPasswordLiveData().observe(this) {
            when (it) {
                is Result.Success -> {
                    LoadingDialog.hide()
                    Toast.makeText(this, it.data.message, Toast.LENGTH_LONG).show()
                    // A Success with another code still shows its message but leaves the screen
                    // open for another try.
                    if (it.data.code == 200) finish()
                }
                is Result.Failure -> {
                    LoadingDialog.hide()
                    Toast.makeText(this, it.errorMsg ?: getString(R.string.default_error_message), Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    /** The new password needs at least 4 characters and the same text in the confirmation. */
    fun validation(): Boolean {
        // Both checks always run, so both fields show or clear their errors in one pass. For
        // example, "abc" with confirmation "abcd" marks both fields, while " abcd " with "abcd"
        // passes because the text is trimmed first.
        val password = binding.textInputNewPass.text.toString().trim()
        binding.textLayoutNewPass.error = if (password.length < 4) getString(R.string.error_password_invalid) else null
        binding.textLayoutConfirmPass.error =
            if (binding.textInputConfirmPass.text.toString().trim() != password) getString(R.string.error_password_mismatch) else null
        // The input is valid only when neither field was given an error above.
        return binding.textLayoutNewPass.error == null && binding.textLayoutConfirmPass.error == null
    }

    private fun onSubmitClicked() {
        if (!validation()) return
        // The dialog stays up until the observer sees a Success or a Failure.
        LoadingDialog.show(this, true)
        val user = courseParams?.userNumber ?: ""
        val request = ForgotPasswordRequest()
        request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId?.toString()
        // Any "@" in the stored identifier sends it as the email; otherwise it goes as the mobile
        // number, and the other field stays unset.
        if (user.contains("@")) request.email = user else request.mobile = user
        request.otp = otp
        // The trimmed text is sent, which is the same value validation checked.
        request.password = binding.textInputNewPass.text.toString().trim()
        loginViewModel.generateNewPassword(request)
    }
}
