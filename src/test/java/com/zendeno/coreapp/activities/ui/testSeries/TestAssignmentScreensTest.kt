/*
 * Drives a test series' assignments tab against the local ApiServer and checks where each
 * assignment button leads. `signIn` seeds a session for token-101 and loads the app config before
 * each test, and `stop` tears down the open screen and the server afterwards. `assignments` opens
 * `TestListActivity` for a series, switches to the second tab and polls until a visible title
 * appears. The tests then click buttons found through the `views`/`shown` tree walk and read the
 * started intents that Robolectric queues.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pdf.PdfParams
import com.google.android.material.tabs.TabLayout
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.TestListActivity
import com.zendeno.coreapp.activities.ui.videoList.AssignmentYoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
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

/** Test series: a series' assignments tab, its PDFs and its video solution. */
@RunWith(RobolectricTestRunner::class)
class TestAssignmentScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Holds the controller opened by `assignments` so that `stop` can destroy it. It stays null if
     * a test fails before any screen opens.
     */
    private var screen: ActivityController<TestListActivity>? = null

    @Before fun signIn() {
        server = ApiServer().start()
        // Maps token-101 to candidate 101 in the server's sessions, so the server accepts the
        // token stored in TinyDB on the next line.
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        // Set to the same token as the stored auth token, and done before any activity is built so
        // that the screen reads the value when it is created.
        AppConstants.pendingMessage = "token-101"
        // Parses the server's `appConfig` entry into `AppConfig` and installs it globally, so the
        // screens see the same sections the server returns.
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
    }

    /**
     * Destroys the screen before stopping the server, so that no teardown work on the screen can
     * reach a server that is already gone.
     */
    @After fun stop() { screen?.destroy(); server.stop() }

    /**
     * Polls up to 100 rounds. Each round runs 100 ms of main-looper time and then sleeps 50 ms of
     * real time, which lets network threads deliver. On a timeout it returns without failing, so
     * the assertion that follows is what reports the timeout.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(50)
        }
    }

    /**
     * Yields the views lazily in depth-first pre-order, the root first and then each child's
     * subtree in child order.
     */
    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }
    /**
     * Returns the first view in tree order that has the id and `isShown`, meaning it is visible
     * and so are all its ancestors. Hidden rows with the same id are skipped.
     */
    private fun shown(root: View, id: Int) = views(root).firstOrNull { it.id == id && it.isShown }

    /** The series' assignments tab, once its list has come. */
    private fun assignments(series: TestSeriesItem): View {
        val intent = Intent(app, TestListActivity::class.java).putExtra("type", "test series").putExtra("test", TestParams().apply { testSeriesItem = series })
        // `setup()` takes the activity through create, start and resume. The controller is kept in
        // `screen` before any wait, so it is destroyed even if a later step fails.
        val root = Robolectric.buildActivity(TestListActivity::class.java, intent).setup().also { screen = it }.get().window.decorView
        waitFor { root.findViewById<TabLayout>(R.id.tabLayout) != null }
        // Tab index 1 is the second tab, which is the assignments tab these tests use. The `!!`
        // fails the test if that tab does not exist.
        root.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // The list loads asynchronously, so this waits until at least one assignment title is
        // visible.
        waitFor { shown(root, R.id.txtTitle) != null }
        return root
    }

    @Test fun aSeriesAssignmentOpensItsPdfItsAnswerKeyAndItsVideoSolution() {
        val root = assignments(TestSeriesItem(testSeriesId = "501", title = "Rajasthan Patwari Mock Tests", purchased = "1"))
        assertEquals("Patwari practice set 1", (shown(root, R.id.txtTitle) as TextView).text.toString())

        // Each `nextStartedActivity` removes the most recent started intent from Robolectric's
        // queue, so every click is read right after it happens.
        shown(root, R.id.buttonViewAss)!!.performClick()
        val pdf = shadowOf(app).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, pdf.component?.className)
        // The PDF URL must equal the server's base URL followed by the file path, which shows the
        // screen resolves file paths against that base.
        assertEquals(server.baseUrl + "files/patwari-practice-set-2.pdf", (pdf.getSerializableExtra("pdfParams") as PdfParams).fileUrl)

        shown(root, R.id.buttonViewModelPaper)!!.performClick()
        assertEquals(server.baseUrl + "files/patwari-answer-key-1.pdf",
            (shadowOf(app).nextStartedActivity.getSerializableExtra("pdfParams") as PdfParams).fileUrl)

        shown(root, R.id.buttonVideoSolution)!!.performClick()
        val video = shadowOf(app).nextStartedActivity
        assertEquals(AssignmentYoutubeVideoActivity::class.java.name, video.component?.className)
        assertEquals("Xk3b9PpL2aQ", (video.getSerializableExtra("videoParams") as VideoParams).playableVideoId)
    }

    @Test fun aPaidAssignmentOfASeriesNotBoughtIsLocked() {
        val root = assignments(TestSeriesItem(testSeriesId = "502", title = "REET Level 1 Full Tests", price = "299", purchased = "0"))
        // In a series with purchased "0" and a price, the view button is not shown.
        assertTrue(shown(root, R.id.buttonViewAss) == null)
        // The locked button stands in its place, and clicking it only shows the locked-content
        // toast.
        shown(root, R.id.buttonLocked)!!.performClick()
        assertEquals(app.getString(R.string.locked_content_message), ShadowToast.getTextOfLatestToast())
    }
}
