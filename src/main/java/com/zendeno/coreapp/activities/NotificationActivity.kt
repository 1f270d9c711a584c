/*
 * Hosts the notification list and decides where back leads based on the "notification" extra. When
 * the source is "home", back pops the fragment back stack or falls back to the default handling.
 * Any other source starts SplashActivity and closes this screen. The toolbar back button and the
 * system back key follow the same rule, and NotificationFragment is added only on first creation.
 */
package com.zendeno.coreapp.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import analytics.ThemeHelper
import app.databinding.ListScreenBinding3
import app.notification.NotificationFragment
import com.zendeno.coreapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationActivity : NotificationActivityBase() {

    lateinit var _binding: ListScreenBinding3
    /**
     * Holds the value read in onCreate; both back paths compare it case-insensitively against
     * "home".
     */
    var source = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)

        applyToolbarColor()
        ThemeHelper.applyStatusBar(this)
        ThemeHelper.styleToolbar(
            _binding.commonToolbar.toolbar,
            _binding.commonToolbar.textViewHeaderText,
            _binding.commonToolbar.buttonBack
        )

        // The extra must be present and must be a String; a missing extra or one of another type
        // makes this cast throw.
        source = intent.getSerializableExtra("notification") as String
        _binding.commonToolbar.textViewHeaderText.text = getString(R.string.notification)

        _binding.commonToolbar.buttonBack.setOnClickListener { v -> onBackClick(v) }

        _binding.container.visibility = View.VISIBLE
        _binding.noData.root.visibility = View.GONE

        // After recreation the FragmentManager restores the list fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, NotificationFragment.newInstance())
                .commitNow()
        }
    }

    /**
     * Paints the fragment container, not the toolbar, with the theme background color.
     */
    private fun applyToolbarColor() {

        val color = ThemeHelper.backgroundColor
        _binding.container.setBackgroundColor(color)
    }

    /**
     * For example, source "Home" still counts as home because of ignoreCase, while "push" or ""
     * sends the user to SplashActivity.
     */
    private fun onBackClick(view: View) {
        if (source.equals("home", ignoreCase = true)) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                // Calls the superclass handler directly, so the override below is not re-entered
                // from the toolbar button.
                super.onBackPressed()
            }
        } else {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }

    /**
     * Repeats onBackClick's rule so that the system back key and the toolbar button behave the
     * same.
     */
    override fun onBackPressed() {
        if (source.equals("home", ignoreCase = true)) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed()
            }
        } else {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }
}
