/*
 * Hosts the OTP screen, adding OtpFragment only on first creation so that a restored instance is
 * not duplicated.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import app.injection2.OtpFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainOTPActivity : MainOtpActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_otp)

        ThemeHelper.applyStatusBar(this)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, OtpFragment.newInstance())
                .commitNow()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so back leaves the whole flow rather than returning to the previous screen.
        finishAffinity()
        finish()
    }
}
