package com.zendeno.coreapp.activities

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Bundle
import app.course.CourseDetailFragment
import app.course.CourseDetailFragment2
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * A course's detail screen, from the "course" extra (CourseParams). A course the candidate owns,
 * or a free one, opens with its content tabs (CourseDetailFragment: live, recorded, tests, ...);
 * any other opens the sales page with buy and packages (CourseDetailFragment2).
 */
@AndroidEntryPoint
class CourseDetailActivity : CourseDetailActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeHelper.applyStatusBar(this)
        // After recreation the fragment manager restores the fragment already shown.
        if (savedInstanceState == null) {
            val courseParams = intent.getSerializableExtra("course") as? CourseParams
            val fragment = if (GenericUtils.isFreeOrPurchasedCourse(courseParams?.courseData)) {
                CourseDetailFragment.newInstance(courseParams, true)
            } else {
                CourseDetailFragment2.newInstance(courseParams)
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitNow()
        }
    }
}
