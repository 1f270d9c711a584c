/*
 * Hosts DownloadFragment, created with a null argument, under this activity's own toolbar. It adds
 * the fragment only on first creation, and after that the fragment manager restores it. Back first
 * pops any fragment back stack entries and only leaves the screen when there are none.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.ThemeHelper
import app.databinding.ActivityDownloadBinding
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.downloadSection.DownloadFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * My downloads on a screen of its own: the activity's toolbar over the downloaded courses
 * (DownloadFragment, whose own toolbar stays hidden).
 */
@AndroidEntryPoint
class DownloadCourseActivity : DownloadCourseActivityBase() {

    /**
     * Assigned in onCreate before the toolbar is styled.
     */
    lateinit var binding: ActivityDownloadBinding

    override fun onBackPressed() {
        // Each press pops one entry, so nested fragment screens close one at a time before the
        // activity does.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.activityDownload)
        ThemeHelper.applyStatusBar(this)
        ThemeHelper.styleToolbar(binding.downloadToolbar.toolbar, binding.downloadToolbar.textViewHeaderText, binding.downloadToolbar.buttonBack)
        binding.downloadToolbar.textViewHeaderText.text = getString(R.string.download_channel_name)
        // The toolbar's back goes through the dispatcher, so back callbacks registered with it get
        // the press first.
        binding.downloadToolbar.buttonBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Skipped after recreation, so the restored fragment is not replaced.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, DownloadFragment.newInstance(null))
                .commitNow()
        }
    }
}
