package com.zendeno.coreapp.activities

import analytics.ThemeHelper
import android.os.Bundle
import app.course.CoursePackageFragment
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * The packages (plans) of the course in the "course" extra (CourseParams), one page each; the
 * chosen one goes to the cart.
 */
@AndroidEntryPoint
class CoursePackageActivity : CoursePackageActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeHelper.applyStatusBar(this)
        if (savedInstanceState == null) {
            val courseParams = intent.getSerializableExtra("course") as? CourseParams
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CoursePackageFragment.create(courseParams))
                .commitNow()
        }
    }
}
