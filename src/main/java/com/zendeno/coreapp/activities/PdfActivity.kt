/*
 * Shows a VideoPlayerFragment built from the serializable "pdfParams" and "videoParams" extras,
 * placed only on first creation, with back popping the fragment back stack before leaving.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import app.databinding.ContainerBinding9
import app.pdf.PdfParams
import app.pdf.VideoPlayerFragment
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PdfActivity : Hilt_PdfActivity() {
    lateinit var binding: ContainerBinding9


    @Override
    override fun onBackPressed() {
        // Pops one entry at a time before falling back to default back handling.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_pdf,
        )

        ThemeHelper.applyStatusBar(this)
        // On recreation the FragmentManager restores the player fragment itself.
        if (savedInstanceState == null) {
            // Only pdfParams is checked; without it the container stays empty, and when it is
            // present videoParams must be too, since that non-null cast throws on null.
            if (intent.getSerializableExtra("pdfParams") != null) {
                val pdfParam: PdfParams = intent.getSerializableExtra("pdfParams") as PdfParams
                val videoParams: VideoParams =
                    intent.getSerializableExtra("videoParams") as VideoParams
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        VideoPlayerFragment.newInstance(pdfParam, videoParams),
                    )
                    .commitNow()
            }
        }
    }
}
