/*
 * Robolectric tests for LiveClassListActivity against the ApiServer. Setup signs in as candidate
 * 101 and adds a video of course 12 that started 30 minutes ago. titles moves the ViewPager2 to a
 * tab and polls until that tab's fragment has adapter rows. It then binds every row into a fresh
 * holder and reads tv_title from each. rowTexts binds one row and collects its visible, non-blank
 * texts. Each test stores its controller in screen so stop can destroy the activity before the
 * server is stopped.
 */
package app.course

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.LiveClassListActivity
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/** Home's "live" toolbar item: the live, upcoming and completed classes of the candidate's courses. */
@RunWith(RobolectricTestRunner::class)
class LiveClassListTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before fun signIn() {
        server = ApiServer().start()
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        TinyDB(app).putString("candidate_id", "101")
        AppConstants.pendingMessage = "token-101"
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
        // A class of the purchased course (12) that started half an hour ago is live now.
        server.db.getAsJsonArray("videos").add(JsonObject().apply {
            addProperty("videoId", "603"); addProperty("courseId", "12"); addProperty("isLive", "1")
            addProperty("title", "Live: English grammar"); addProperty("source", "youtube"); addProperty("isPaid", "1")
            addProperty("url", "https://www.youtube.com/watch?v=abc")
            // Uses the local clock and the same "yyyy-MM-dd HH:mm:ss" layout as the other dates in
            // the db, so the class falls within its live window.
            addProperty("eventDateTime", LocalDateTime.now().minusMinutes(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        })
    }

    /**
     * Stays null if a test fails before building the activity, and stop then only stops the
     * server.
     */
    private var screen: org.robolectric.android.controller.ActivityController<LiveClassListActivity>? = null

    /** The screen is closed after the test, as its session receiver must not outlive it. */
    @After fun stop() { screen?.pause()?.stop()?.destroy(); server.stop() }

    /** The titles the list of tab [tab] shows once the server has answered it. */
    private fun titles(activity: LiveClassListActivity, tab: Int): List<String> {
        // smoothScroll false switches the page at once, without an animation.
        activity.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(tab, false)
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // FragmentStateAdapter tags each page's fragment with "f" and its item id, which here
            // is the tab position.
            val list = activity.supportFragmentManager.findFragmentByTag("f$tab")?.view
                ?.findViewById<RecyclerView>(R.id.recycler_live_class_list)
            val adapter = list?.adapter
            if (adapter != null && adapter.itemCount > 0) {
                @Suppress("UNCHECKED_CAST")
                val typed = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                return (0 until adapter.itemCount).map { i ->
                    val holder = typed.createViewHolder(list, 0)
                    typed.onBindViewHolder(holder, i)
                    holder.itemView.findViewById<android.widget.TextView>(R.id.tv_title).text.toString()
                }
            }
            Thread.sleep(30)
        }
        // After 100 rounds without rows, the tab counts as empty.
        return emptyList()
    }

    /** The texts row [index] of tab [tab] shows (its views that are visible up to the row). */
    private fun rowTexts(activity: LiveClassListActivity, tab: Int, index: Int): List<String> {
        // Called only to wait until the tab has rows; its titles are not used.
        titles(activity, tab)
        val list = activity.supportFragmentManager.findFragmentByTag("f$tab")!!.view!!.findViewById<RecyclerView>(R.id.recycler_live_class_list)
        @Suppress("UNCHECKED_CAST") val typed = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = typed.createViewHolder(list, 0).also { typed.onBindViewHolder(it, index) }
        fun texts(v: android.view.View): List<String> = when {
            // Checks visibility itself rather than isShown, because the holder's view is never
            // attached to a window.
            v.visibility != android.view.View.VISIBLE -> emptyList()
            v is android.widget.TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(holder.itemView)
    }

    /**
     * Row 0 of Completed, tab 2: comparing sets ignores order, but an extra visible text, such as
     * a video's buttons, would fail the test.
     */
    @Test fun aClassRowShowsItsClassNotAChapterVideosButtons() {
        val activity = Robolectric.buildActivity(LiveClassListActivity::class.java,
            Intent(app, LiveClassListActivity::class.java).putExtra("type", "live")).setup().also { screen = it }.get()
        // item_video also holds a chapter video's row (Watch, Review); a class's row shows only its own.
        assertEquals(setOf("Live: reasoning puzzles", "SBI Clerk crash course", analytics.GenericUtils.formatDateTimeAmPm("2024-03-05 18:00:00"), "Live"),
            rowTexts(activity, 2, 0).toSet())
    }

    @Test fun theTabsSplitTheCandidatesClassesIntoLiveUpcomingAndCompleted() {
        val activity = Robolectric.buildActivity(LiveClassListActivity::class.java,
            Intent(app, LiveClassListActivity::class.java).putExtra("type", "live")).setup().also { screen = it }.get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Live Classes", "Upcoming", "Completed"), (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })
        // The class seeded in setup is the only live row, and each other tab holds one class from
        // the server db.
        assertEquals(listOf("Live: English grammar"), titles(activity, 0))
        assertEquals(listOf("Live: quant doubt session"), titles(activity, 1))
        assertEquals(listOf("Live: reasoning puzzles"), titles(activity, 2))
    }

    @Test fun completedShowsItsRowsAfterUpcoming() {
        val activity = Robolectric.buildActivity(LiveClassListActivity::class.java,
            Intent(app, LiveClassListActivity::class.java).putExtra("type", "live")).setup().also { screen = it }.get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // 30 rounds of 100 ms looper time, with a short real sleep between them.
        fun idle() = repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        // The tabs are selected through TabLayout, so Upcoming is built before Completed.
        tabs.getTabAt(1)!!.select(); idle()
        tabs.getTabAt(2)!!.select(); idle()
        val list = activity.supportFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<RecyclerView>(R.id.recycler_live_class_list)
        // childCount counts only laid-out rows, so Completed must have placed its one row on
        // screen.
        assertEquals(1, list.childCount)
    }
}
