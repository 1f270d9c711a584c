package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.testSeries.ResultTypeFragment
import com.zendeno.coreapp.activities.ui.testSeries.SolutionsFragment
import com.zendeno.coreapp.activities.ui.testSeries.TestReAttemptFragment
import com.zendeno.coreapp.data.remote.model.test.TestParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts a finished test's screens, chosen by the "type" extra with the TestParams "test" extra:
 * "test result" the result (analysis and solutions), "test solution" the solutions from the
 * question the params name, "test re attempt" a practice attempt.
 */
@AndroidEntryPoint
class TestResultActivity : TestResultActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_listctivity)
        ThemeHelper.applyStatusBar(this)
        if (savedInstanceState == null) {
            val testParams = intent.getSerializableExtra("test") as TestParams?
            val fragment = when {
                intent.getStringExtra("type").equals("test result", ignoreCase = true) ->
                    ResultTypeFragment.newInstance(testParams)
                intent.getStringExtra("type").equals("test solution", ignoreCase = true) ->
                    SolutionsFragment.newInstance(testParams)
                intent.getStringExtra("type").equals("test re attempt", ignoreCase = true) ->
                    TestReAttemptFragment.newInstance(testParams)
                else -> null
            }
            if (fragment != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, fragment)
                    .commitNow()
            }
        }
    }
}
