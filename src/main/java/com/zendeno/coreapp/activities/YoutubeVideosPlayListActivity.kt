/*
 * Hosts a single YoutubeVideosPlayListFragment that fills a container layout set through data
 * binding. On first creation it reads two string extras, stores them in fields and passes them to
 * the fragment along with the fixed value "1". Back presses pop fragments before leaving.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.ThemeHelper
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ContainerLayoutBinding
import app.injection3.YoutubeVideosPlayListFragment
import com.zendeno.coreapp.AppResources

@AndroidEntryPoint
class YoutubeVideosPlayListActivity : YoutubeVideosPlayListActivityBase() {
    /**
     * Set only on first creation, so these stay null after the activity is recreated.
     */
    private var fromConfig: String? = null
    private var youtube: String? = null

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ContainerLayoutBinding

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.youtube_videos_play_list)
        ThemeHelper.applyStatusBar(this)

        if (savedInstanceState == null) {

            // Both extras must be present as Strings, because a missing value or one of another
            // type makes the cast throw.
            fromConfig = intent.getSerializableExtra("isFromConfig") as String
            youtube = intent.getSerializableExtra("isYoutube") as String

            // Synchronous commit, so the fragment is attached before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(
                    AppResources.ViewIds.fragmentContainer,
                    YoutubeVideosPlayListFragment
                        .newInstance("1", fromConfig ?: "", youtube ?: "")
                )
                .commitNow()
        }
    }
}
