/*
 * Changes the account password after checking the current one locally. onViewCreated creates
 * tinyDB first, because validation reads the stored hash from it, then applies the theme and
 * observes getChangePasswordResult. A click runs validation, shows LoadingDialog and sends only
 * the new password. The observer shows the server's message on any Success. The new hash is stored
 * only when the code is 200, and it is computed from the new-password field as it reads when the
 * response arrives.
 */
package app.injection2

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
import analytics.TinyDB
import app.databinding.ChangePasswordBinding2
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.viewmodel.SplashViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import dialogs.LoadingDialog

/**
 * Change password from Settings: the current password (checked against the SHA-256 of the one
 * stored at login), the new one (at least 4 characters) and its confirmation.
 * SplashViewModel.getChangePassword sends it; on success the new password's SHA-256 is stored and
 * the screen closes.
 */
@AndroidEntryPoint
class UpdatePasswordFragment : BaseFragment() {
    lateinit var binding: ChangePasswordBinding2
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Assigned in onViewCreated; validation reads it, so the form only works once the view exists.
     */
    private lateinit var tinyDB: TinyDB

    companion object {
        @JvmStatic
        fun newInstance(): UpdatePasswordFragment = UpdatePasswordFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_pass, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tinyDB = TinyDB(requireContext())
        ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
        binding.toolbar.textViewHeaderText.text = getString(R.string.txt_update_password)
        // Back closes the whole host activity, not just this fragment.
        binding.toolbar.buttonBack.setOnClickListener { requireActivity().finish() }
        binding.oldPassLayout.hint = getString(R.string.current_password_hint)
        binding.newPassLayout.hint = getString(R.string.new_password_hint)
        binding.confirmPassLayout.hint = getString(R.string.confirm_password_hint)
        binding.buttonPassword.text = getString(R.string.txt_update_password)
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        for (layout in listOf(binding.oldPassLayout, binding.newPassLayout, binding.confirmPassLayout)) {
            layout.setBoxStrokeColor(ThemeHelper.primaryColor)
            layout.setDefaultHintTextColor(ColorStateList.valueOf(ThemeHelper.primaryColor))
        }
        ThemeHelper.styleFilledButton(binding.buttonPassword)
        binding.buttonPassword.setOnClickListener { onSubmitClicked() }
        viewModel.getChangePasswordResult().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    LoadingDialog.hide()
                    // The server message is shown on every Success, including one with a code
                    // other than 200, which leaves the screen open.
                    Toast.makeText(requireContext(), it.data.message, Toast.LENGTH_LONG).show()
                    if (it.data.code == 200) {
                        tinyDB.putString("user password", GenericUtils.sha256Hex(binding.newPassInput.text.toString().trim()))
                        requireActivity().finish()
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

    fun validation(): Boolean {
        var isValid = true
        val old = binding.oldPassInput.text.toString().trim()
        val new = binding.newPassInput.text.toString().trim()
        val confirm = binding.confirmPassInput.text.toString().trim()
        binding.oldPassLayout.error = when {
            old.isEmpty() -> getString(R.string.error_password_invalid)
            // The trimmed entry is hashed and compared with the stored hex string, so only an
            // exact match of the same text passes.
            GenericUtils.sha256Hex(old) != tinyDB.getString("user password") -> getString(R.string.error_current_password)
            else -> null
        }
        // "abc" gets the error; "abcd" passes.
        binding.newPassLayout.error = if (new.length < 4) getString(R.string.error_password_invalid) else null
        // Compared after trimming, so "abcd " confirms "abcd". A mismatch is reported even when
        // the new password is also too short.
        binding.confirmPassLayout.error = if (confirm != new) getString(R.string.error_password_mismatch) else null
        // All three errors are set before this check, so every invalid field shows its message
        // together.
        if (binding.oldPassLayout.error != null || binding.newPassLayout.error != null || binding.confirmPassLayout.error != null) {
            isValid = false
        }
        return isValid
    }

    private fun onSubmitClicked() {
        if (!validation()) return
        LoadingDialog.show(requireContext(), true)
        val request = CommonRequest()
        // Passed as is, without the String conversion the login and OTP requests use.
        request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId
        // Only the new password is sent; the current one is checked locally in validation alone.
        request.password = binding.newPassInput.text.toString().trim()
        viewModel.getChangePassword(request)
    }
}
