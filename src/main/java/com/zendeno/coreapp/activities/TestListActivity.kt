package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.testSeries.TestAndAssignmentListFragment
import com.zendeno.coreapp.activities.ui.testSeries.TestGeneralInstructionFragment
import com.zendeno.coreapp.data.remote.model.test.TestParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts a test series' screens, chosen by the "type" extra with the TestParams "test" extra:
 * "test series" opens the series' tests and assignments, "test instruction" the instructions
 * before an attempt (which go on to the exam). The exam and the result replace each other in
 * R.id.fragmentContainer; the submit dialog puts the result in R.id.flPersistentContainer, drawn
 * above it.
 */
@AndroidEntryPoint
class TestListActivity : TestListActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_listctivity)
        ThemeHelper.applyStatusBar(this)
        if (savedInstanceState == null) {
            val testParams = intent.getSerializableExtra("test") as TestParams?
            val fragment = when {
                intent.getStringExtra("type").equals("test series", ignoreCase = true) ->
                    TestAndAssignmentListFragment.newInstance(testParams)
                intent.getStringExtra("type").equals("test instruction", ignoreCase = true) ->
                    TestGeneralInstructionFragment.newInstance(testParams)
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
