/*
 * Checks the course-category screen shown after the first login: for a signed-in user it loads
 * three categories from a local ApiServer, refuses Continue while nothing is chosen, and after a
 * choice saves it in TinyDB and on the server before opening Home. stop destroys the screen, if
 * one was built, and then stops the server.
 */
package com.zendeno.coreapp.activities

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics.AppConstants
import analytics.TinyDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiServer
import standin.text

/** The exam (course category) choice after the first login: nothing chosen asks for a choice; a choice is saved and opens Home. */
@RunWith(RobolectricTestRunner::class)
class CourseSelectionActivityTest {
    /**
     * Started when the test instance is built; JUnit builds a new instance for each test, so each
     * test gets its own server.
     */
    private val server = ApiServer().start()
    private var screen: org.robolectric.android.controller.ActivityController<CourseSelectionActivity>? = null

    @After fun stop() {
        screen?.pause()?.stop()?.destroy()
        server.stop()
    }

    /**
     * Up to 500 rounds of running pending main-looper tasks with 10 ms sleeps between; throws with
     * what in the message if done never holds.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test fun choosingAnExamStoresItAndOpensHome() {
        val token = "token-test-101"
        server.db.getAsJsonObject("sessions").addProperty(token, "101")
        val tinyDB = TinyDB(RuntimeEnvironment.getApplication())
        tinyDB.putBoolean("is_boarding_done", true)
        tinyDB.putBoolean("is_logged_in", true)
        tinyDB.putString("auth_token", token)
        tinyDB.putString("candidate_id", "101")
        AppConstants.pendingMessage = token

        screen = Robolectric.buildActivity(CourseSelectionActivity::class.java).setup()
        val activity = screen!!.get()
        val list = activity.binding.recyclerCourseSelect
        waitFor("the exams") { list.adapter?.itemCount == 3 }
        // Measured and laid out so that view holders exist for findViewHolderForAdapterPosition
        // below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(View.GONE, activity.binding.commonToolbar.buttonBack.visibility)
        activity.binding.buttonContinue.performClick()
        assertEquals(activity.getString(com.zendeno.coreapp.R.string.select_course_required), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The empty choice is rejected before any save request is sent.
        assertTrue(server.log.none { it.startsWith("coursecategory/v1/saveCourseCategory") })

        // Position 1 in the server's list is the category with id 2, named "SSC exams", as the
        // checks below expect.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.binding.buttonContinue.performClick()
        waitFor("the saved choice") { tinyDB.getString("selectedCourseId") == "2" }

        assertEquals("SSC exams", tinyDB.getString("coursecategory"))
        // The server stores the choice on the first user record, and the local keys must match it.
        assertEquals("2", server.db.getAsJsonArray("users")[0].asJsonObject.text("selectedCourseId"))
        assertEquals("com.zendeno.coreapp.activities.HomeActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
