/*
 * Opens CourseDetailActivity for a given course and candidate, taps tabs by their visible text and
 * checks the list on the last tab shown. A list passes only if it has adapter rows and also
 * laid-out child views. The helper starts its own ApiServer and stops it in finally, so the server
 * is stopped even when a lookup throws.
 */
package app.course

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** A course page's tabs lay out the rows they load (a SwipeRefreshLayout page was left unlaid). */
@RunWith(RobolectricTestRunner::class)
class CourseReviewTabTest {
    /** Opens course 11's page for the candidate, taps each tab named in turn and gives back the list [listId] then shown. */
    private fun rowsAfterTapping(candidate: String, course: CourseItem, listId: Int, vararg tabs: String): RecyclerView {
        val app = RuntimeEnvironment.getApplication()
        val server = ApiServer().start()
        try {
            // The session maps the token to the given candidate, so each test can choose which
            // candidate is signed in.
            server.db.getAsJsonObject("sessions").addProperty("token-$candidate", candidate)
            TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-$candidate")
            TinyDB(app).putString("candidate_id", candidate)
            AppConstants.pendingMessage = "token-$candidate"
            AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
            val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, Intent(app, CourseDetailActivity::class.java)
                .putExtra("course", CourseParams(courseData = course))).setup().get()
            // Runs 40 passes of 100 ms looper time with 20 ms sleeps, giving tab switches and
            // network replies time to bind.
            fun idle() = repeat(40) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            // Depth-first search of the view tree for the first TextView whose text equals the tab
            // name exactly.
            fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
            idle()
            for (name in tabs) {
                var tab = find(detail.window.decorView, name)
                // A tab's title view may not be clickable itself, so the search climbs to the
                // nearest clickable ancestor; !! fails the test if none is found.
                while (tab != null && !tab.isClickable) tab = tab.parent as? View
                tab!!.performClick()
                idle()
            }
            // The list is looked up from the decor view after the last tap, so it must belong to a
            // page that was actually shown.
            return detail.window.decorView.findViewById(listId)
        } finally {
            server.stop()
        }
    }

    @Test fun theReviewsTabShowsItsReviewRows() {
        val reviews = rowsAfterTapping("101", CourseItem(courseId = "11"), R.id.recycler_view_review, "Reviews")
        // A child count above zero shows that rows were laid out, not just held by the adapter.
        assertTrue(reviews.adapter!!.itemCount > 0 && reviews.childCount > 0)
    }

    @Test fun anOwnedCoursesFreeVideosTabShowsItsRowsAfterTheTabBesideIt() {
        // Every other tab is tapped in turn before Free videos, so that list must still lay out
        // after the pages beside it were shown.
        val videos = rowsAfterTapping("103", CourseItem(courseId = "11", purchased = "1"), R.id.recycler_view_videos, "Recorded", "Scheduled", "Tests and quizzes", "Reviews", "Faculty", "Free videos")
        assertTrue(videos.adapter!!.itemCount > 0 && videos.childCount > 0)
    }
}
