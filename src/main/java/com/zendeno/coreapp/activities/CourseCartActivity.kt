package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.ThemeHelper
import app.adapters2.CartFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * Cart screen: hosts [CartFragment] for the product passed in the "course" extra (a CourseParams
 * whose isProductType picks course, package, test series, book, topperCall, itemBundle or
 * seminarSlot). The fragment's back button finishes this activity.
 */
@AndroidEntryPoint
class CourseCartActivity : CourseCartActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_cart)
        ThemeHelper.applyStatusBar(this)

        // The fragment is added once, on first creation; the system rebuilds it afterwards with
        // the CourseParams in its arguments. A missing extra leaves the cart empty.
        if (savedInstanceState == null) {
            val courseParams = intent.getSerializableExtra("course") as? CourseParams
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, CartFragment.newInstance(courseParams))
                .commitNow()
        }
    }
}
