/*
 * Hosts one of six fragments chosen by the intent's "type" string extra, with DiFragment for any
 * value that matches no key. onCreate binds the layout, styles the status bar and, only on a first
 * creation, matches the extra without regard to case before committing the fragment into
 * fragmentContainer. Two keys read a serializable extra alongside, and the "toppers more list"
 * branch also keeps it in topperParams. Back presses pop the fragment back stack before the
 * default handling.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.ThemeHelper
import app.course.CourseTabsFragment
import app.course.TeacherFragment
import app.databinding.RootLayoutBinding
import app.di.fragment.DiFragment
import app.testimonial.MoreTIListFragment
import app.testimonial.TopperMoreListFragment
import app.testimonial.TopperStudentListFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopperActivity : TopperActivityBase() {
    lateinit var binding: RootLayoutBinding
    /**
     * Set only by the "toppers more list" branch; stays null for every other key.
     */
    var topperParams: TopperParams? = null

    override fun onBackPressed() {
        // The first fragment has no back-stack entry, so with none left the activity falls to the
        // default back handling.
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
            R.layout.activity_search
        )
        ThemeHelper.applyStatusBar(this)

        // The "type" extra decides which screen is shown
        if (savedInstanceState == null) {
            if (intent.hasExtra("type")) {
                // Matching ignores case, so "Toppers List" selects this branch, but the space
                // between the words must match exactly.
                if (intent.getStringExtra("type").equals("toppers list", ignoreCase = true)
                ) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, TopperStudentListFragment.newInstance("1"))
                        .commitNow()
                } else if (intent.getStringExtra("type")
                        .equals("toppers more list", ignoreCase = true)
                ) {
                    // A missing or wrongly typed "topperParams" extra makes this cast throw.
                    topperParams =
                        intent.getSerializableExtra("topperParams") as TopperParams
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragmentContainer,
                            TopperMoreListFragment.newInstance(topperParams)
                        )
                        .commitNow()
                } else if (intent.getStringExtra("type").equals("moreTIList", ignoreCase = true)) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, MoreTIListFragment.newInstance())
                        .commitNow()
                } else if (intent.getStringExtra("type").equals("teacher", ignoreCase = true)) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, TeacherFragment.newInstance("1"))
                        .commitNow()
                } else if (intent.getStringExtra("type").equals("course", ignoreCase = true)) {
                    // Here the CourseParams comes from the "teacher" key, not "course"; the cast
                    // throws if it is absent.
                    val teacherCourse = intent.getSerializableExtra("teacher") as CourseParams
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, CourseTabsFragment.newInstance(teacherCourse))
                        .commitNow()
                } else {
                    // Reached for any unmatched string, including null from getStringExtra; unlike
                    // the other branches this commit is queued and runs after onCreate rather than
                    // immediately.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, DiFragment.newInstance())
                        .commit()
                }
            }
        }
    }
}
