/*
 * Hosts the login screen. On first creation only, it places LoginFragment into the container with
 * a synchronous commit; after recreation the fragment manager restores that fragment itself. Back
 * pops the fragment back stack before falling back to the default behavior.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import app.injection2.LoginFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : LoginActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        ThemeHelper.applyStatusBar(this)

        if (savedInstanceState == null) {
            window.setSoftInputMode(7)

            supportFragmentManager.beginTransaction()
                .replace(R.id.container, LoginFragment.newInstance())
                .commitNow()
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
