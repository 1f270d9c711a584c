/*
 * Sets the root container layout and applies the status bar. On first creation only, it places
 * CourseVideoFragment built from the intent extras. After recreation the fragment manager restores
 * that fragment, and this code does not add a second one.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.ThemeHelper
import androidx.databinding.DataBindingUtil
import app.databinding.RootContainerBinding
import assignment.CourseVideoFragment
import com.zendeno.coreapp.AppResources
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the assignment list of one video. Extras: "type", "videoID" and "course" (the course id).
 */
@AndroidEntryPoint
class AssignmentActivity : AssignmentActivityBase() {

    lateinit var binding: RootContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.root_container)
        ThemeHelper.applyStatusBar(this)

        if (savedInstanceState == null) {
            // A missing "type" extra defaults to "1"; missing "videoID" or "course" pass null
            // through to the fragment.
            val type = intent.getStringExtra("type") ?: "1"
            val videoId = intent.getStringExtra("videoID")
            val courseId = intent.getStringExtra("course")
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, CourseVideoFragment.newInstance(videoId, courseId, type))
                .commitNow()
        }
    }
}
