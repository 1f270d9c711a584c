/*
 * Hosts a single VideoNotesFragment for the course passed in the "course" extra, under a themed
 * toolbar with a fixed header. onCreate reads the extra, sets up the toolbar and its back button,
 * and adds the fragment only on first creation. Back navigation, from the system or the toolbar
 * button, pops one fragment entry or finishes.
 */
package com.zendeno.coreapp.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import course.VideoNotesFragment
import app.databinding.ToolbarContainerBinding5 as VideoNotesBinding
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoNotesActivity : VideoNotesActivityBase() {

    lateinit var binding: VideoNotesBinding
    var courseParams: CourseParams? = null

    /**
     * The lint suppression is needed because the fallback calls finish() instead of
     * super.onBackPressed().
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_notes)

        ThemeHelper.applyStatusBar(this)

        val toolbar = binding.commonToolbar.toolbar
        val textView = binding.commonToolbar.textViewHeaderText
        val buttonBack = binding.commonToolbar.buttonBack
        ThemeHelper.styleToolbar(toolbar, textView, buttonBack)

        // Read on every creation, including recreation. The extra must be present, since casting a
        // missing (null) extra to a non-null type throws.
        courseParams = intent.getSerializableExtra("course") as CourseParams

        binding.commonToolbar.textViewHeaderText.text = getString(R.string.view_video_notes)
        // Mirrors onBackPressed so the toolbar arrow and system back behave alike.
        binding.commonToolbar.buttonBack.setOnClickListener {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }

        // commitNow applies the replace at once without adding it to the back stack, so back
        // from here finishes the activity. After recreation the FragmentManager restores the
        // fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.container.id, VideoNotesFragment.newInstance(courseParams)
                ).commitNow()
        }
    }
}
