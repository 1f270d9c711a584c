/*
 * Shows one full-screen fragment chosen by the "type" extra and passes it the serialized
 * VideoParams extra. The fragment is added only on first creation, because after recreation the
 * fragment manager restores the existing one.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import app.currentaffairs.PelvaZoFragment
import app.currentaffairs.FragmentThreeHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JobPelvaZoDetailsActivity : JobPelvaZoDetailsActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_current_affair_details)
        ThemeHelper.applyStatusBar(this)

        // Adding a fragment again after recreation would replace the one the manager restored.
        if (savedInstanceState == null) {
            if (intent.hasExtra("type")) {
                val type = intent.getStringExtra("type")
                when {
                    // The type match ignores case. A missing or unknown type leaves the container
                    // empty. A missing videoParams extra makes the non-null cast throw.
                    type.equals("pelvaZo", ignoreCase = true) -> {
                        val videoParams = intent.getSerializableExtra("videoParams") as VideoParams

                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_container,
                                PelvaZoFragment.newInstance(videoParams)
                            )
                            .commitNow()
                    }
                    intent.getStringExtra("type").equals("jobAffair", ignoreCase = true) -> {

                        val videoParams = intent.getSerializableExtra("videoParams") as VideoParams

                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_container,
                                FragmentThreeHost.newInstance(videoParams)
                            )
                            .commitNow()

                    }
                }

            }
        }

    }

    /**
     * Pops this activity's own back stack first, and finishes through the default path only when
     * that stack is empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }


}
