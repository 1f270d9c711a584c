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

/** Issue 21: the course page's Reviews tab lays out the review rows it loads (they were left unlaid). */
@RunWith(RobolectricTestRunner::class)
class CourseReviewTabTest {
    @Test fun theReviewsTabShowsItsReviewRows() {
        val app = RuntimeEnvironment.getApplication()
        val server = ApiServer().start()
        try {
            server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
            TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
            TinyDB(app).putString("candidate_id", "101")
            AppConstants.pendingMessage = "token-101"
            AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
            val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, Intent(app, CourseDetailActivity::class.java)
                .putExtra("course", CourseParams(courseData = CourseItem(courseId = "11")))).setup().get()
            fun idle() = repeat(40) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            fun find(v: View): View? = if (v is TextView && v.text.toString() == "Reviews") v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            idle()
            var tab = find(detail.window.decorView)
            while (tab != null && !tab.isClickable) tab = tab.parent as? View
            tab!!.performClick()
            idle()
            val reviews = detail.window.decorView.findViewById<RecyclerView>(R.id.recycler_view_review)
            assertTrue(reviews.adapter!!.itemCount > 0 && reviews.childCount > 0)
        } finally {
            server.stop()
        }
    }
}
