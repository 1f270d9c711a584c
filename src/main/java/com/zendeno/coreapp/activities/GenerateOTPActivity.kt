/*
 * Hosts one authentication fragment under a shared toolbar, choosing it from the intent's "type"
 * extra: "otp" shows the OTP fragment, "forgot" the password reset, and any other value the login
 * screen. Each choice also sets a matching header string. On the first two paths, the CourseParams
 * from the "register" extra is kept in a field and passed to the fragment. The toolbar button and
 * system back both pop the fragment back stack while it has entries. Once it is empty, the button
 * calls finish() and system back defers to the default handling.
 */
package com.zendeno.coreapp.activities

import analytics.ThemeHelper
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarContainerBinding3 as ActivityGenerateOtpactivityBinding
import auth.ForgotPasswordFragment
import auth.GenerateOtpFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import dagger.hilt.android.AndroidEntryPoint
import app.injection2.LoginFragment

@AndroidEntryPoint
class GenerateOTPActivity : GenerateOtpActivityBase() {
    /**
     * Assigned in onCreate before any toolbar access, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: ActivityGenerateOtpactivityBinding
    var courseParams: CourseParams? = null


    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_generate_otpactivity)
        val themeHelper = ThemeHelper
        themeHelper.applyStatusBar(this)
        // Styling runs before a branch sets the header text, so the text is applied to an already
        // styled view.
        themeHelper.styleToolbar(_binding.commonToolbar.toolbar, _binding.commonToolbar.textViewHeaderText, _binding.commonToolbar.buttonBack)

        _binding.commonToolbar.buttonBack.setOnClickListener { if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        } }

        // With no "type" extra, the header text and the container are both left unset. After
        // recreation the FragmentManager restores the container's fragment itself, so replacing
        // it again here would discard that restored instance.
        if (intent.hasExtra("type")) {
            if (intent.getStringExtra("type")
                    ?.let { it.equals("otp", ignoreCase = true) } == true
            ) {
                _binding.commonToolbar.textViewHeaderText.text = getString(R.string.enter_otp_sent_to)
                // The cast throws if "register" is absent or not a CourseParams, so the "otp" and
                // "forgot" types require that extra.
                courseParams = intent.getSerializableExtra("register") as CourseParams
                if (savedInstanceState == null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, GenerateOtpFragment.newInstance(courseParams))
                        .commitNow()
                }
            } else if (intent.getStringExtra("type")
                    ?.let { it.equals("forgot", ignoreCase = true) } == true
            ) {
                _binding.commonToolbar.textViewHeaderText.text =
                    getString(R.string.forgot_password)
                courseParams = intent.getSerializableExtra("register") as CourseParams
                if (savedInstanceState == null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, ForgotPasswordFragment.newInstance(courseParams))
                        .commit()
                }
            } else {
                // Reached for any type other than the two above, for example "login" or a null
                // value from getStringExtra; courseParams stays null on this path.
                _binding.commonToolbar.textViewHeaderText.text = getString(R.string.login)
                if (savedInstanceState == null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, LoginFragment.newInstance("0"))
                        .commit()
                }

            }
        }


    }
}
