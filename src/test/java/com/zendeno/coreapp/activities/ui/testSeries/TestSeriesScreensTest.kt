/*
 * Runs the test-series flows end to end against the local ApiServer. Flows covered are the Tests
 * tab, a series' test list, the instructions dialog, the exam with reporting and submission,
 * timeout, pause, the results and solutions screens, purchase locking, recreation, quizzes and
 * practice re-attempts. Every `TestListActivity` opened through `open` is recorded in `screens`
 * and destroyed after the test. Most flows need `startExam`, which walks from the list through the
 * instructions into `ExamSwipeableFragment`. Test outcomes are checked through started intents,
 * toasts, visible texts, the server's request log and its JSON db.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.AppConstants
import analytics.GenericUtils
import analytics.JsonMapper
import analytics.TinyDB
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import config.AppConfigHolder
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TestListActivity
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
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

/** Test series: the Tests tab, a series' tests, and a free test from its start to the submit. */
@RunWith(RobolectricTestRunner::class)
class TestSeriesScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Collects every controller opened by `open`, because several tests stack activities, for
     * example the list and then the exam.
     */
    private val screens = mutableListOf<ActivityController<TestListActivity>>()

    @Before fun signIn() {
        server = ApiServer().start()
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        // Stores candidate id 101 beside the auth token. It matches the session mapping above and
        // the `candidateId` seeded in `aSubmittedTestOffersItsResultAndAPracticeReAttempt`.
        TinyDB(app).putString("candidate_id", "101")
        AppConstants.pendingMessage = "token-101"
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
    }

    /**
     * Destroys each recorded screen before stopping the server. Controllers built outside `open`
     * are destroyed by their own tests.
     */
    @After fun stop() { screens.forEach { it.destroy() }; server.stop() }

    /**
     * Polls for up to 100 rounds of 100 ms looper time plus 50 ms of real sleep. It returns
     * silently on timeout, and the assertion that follows reports the failure.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(50)
        }
    }

    /**
     * Builds and resumes `TestListActivity` for the intent, records its controller for teardown,
     * and returns the activity.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(TestListActivity::class.java, intent).setup().also { screens.add(it) }.get()

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }
    /**
     * Gathers the text of every TextView in the tree, visible or not, in tree order.
     */
    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }.toList()
    /**
     * Unlike in the assignments test, this ignores visibility and returns the first view in tree
     * order with the id.
     */
    private fun view(root: View, id: Int) = views(root).firstOrNull { it.id == id }

    @Test fun theTestsTabListsTheSeriesAndATapOpensTheSeriesTests() {
        val host = open(Intent(app, TestListActivity::class.java))
        // Builds the fragment for section index 2 of the installed config's app sections. The cast
        // fails the test if that section is not the test-series list.
        val tab = GenericUtils.createFragmentForSection(2, AppConfigHolder.config?.appSections) as TestSeriesFragment
        // `commitNow` attaches the fragment synchronously, so `tab.binding` is ready before the
        // wait.
        host.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, tab).commitNow()
        // Waits for the last expected title, so the whole list has been drawn before the
        // `containsAll` check.
        waitFor { "REET Level 1 Full Tests" in texts(tab.binding.root) }
        assertTrue(texts(tab.binding.root).containsAll(listOf("Mock Test", "Rajasthan Patwari Mock Tests", "REET Level 1 Full Tests")))

        // The first `constraint_main` in tree order is the first row. The assertion below shows
        // that row is series 501.
        view(tab.binding.root, R.id.constraint_main)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("test series", started.getStringExtra("type"))
        assertEquals("501", (started.getSerializableExtra("test") as TestParams).testSeriesItem?.testSeriesId)
    }

    /** Mock Test 1 from the series' list through the instructions (the agreement must be ticked) to its exam. */
    private fun startExam(): Pair<TestListActivity, View> {
        // Opens series 501 with purchased "1", so its tests are not locked.
        val series = open(Intent(app, TestListActivity::class.java).putExtra("type", "test series").putExtra("test", TestParams().apply {
            testSeriesItem = TestSeriesItem(testSeriesId = "501", title = "Rajasthan Patwari Mock Tests", purchased = "1")
        }))
        waitFor { view(series.window.decorView, R.id.ivStart) != null }
        assertTrue("Mock Test 1" in texts(series.window.decorView))
        view(series.window.decorView, R.id.ivStart)!!.performClick()
        // Waits with `peek`, which does not consume the intent, so `nextStartedActivity` can take
        // it on the next line.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals("test instruction", next.getStringExtra("type"))
        assertEquals("801", (next.getSerializableExtra("test") as TestParams).moduleId)

        // The instruction intent is opened as a new `TestListActivity` and recorded in `screens`
        // like the list.
        val exam = open(next)
        view(exam.window.decorView, R.id.article_button)!!.performClick()
        waitFor { exam.supportFragmentManager.fragments.any { it is TestInstructionsDialog } }
        val dialog = exam.supportFragmentManager.fragments.filterIsInstance<TestInstructionsDialog>().single().requireView()
        // The first click on the secondary button, with the agreement not yet ticked, must only
        // show the accept-instructions toast and must not start the exam.
        view(dialog, R.id.secondary_button)!!.performClick()
        assertEquals(app.getString(R.string.accept_instructions_message), ShadowToast.getTextOfLatestToast())
        view(dialog, R.id.instruction_check_box)!!.performClick()
        view(dialog, R.id.secondary_button)!!.performClick()
        // Only after the box is ticked does the second click put `ExamSwipeableFragment` into the
        // fragment container.
        waitFor { exam.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ExamSwipeableFragment }
        val questions = (exam.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ExamSwipeableFragment).requireView()
        // Waits until the first question's options are drawn, so callers can click `tvOption` at
        // once.
        waitFor { view(questions, R.id.tvOption) != null }
        return exam to questions
    }

    @Test fun aFreeTestGoesFromTheListThroughTheInstructionsToTheExamAndIsScoredOnSubmit() {
        val (exam, questions) = startExam()

        // Reporting the question needs a reason.
        view(questions, R.id.button_report)!!.performClick()
        // The report sheet is shown as a dialog, so it is found as Robolectric's latest dialog and
        // not through the fragment manager.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        waitFor { (sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reportRcv).adapter?.itemCount ?: 0) > 0 }
        // Submitting with no reason chosen must only show the select-reason toast.
        sheet.findViewById<View>(R.id.buttonSubmit).performClick()
        assertEquals(app.getString(R.string.select_report_reason), ShadowToast.getTextOfLatestToast())
        // The click listener may sit on an ancestor of the reason's TextView, so this walks up the
        // parents to the first view that has a listener and clicks that.
        views(sheet.window!!.decorView).first { it is TextView && it.text == "Wrong answer key" }
            .let { reason -> generateSequence(reason) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        sheet.findViewById<View>(R.id.buttonSubmit).performClick()
        // Server log lines read "path -> status". The wait ends once the report request has
        // returned 200.
        waitFor { server.log.any { it.startsWith("test/test/reportTestQuestion -> 200") } }
        // Exactly one report is stored, and its `report` field is 2 for the reason chosen.
        assertEquals(2, server.db.getAsJsonArray("reportedQuestions").single().asJsonObject["report"].asInt)

        // Pick the first option (right) of the first question, then submit.
        view(questions, R.id.tvOption)!!.performClick()
        view(questions, R.id.submit_test_button)!!.performClick()
        waitFor { exam.supportFragmentManager.fragments.any { it is TestSubmitDialog } }
        val submit = exam.supportFragmentManager.fragments.filterIsInstance<TestSubmitDialog>().single()
        // The dialog counts all 3 questions and counts 1 attempted, the single option picked
        // above.
        assertEquals("3", submit.binding.textTotalQuestion.text.toString())
        assertEquals("1", submit.binding.textAttempted.text.toString())
        submit.binding.buttonSubmit.performClick()
        waitFor { server.log.any { it.startsWith("test/test/saveTestObject -> 200") } }
        // Finds the single stored attempt for test 7001. `single` fails if none was saved or if
        // more than one was.
        val attempt = server.db.getAsJsonArray("testAttempts").map { it.asJsonObject }.single { it["testId"].asString == "7001" }
        assertEquals("6", attempt["isCompleted"].asString)
        // One right answer stores a score of "1.0".
        assertEquals("1.0", attempt["score"].asString)
        // The result takes the screen and the submitted exam (its timers, its pause prompt) is gone.
        waitFor { exam.supportFragmentManager.findFragmentById(R.id.flPersistentContainer) is ResultTypeFragment }
        // No exam fragment remains, so the exam's timers and pause prompt cannot fire after the
        // result appears.
        assertTrue(exam.supportFragmentManager.fragments.none { it is ExamSwipeableFragment })
    }

    @Test fun whenTheTimeRunsOutTheTestIsSavedAndItsResultShown() {
        val (exam, _) = startExam()
        // Advances the main looper's clock by 11 minutes, so the exam timers scheduled on that
        // looper run as though the time has passed.
        ShadowLooper.idleMainLooper(11, TimeUnit.MINUTES)
        // The wait also stops when the activity is finishing. In that case the assertion on the
        // next lines fails, because only the result fragment passes.
        waitFor { exam.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ResultTypeFragment || exam.isFinishing }
        assertTrue(server.log.any { it.startsWith("test/test/saveTestObject -> 200") })
        assertTrue(exam.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ResultTypeFragment)
    }

    @Test fun aTestWithoutGeneralInstructionsStillOpensItsInstructions() {
        // Before the screen opens, replaces the `instructions` of test 7001 in the server db with
        // an empty array.
        server.db.getAsJsonArray("tests").map { it.asJsonObject }.single { it["testId"].asString == "7001" }
            .add("instructions", com.google.gson.JsonArray())
        val series = open(Intent(app, TestListActivity::class.java).putExtra("type", "test series").putExtra("test", TestParams().apply {
            testSeriesItem = TestSeriesItem(testSeriesId = "501", title = "Rajasthan Patwari Mock Tests", purchased = "1")
        }))
        waitFor { view(series.window.decorView, R.id.ivStart) != null }
        view(series.window.decorView, R.id.ivStart)!!.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // With an empty instructions list, the start button still leads to the instruction screen.
        assertEquals("test instruction", shadowOf(app).nextStartedActivity?.getStringExtra("type"))
    }

    @Test fun pausingTheExamSavesItAndLeavesWithoutAskingToPauseAgain() {
        val (exam, questions) = startExam()
        view(questions, R.id.pause_button)!!.performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { exam.isFinishing }
        assertTrue(server.log.any { it.startsWith("test/test/saveTestObject -> 200") })
        assertTrue(exam.isFinishing)
        // Checks every dialog Robolectric has seen. None may still be showing, so no second pause
        // prompt appears on the way out.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test fun confirmingAfterTheLastSolutionGoesBack() {
        val (exam, questions) = startExam()
        // Submits with no answer picked, then confirms in the submit dialog.
        view(questions, R.id.submit_test_button)!!.performClick()
        waitFor { exam.supportFragmentManager.fragments.any { it is TestSubmitDialog } }
        exam.supportFragmentManager.fragments.filterIsInstance<TestSubmitDialog>().single().binding.buttonSubmit.performClick()
        waitFor { view(exam.window.decorView, R.id.u1)?.isShown == true }
        view(exam.window.decorView, R.id.u1)!!.performClick()
        // Recreated, as after a rotation: the solutions still load from the fragment's arguments.
        val host = Robolectric.buildActivity(com.zendeno.coreapp.activities.TestResultActivity::class.java, shadowOf(app).nextStartedActivity).setup().recreate().get()
        val solutions = host.supportFragmentManager.fragments.filterIsInstance<SolutionsFragment>().single()
        // Waits until the solutions adapter holds the test's 3 questions.
        waitFor { (solutions.binding.recyclerViewSolutions.adapter?.itemCount ?: 0) == 3 }
        // Index 2 is the last of the 3 solutions, and moving on from it raises the confirmation
        // dialog.
        solutions.next(2)
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The button is picked by its text matching `R.string.confirm`, not by position, so the
        // test does not depend on which side holds confirm.
        listOf(android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE).map { ask.getButton(it) }
            .single { it.text.toString() == app.getString(R.string.confirm) }.performClick()
        waitFor { host.isFinishing }
        assertTrue(host.isFinishing)
    }

    @Test fun aSeriesNotBoughtLocksItsPaidTestsAndBuyingItGoesToTheCart() {
        val series = open(Intent(app, TestListActivity::class.java).putExtra("type", "test series").putExtra("test", TestParams().apply {
            testSeriesItem = TestSeriesItem(testSeriesId = "502", title = "REET Level 1 Full Tests", price = "299", purchased = "0")
        }))
        waitFor { view(series.window.decorView, R.id.ivStart) != null }
        view(series.window.decorView, R.id.ivStart)!!.performClick()
        // In series 502, which has purchased "0", starting a paid test only shows the purchase
        // toast and starts nothing.
        assertEquals(app.getString(R.string.purchase_test_message), ShadowToast.getTextOfLatestToast())

        view(series.window.decorView, R.id.buttonBuyNow)!!.performClick()
        waitFor { series.supportFragmentManager.fragments.any { it is TestPurchaseDialog } }
        // The dialog's own buy button is what starts the cart activity.
        series.supportFragmentManager.fragments.filterIsInstance<TestPurchaseDialog>().single().binding.buttonBuyNow.performClick()
        val cart = shadowOf(app).nextStartedActivity
        assertEquals(com.zendeno.coreapp.activities.CourseCartActivity::class.java.name, cart.component?.className)
    }

    @Test fun aSeriesKeepsItsTestsWhenItIsRecreated() {
        open(Intent(app, TestListActivity::class.java).putExtra("type", "test series").putExtra("test", TestParams().apply {
            testSeriesItem = TestSeriesItem(testSeriesId = "501", title = "Rajasthan Patwari Mock Tests", purchased = "1")
        }))
        // `screens.last()` is the controller just opened. `recreate()` gives a new activity
        // instance, whose list must load again.
        val again = screens.last().recreate().get()
        waitFor { "Mock Test 1" in texts(again.window.decorView) }
        assertTrue("Mock Test 1" in texts(again.window.decorView))
    }

    @Test fun quizzesListOnlyTheQuizSeries() {
        // Built directly rather than through `open`, so this controller is destroyed at the end of
        // the test and not in `stop`.
        val controller = Robolectric.buildActivity(com.zendeno.coreapp.activities.EBookActivity::class.java,
            Intent(app, com.zendeno.coreapp.activities.EBookActivity::class.java).putExtra("type", "quizzes")).setup()
        val screen = controller.get()
        val quizzes = screen.supportFragmentManager.findFragmentById(R.id.container) as TestSeriesFragment
        waitFor { "Daily GK Quiz" in texts(quizzes.binding.root) }
        assertTrue("Daily GK Quiz" in texts(quizzes.binding.root))
        // The quizzes list shows the quiz series and leaves out the regular test series.
        assertTrue("Rajasthan Patwari Mock Tests" !in texts(quizzes.binding.root))
        // A quiz opens as a series of its own, with its tests.
        view(quizzes.binding.root, R.id.constraint_main)!!.performClick()
        // The tapped quiz's intent opens a `TestListActivity` through `open`, which lists that
        // quiz's tests.
        val quiz = open(shadowOf(app).nextStartedActivity)
        waitFor { "GK Quiz 1" in texts(quiz.window.decorView) }
        assertTrue("GK Quiz 1" in texts(quiz.window.decorView))
        controller.destroy()
    }

    @Test fun aSubmittedTestOffersItsResultAndAPracticeReAttempt() {
        // Seeds a finished attempt of test 7001 for candidate 101, so the list shows that test as
        // completed and offers a re-attempt.
        server.db.getAsJsonArray("testAttempts").add(com.google.gson.JsonObject().apply {
            addProperty("testAttemptId", "1"); addProperty("testId", "7001"); addProperty("candidateId", "101")
            addProperty("authToken", "test-done"); addProperty("isCompleted", "6"); addProperty("score", "1.0")
        })
        val series = open(Intent(app, TestListActivity::class.java).putExtra("type", "test series").putExtra("test", TestParams().apply {
            testSeriesItem = TestSeriesItem(testSeriesId = "501", title = "Rajasthan Patwari Mock Tests", purchased = "1")
        }))
        waitFor { view(series.window.decorView, R.id.ivTestReattempt)?.isShown == true }
        assertTrue(app.getString(R.string.label_test_completed) in texts(series.window.decorView))
        view(series.window.decorView, R.id.ivTestReattempt)!!.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val practice = shadowOf(app).nextStartedActivity
        assertEquals(com.zendeno.coreapp.activities.TestResultActivity::class.java.name, practice.component?.className)
        assertEquals("test re attempt", practice.getStringExtra("type"))
        // The re-attempt performs a test login, which the server logs with status 5001.
        assertTrue(server.log.any { it.startsWith("test/test/testLogin -> 5001") })

        // The practice run, recreated as after a rotation, marks a chosen option at once: the first option of question 1 is right.
        val controller = Robolectric.buildActivity(com.zendeno.coreapp.activities.TestResultActivity::class.java, practice).setup().recreate()
        val root = controller.get().window.decorView
        waitFor { view(root, R.id.tvOption) != null }
        view(root, R.id.tvOption)!!.performClick()
        // In practice mode a single tap on a right option is judged at once as correct.
        assertEquals(app.getString(R.string.correct_answer_text), (view(root, R.id.tv_answer_type) as TextView).text.toString())
        // Question 2 takes a and c: a alone is not judged yet, a and c together are right.
        views(root).first { it.id == R.id.button_next && it.isShown }.performClick()
        waitFor { "Q : 2" in texts(root) && view(root, R.id.tvOption) != null }
        view(root, R.id.tvOption)!!.performClick()
        // Question 2 needs several options, so after one pick the solution card stays hidden.
        assertEquals(View.GONE, view(root, R.id.card_view_solution)!!.visibility)
        // Clicks the third `tvOption` in tree order, which completes the right set, so the
        // question is judged correct.
        views(root).filter { it.id == R.id.tvOption }.toList()[2].performClick()
        assertEquals(app.getString(R.string.correct_answer_text), (view(root, R.id.tv_answer_type) as TextView).text.toString())
        controller.destroy()
    }
}
