/*
 * Robolectric test of the exam's Save next button after a typed numeric answer. The test signs in
 * and moves the first question of category 101 to second place in the server's questions. It opens
 * test series 501 in TestListActivity, starts the exam activity that this launches, and accepts
 * the instructions dialog. It then drives the questions RecyclerView and checks that the list
 * moves to the third question and is still there a second later.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TestListActivity
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** The exam's Save next on a typed numeric answer. */
@RunWith(RobolectricTestRunner::class)
class ExamSaveNextTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Started when JUnit creates the class instance, which JUnit 4 does for each test method, so
     * every test gets its own server.
     */
    private val server = ApiServer().start()

    @After fun stop() = server.stop()

    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(50)
        }
    }

    /**
     * Both the series list and the exam run in TestListActivity; the intent decides which one
     * opens.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(TestListActivity::class.java, intent).setup().get()

    @Test fun saveNextAfterTypingANumericAnswerTurnsToTheNextQuestion() {
        // A finger works the screen: it is in touch mode, as a device's after the first touch.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        AppConstants.pendingMessage = "token-101"
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
        // The numeric question (category 101) second of three, so a question follows it.
        val questions = server.db.getAsJsonArray("questions")
        // indexOfFirst gives -1 when no question has category 101, and set(-1) would then throw.
        val numeric = questions.indexOfFirst { it.asJsonObject["questionCategory"].asString == "101" }
        // A swap in one expression: questions[1] is read first, the inner set puts it at the
        // numeric index and returns the numeric question, and the outer set puts that at index 1.
        // Example: [N, A, B] with numeric at 0 becomes [A, A, B], then [A, N, B].
        questions.set(1, questions.set(numeric, questions[1]))

        val series = open(Intent(app, TestListActivity::class.java).putExtra("type", "test series")
            .putExtra("test", TestParams().apply { testSeriesItem = TestSeriesItem(testSeriesId = "501", purchased = "1") }))
        // The start icon exists only after the series has loaded from the server.
        waitFor { series.findViewById<View>(R.id.ivStart) != null }
        series.findViewById<View>(R.id.ivStart).performClick()
        // peek leaves the intent queued so nextStartedActivity can take it on the next line.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val exam = open(shadowOf(app).nextStartedActivity)
        // Opens the TestInstructionsDialog; its check box is ticked before its secondary button is
        // pressed.
        exam.findViewById<View>(R.id.article_button).performClick()
        waitFor { exam.supportFragmentManager.fragments.any { it is TestInstructionsDialog } }
        val dialog = exam.supportFragmentManager.fragments.filterIsInstance<TestInstructionsDialog>().single().requireView()
        dialog.findViewById<View>(R.id.instruction_check_box).performClick()
        dialog.findViewById<View>(R.id.secondary_button).performClick()
        waitFor { exam.findViewById<RecyclerView>(R.id.questions_recycler)?.findViewHolderForAdapterPosition(0) != null }
        val pager = exam.findViewById<RecyclerView>(R.id.questions_recycler)
        // Re-reads the first visible position on each call.
        val shown = { (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }

        // Save next on question 0 with no answer only moves to question 1, the numeric one.
        pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button_save_next).performClick()
        waitFor { shown() == 1 }
        val row = pager.findViewHolderForAdapterPosition(1)!!.itemView
        // The field gets focus before the text is set, as when a user taps it; the check below is
        // about that focus.
        row.findViewById<EditText>(R.id.et_range).apply { requestFocus(); setText("35") }
        row.findViewById<View>(R.id.button_save_next).performClick()
        // The next question stays: the focused field once pulled the pager back a frame later.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Position 2 is the question that follows the numeric one.
        assertEquals(2, shown())
    }
}
