/*
 * Hosts one of four list screens, picking the fragment from the intent's "type" extra, which is
 * matched ignoring case. On first creation only, it sets the layout, applies the status bar theme
 * and replaces the fragment container with the matching fragment. Course and series lists also
 * need a serializable params extra. Back presses pop the fragment back stack before leaving the
 * activity.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint
import app.course.MoreCourseListFragment
import app.currentaffairs.FragmentSixHost
import app.currentaffairs.MoreCurrentListFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.ui.testSeries.MoreTestSeriesFragment
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.videos.VideoParams

@AndroidEntryPoint
class ViewMoreActivity : ViewMoreActivityBase() {
    /**
     * Pops one back stack entry when there is one; otherwise it hands the press to the superclass.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any transaction so that fragmentContainer exists.
        setContentView(AppResources.LayoutIds.activity_view_more)
        ThemeHelper.applyStatusBar(this)
        // On recreation the fragment manager restores the earlier fragment, so adding one again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            if (intent.hasExtra("type")) {
                // A null extra gives null here, and "== true" treats that as no match;
                // "MORECOURSELIST" would match.
                if (intent.getStringExtra("type")?.equals("moreCourseList", ignoreCase = true) == true) {
                    // Requires a VideoParams under "videoParams"; if it is missing or of another
                    // type, the cast throws.
                    val videoParams = intent.getSerializableExtra("videoParams") as VideoParams
                    // commitNow runs the replace synchronously, so the fragment is attached before
                    // onCreate returns.
                    supportFragmentManager.beginTransaction()
                        .replace(AppResources.ViewIds.fragmentContainer, MoreCourseListFragment.newInstance(videoParams))
                        .commitNow()
                } else {
                    // Shows MoreCurrentListFragment with the fixed argument "1".
                    if (intent.getStringExtra("type")?.equals("morePelvaZoList", ignoreCase = true) == true) {
                        supportFragmentManager.beginTransaction()
                            .replace(AppResources.ViewIds.fragmentContainer, MoreCurrentListFragment.createInstance("1"))
                            .commitNow()
                    } else {
                        // Shows FragmentSixHost, also with the argument "1".
                        if (intent.getStringExtra("type")?.equals("moreMoreJobs", ignoreCase = true) == true) {
                            supportFragmentManager.beginTransaction()
                                .replace(AppResources.ViewIds.fragmentContainer, FragmentSixHost.newInstance("1"))
                                .commitNow()
                        } else {
                            // A type matching none of the four values leaves the container empty.
                            if (intent.getStringExtra("type")?.equals("moreSeriesList", ignoreCase = true) == true) {
                                val testParams = intent.getSerializableExtra("seriesParams") as TestParams
                                supportFragmentManager.beginTransaction()
                                    .replace(AppResources.ViewIds.fragmentContainer, MoreTestSeriesFragment.newInstance(testParams))
                                    .commitNow()
                            }
                        }
                    }
                }
            }
        }
    }
}
