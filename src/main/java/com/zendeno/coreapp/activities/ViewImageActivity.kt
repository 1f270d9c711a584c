/*
 * Shows an ImageZoomFragment for the course in the "course" extra, with a themed status bar and no
 * toolbar setup; the extra is read and the fragment added only on first creation.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import app.course.ImageZoomFragment
import app.databinding.ContainerBinding6 as ViewImageBinding
import analytics.ThemeHelper
import app.injection.InjectableActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewImageActivity : InjectableActivity() {

    lateinit var binding: ViewImageBinding
    var courseParams: CourseParams? = null


    /**
     * Pops a queued fragment back-stack entry if one exists, otherwise falls back to default back
     * handling.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image)

        ThemeHelper.applyStatusBar(this)

        // On recreation courseParams stays null here; the FragmentManager brings back the existing
        // fragment instead.
        if (savedInstanceState == null) {
            courseParams = intent.getSerializableExtra("course") as CourseParams

            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container, ImageZoomFragment.newInstance(courseParams)
                ).commitNow()
        }
    }
}
