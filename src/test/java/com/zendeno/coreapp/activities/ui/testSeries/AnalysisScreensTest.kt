/*
 * Robolectric tests of TestResultActivity in its "test result" mode, fed by attempts each test
 * adds to ApiServer's data. attempt stores an attempt of test 7001 whose answers all belong to
 * module 801, and result opens the screen for one attempt's token. The assertions read the shown
 * text of the whole window, collected by views and texts, after waitFor has let the server's
 * replies arrive. The tab layout switches between the result tab and the per-module analysis tab.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TestResultActivity
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** Test series: a submitted test's result in tabs, the overall analysis and the analysis per module. */
@RunWith(RobolectricTestRunner::class)
class AnalysisScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Set by result so stop can destroy the activity.
     */
    private var screen: ActivityController<TestResultActivity>? = null

    @Before fun signIn() {
        server = ApiServer().start()
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        AppConstants.pendingMessage = "token-101"
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
    }

    @After fun stop() { screen?.destroy(); server.stop() }

    /** Stores candidate's attempt of Mock Test 1 with the given answers to module 801. */
    private fun attempt(candidate: String, token: String, isCompleted: String, vararg answers: Pair<String, String>) {
        // The token is stored as both the attempt id and its auth token, and isCompleted is stored
        // as given. Each answer becomes an object with questionId and answerMarked. The second
        // value of the pair is inserted unquoted as raw JSON, so callers pass text such as ["a"]
        // or "a,c".
        server.db.getAsJsonArray("testAttempts").add(JsonObject().apply {
            addProperty("testAttemptId", token); addProperty("testId", "7001"); addProperty("candidateId", candidate)
            addProperty("authToken", token); addProperty("isCompleted", isCompleted)
            add("testObject", JsonMapper.fromJson("""{"candidateResponse":{"801":[${answers.joinToString(",") {
                """{"questionId":"${it.first}","answerMarked":${it.second}}""" }}]}}""", JsonObject::class.java))
        })
    }

    /**
     * Up to 100 rounds of 100 ms of looper time and 50 ms of real sleep; it returns silently when
     * rounds run out.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(50)
        }
    }

    /**
     * The attempt is picked only by authTestToken inside the TestParams extra.
     */
    private fun result(token: String): TestResultActivity {
        val intent = Intent(app, TestResultActivity::class.java).putExtra("type", "test result")
            .putExtra("test", TestParams().apply { authTestToken = token })
        return Robolectric.buildActivity(TestResultActivity::class.java, intent).setup().also { screen = it }.get()
    }

    /**
     * Walks depth-first, yielding each view before its children, so the order matches the view
     * tree.
     */
    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }
    /**
     * Keeps only TextViews that are shown, so text in hidden views or unselected tabs is left out.
     */
    private fun texts(root: View) = views(root).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /**
     * Candidate 101 answers one question and candidate 102 answers two, both with isCompleted "6";
     * the screen is opened for the attempt of 102.
     */
    @Test fun theResultShowsTheScoreRankAndToppersAndThePerModuleAnalysis() {
        attempt("101", "t-101", "6", "9001" to """["a"]""")
        attempt("102", "t-102", "6", "9001" to """["a"]""", "9002" to "\"a,c\"")
        val host = result("t-102")
        val root = host.window.decorView
        waitFor { "3 / 4" in texts(root) }
        // Two right of three (3 of 4 marks); first of the two submitted attempts, above half of them; the toppers best first.
        assertTrue(texts(root).containsAll(listOf("3 / 4", "1 / 2", "50", "66.7 %")))
        // Filtering the tree-ordered texts down to the two topper names checks the order in which
        // they appear on screen.
        val toppers = texts(root).filter { it == "Ravi Kumar" || it == "Asha Verma" }
        assertEquals(listOf("Ravi Kumar", "Asha Verma"), toppers)

        // Tab 1 holds the per-module analysis, with the module's name and score.
        root.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor { "General Knowledge" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("General Knowledge", "3.0 / 4")))

        root.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        // Back on tab 0, u1 must be shown before it can be clicked; it opens the solutions for the
        // same token.
        waitFor { root.findViewById<View>(R.id.u1)?.isShown == true }
        root.findViewById<View>(R.id.u1).performClick()
        val solutions = shadowOf(app).nextStartedActivity
        assertEquals("test solution", solutions.getStringExtra("type"))
        assertEquals("t-102", (solutions.getSerializableExtra("test") as TestParams).authTestToken)
        // Back from the result finishes the activity.
        host.onBackPressedDispatcher.onBackPressed()
        assertTrue(host.isFinishing)
    }

    /**
     * The attempt is stored with isCompleted "4". The server's getTestAnalysis reply, logged with
     * 5004, must show its message as a toast and in both tabs, while a2 stays hidden.
     */
    @Test fun aTestNotYetSubmittedShowsTheServersMessageInBothTabs() {
        attempt("101", "t-paused", "4", "9001" to """["a"]""")
        val host = result("t-paused")
        val root = host.window.decorView
        // Waits for both the logged server reply and the message on screen, since the reply is
        // logged before the screen shows it.
        waitFor { server.log.any { it.startsWith("test/test/getTestAnalysis -> 5004") } && "The test has not been submitted yet" in texts(root) }
        assertEquals("The test has not been submitted yet", ShadowToast.getTextOfLatestToast())
        assertTrue(root.findViewById<View>(R.id.a2)?.isShown != true)

        root.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor { root.findViewById<TextView>(R.id.tv_filter_info)?.isShown == true }
        assertEquals("The test has not been submitted yet", root.findViewById<TextView>(R.id.tv_filter_info).text.toString())
    }
}
