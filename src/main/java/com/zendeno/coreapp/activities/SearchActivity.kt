/*
 * Acts as a single-screen host that picks one fragment from the launching intent's "type" string
 * extra and places it in the fragmentContainer view. onCreate inflates the layout through data
 * binding, styles the status bar, then on a first creation compares the extra against a fixed set
 * of keys without regard to case and commits the matching fragment synchronously. One key also
 * needs a serializable "course" extra. Back presses unwind the fragment back stack before falling
 * back to the default behaviour.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.ThemeHelper
import app.adapters2.CouponFragment
import app.currentaffairs.PelvaZoFragment2
import app.currentaffairs.MoreCurrentListFragment
import com.zendeno.coreapp.activities.ui.downloadSection.DownloadFragment
import app.databinding.RootLayoutBinding
import app.sydatix.MyPurchaseFragment
import app.sydatix.PurchasedCourseListFragment
import allcourses.AllCourseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import course.selection.SearchFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity: SearchActivityBase() {

    /**
     * Assigned in onCreate; reading it before setContentView runs throws, since it is lateinit.
     */
    lateinit var binding: RootLayoutBinding

    /**
     * Fragments that added themselves to the back stack are popped one at a time; the first
     * fragment is committed without a back-stack entry, so once the stack is empty a back press
     * goes to the default handling.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0){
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
            // Skipped on recreation because the fragment manager restores the earlier fragment
            // itself, and replacing it again would discard its saved state; when "type" is absent,
            // not a string, or matches no key below, no fragment is placed and the container stays
            // empty.
            if (intent.hasExtra("type")) {
                // A "type" of "Download" or "DOWNLOAD" still reaches the DownloadFragment branch;
                // commitNow runs each transaction before onCreate returns.
                if (intent.getStringExtra("type").equals("search", ignoreCase = true)) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, SearchFragment.newInstance())
                        .commitNow()
                } else if (intent.getStringExtra("type")
                        .equals("download", ignoreCase = true)
                ) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, DownloadFragment.newInstance("1"))
                        .commitNow()
                } else if (intent.getStringExtra("type").equals("coupon", ignoreCase = true)) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, CouponFragment.newInstance())
                        .commitNow()
                } else if (intent.getStringExtra("type")
                        .equals("pelvaZo", ignoreCase = true)
                ) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, PelvaZoFragment2.newInstance("1"))
                        .commitNow()
                } else if (intent.getStringExtra("type")
                        .equals("verticalPelvaZo", ignoreCase = true)
                ) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer,  MoreCurrentListFragment.createInstance("1"))
                        .commitNow()
                } else if (intent.getStringExtra("type").equals("allCourse", ignoreCase = true)) {
                    // The caller must put a CourseParams under "course"; the cast rejects null and
                    // any other type with an exception.
                    val courseParams: CourseParams =
                        intent.getSerializableExtra("course") as CourseParams
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer,  AllCourseFragment.newInstance(courseParams))
                        .commitNow()
                } else if (intent.getStringExtra("type").equals("my_courses", ignoreCase = true)) {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragmentContainer,
                            PurchasedCourseListFragment.newInstance("1", "main")
                        )
                        .commitNow()
                } else if (intent.getStringExtra("type")
                        .equals("my_purchase", ignoreCase = true)
                ) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, MyPurchaseFragment.newInstance("1"))
                        .commitNow()
                }
            }
        }
    }
}
