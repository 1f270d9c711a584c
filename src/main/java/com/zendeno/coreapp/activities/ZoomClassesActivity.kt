/*
 * Checks the launch extras once, on first creation, and either puts ZoomSlotDetailsFragment into
 * R.id.container with the header's progress bar and message hidden, or closes the activity.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.HeaderBinding
import app.seminar.ZoomSlotDetailsFragment
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of a seminar's screen: with type "zoomSlot" and the seminar in the "course" extra
 * (CourseParams.seminarCategory) it shows ZoomSlotDetailsFragment (description and slots).
 */
@AndroidEntryPoint
class ZoomClassesActivity : ZoomClassesActivityBase() {

    private lateinit var binding: HeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zoom_classes)
        ThemeHelper.applyStatusBar(this)
        // On recreation the fragment manager restores the fragment it already holds, so the
        // fragment is added, and the extras checked, only on first creation.
        if (savedInstanceState == null) {
            // as? yields null for a missing or differently typed extra instead of throwing.
            val courseParams = intent.getSerializableExtra("course") as? CourseParams
            // Both must hold; any other type, no params, or params without seminarCategory finish
            // the activity.
            if (intent.getStringExtra("type") == "zoomSlot" && courseParams?.seminarCategory != null) {
                binding.progressBar.visibility = View.GONE
                binding.messageText.visibility = View.GONE
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, ZoomSlotDetailsFragment.newInstance(courseParams))
                    .commit()
            } else {
                finish()
            }
        }
    }
}
