/*
 * Shows one of the user's purchased-content lists, chosen by the "type" intent extra. The extra is
 * matched case-insensitively against four keys, and the matching list fragment is committed
 * synchronously into the container. This happens only on first creation; after recreation the
 * fragment manager restores the fragment itself. Back pops the fragment back stack before falling
 * back to the default behavior.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.ThemeHelper
import app.bundlelist.BundleListFragment
import app.databinding.ContainerDataBinding
import app.sydatix.PurchasedTestSeriesListFragment
import app.sydatix.PurchasedEbookListFragment
import app.sydatix.PurchasedCourseListFragment
import com.zendeno.coreapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPurchaseActivity : MyPurchaseActivityBase() {
    lateinit var binding: ContainerDataBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_purchase)
        ThemeHelper.applyStatusBar(this)

        if (savedInstanceState == null) {
            // May be null when the extra is absent; a null String? compared with equals against a
            // literal is false, so no branch matches.
            val type = intent.getStringExtra("type")
            // Branches are tested in order and the first match wins. For example, "MY_EBOOK"
            // matches the second branch, while an unknown value such as "videos" matches none and
            // leaves the container empty.
            when {
                type.equals("my_courses", ignoreCase = true) -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container,
                            PurchasedCourseListFragment.newInstance("1","fromMyPurchase"))
                        .commitNow()
                }
                // Reads the same extra again, which gives the same value as `type`.
                intent.getStringExtra("type").equals("my_ebook", ignoreCase = true) -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, PurchasedEbookListFragment.newInstance())
                        .commitNow()
                }
                intent.getStringExtra("type").equals("my_bundle", ignoreCase = true) -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, BundleListFragment.newInstance("1","fromMyPurchase"))
                        .commitNow()
                }
                intent.getStringExtra("type").equals("my_test_series", ignoreCase = true) -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, PurchasedTestSeriesListFragment.newInstance())
                        .commitNow()
                }
            }

        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
