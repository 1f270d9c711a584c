/*
 * Checks the content screens of a course for candidate 101: the tabs of CourseDetailActivity, and
 * LessonsFragment, CourseSubjectFragment and LectureFragment shown alone in UpdatePassActivity.
 * Each test signs in with one session token held both in the server db and in TinyDB, then polls
 * the main looper until server replies are bound. Fragments are searched through every nested
 * child manager, because they sit inside pagers and parent fragments. Lessons appear only once the
 * server's purchases list holds the candidate and course; the purchased flag in the course JSON
 * alone is not enough.
 */
package app.course

import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.activities.UpdatePassActivity
import com.zendeno.coreapp.activities.VideoListActivity
import com.zendeno.coreapp.activities.ui.courseBanners.LessonsFragment
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigHolder
import i2.CourseSubjectFragment
import i2.LectureFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** A bought course's content: subjects → chapters → videos and notes, for candidate 101 (who owns course 12). */
@RunWith(RobolectricTestRunner::class)
class CourseContentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * The star type lets controllers of both activities share one list; stop tears them down
     * newest first.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before fun signIn() {
        server = ApiServer().start()
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        TinyDB(app).putString("candidate_id", "101")
        AppConstants.pendingMessage = "token-101"
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
    }

    @After fun stop() { screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }; server.stop() }

    /**
     * Wraps the course JSON under courseData so it parses into a CourseParams; !! fails at once if
     * parsing gives null.
     */
    private fun course(json: String) = JsonMapper.fromJson("""{"courseData":$json}""", CourseParams::class.java)!!

    /**
     * Each pass runs 100 ms of main-looper time and then sleeps 30 ms. After 150 passes it returns
     * without error.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(30)
        }
    }

    /**
     * Depth-first over each fragment and then its child manager, returning the first instance of
     * type, or null.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? = fm.fragments.firstNotNullOfOrNull { f ->
        if (type.isInstance(f)) type.cast(f) else find(f.childFragmentManager, type) }

    /** Binds row [index] as the list would; returns its texts, or taps its view [id] (or the row around it that takes taps). */
    private fun row(list: RecyclerView, index: Int, id: Int? = null): String {
        @Suppress("UNCHECKED_CAST") val typed = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder is created and bound on each call, so rows can be read or tapped without
        // a layout pass.
        val holder = typed.createViewHolder(list, typed.getItemViewType(index))
        typed.onBindViewHolder(holder, index)
        if (id != null) {
            var view: View = holder.itemView.findViewById(id)
            // Climbs from the target view to the first clickable ancestor, stopping at the row
            // root, because the click listener may sit on a parent.
            while (!view.isClickable && view !== holder.itemView) view = view.parent as View
            view.performClick()
        }
        // The row's tvCategory text is returned even when a view was tapped.
        return holder.itemView.findViewById<TextView>(R.id.tvCategory).text.toString()
    }

    /** A fragment of the job shown on a plain screen of the app. */
    private fun show(fragment: Fragment): UpdatePassActivity {
        val screen = Robolectric.buildActivity(UpdatePassActivity::class.java, Intent(app, UpdatePassActivity::class.java)).setup().also { screens += it }.get()
        // commitNow attaches the fragment at once, so callers can find it straight away.
        screen.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow()
        return screen
    }

    @Test fun anOwnedCoursesRecordedTabOpensASubjectsChapterIntoItsVideosAndNotes() {
        val intent = Intent(app, CourseDetailActivity::class.java)
            .putExtra("course", course("""{"courseId":"12","courseName":"SBI Clerk crash course","price":"0","purchased":"1"}"""))
        val screen = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().also { screens += it }.get()
        val tabs = screen.findViewById<TabLayout>(R.id.pager_tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Recorded" }.select()
        // At first there is one subject row. Tapping its videos button expands it, so the adapter
        // grows to two rows with the chapter at position 1.
        waitFor { (find(screen.supportFragmentManager, RecordedFragment::class.java)?.view as? RecyclerView)?.adapter?.itemCount == 1 }
        val list = find(screen.supportFragmentManager, RecordedFragment::class.java)!!.view as RecyclerView
        assertEquals("Banking awareness", row(list, 0, R.id.buttonVVideos))
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("RBI and monetary policy", row(list, 1, R.id.innerConstraintLayout))
        // Tapping the chapter starts VideoListActivity with the chapter, id 431, as a
        // SubCategoryItem extra.
        val chapter = shadowOf(screen).nextStartedActivity
        assertEquals(VideoListActivity::class.java.name, chapter.component?.className)
        assertEquals("431", (chapter.getSerializableExtra("subcategory") as SubCategoryItem).subCategoryId)
    }

    @Test fun anOwnedCoursesRecordedTabKeepsItsSubjectsWhenRecreated() {
        val intent = Intent(app, CourseDetailActivity::class.java)
            .putExtra("course", course("""{"courseId":"12","courseName":"SBI Clerk crash course","price":"0","purchased":"1"}"""))
        val controller = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().also { screens += it }
        val tabs = controller.get().findViewById<TabLayout>(R.id.pager_tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Recorded" }.select()
        // Recreates only after the Recorded fragment exists, so its state is part of what gets
        // saved.
        waitFor { find(controller.get().supportFragmentManager, RecordedFragment::class.java) != null }
        val again = controller.recreate().get()
        fun subjects() = (find(again.supportFragmentManager, RecordedFragment::class.java)?.view as? RecyclerView)?.adapter?.itemCount
        waitFor { subjects() == 1 }
        assertEquals(1, subjects())
    }

    @Test fun aCoursesLessonsShowOnlyOnceTheServerSaysItIsOwned() {
        // %s is replaced by "0" or "1" as the purchased flag.
        val ibps = """{"courseId":"11","courseName":"IBPS PO complete course","price":"1999","purchased":"%s","telegram":"https://t.me/ibpspo"}"""
        val locked = show(CourseSubjectFragment.newInstance(course(ibps.format("0"))))
        // For a course that is not owned, the message is shown and the lessons list and join
        // button stay hidden.
        waitFor { find(locked.supportFragmentManager, LessonsFragment::class.java)?.binding?.textViewMessage?.visibility == View.VISIBLE }
        val refused = find(locked.supportFragmentManager, LessonsFragment::class.java)!!.binding
        assertEquals("Buy this course to see its lessons", refused.textViewMessage.text.toString())
        assertEquals(View.GONE, refused.recyclerViewLessons.visibility)
        assertEquals(View.GONE, refused.buttonJoinPaidTelegram.visibility)

        // A course the candidate says is bought but the server does not count stays locked.
        val claimed = show(LessonsFragment.newInstance(course(ibps.format("1"))))
        waitFor { find(claimed.supportFragmentManager, LessonsFragment::class.java)?.binding?.textViewMessage?.visibility == View.VISIBLE }
        val claimedLessons = find(claimed.supportFragmentManager, LessonsFragment::class.java)!!.binding
        assertEquals("Buy this course to see its lessons", claimedLessons.textViewMessage.text.toString())
        assertEquals(View.GONE, claimedLessons.buttonJoinPaidTelegram.visibility)

        // This purchase row for candidate 101 and course 11 is what lets the next load list the
        // lessons and show the join button.
        server.db.getAsJsonArray("purchases").add(JsonObject().apply { addProperty("candidateId", "101"); addProperty("courseId", "11") })
        val owned = show(LessonsFragment.newInstance(course(ibps.format("1"))))
        waitFor { (find(owned.supportFragmentManager, LessonsFragment::class.java)?.binding?.recyclerViewLessons?.adapter?.itemCount ?: 0) > 0 }
        val lessons = find(owned.supportFragmentManager, LessonsFragment::class.java)!!.binding
        assertEquals(listOf("Quantitative aptitude", "Reasoning"), (0 until 2).map { row(lessons.recyclerViewLessons, it) })
        assertEquals(View.GONE, lessons.textViewMessage.visibility)
        assertEquals(View.VISIBLE, lessons.buttonJoinPaidTelegram.visibility)
        lessons.buttonJoinPaidTelegram.performClick()
        // The join button starts an activity whose data is the course's telegram field.
        assertEquals("https://t.me/ibpspo", shadowOf(owned).nextStartedActivity.dataString)
    }

    @Test fun anOwnedCoursesLessonsStayListedWhenRecreated() {
        show(LessonsFragment.newInstance(course("""{"courseId":"12","price":"0","purchased":"1"}""")))
        val again = screens.last().recreate().get() as UpdatePassActivity
        fun lessons() = find(again.supportFragmentManager, LessonsFragment::class.java)?.binding?.recyclerViewLessons?.adapter?.itemCount
        waitFor { lessons() == 1 }
        assertEquals(1, lessons())
    }

    @Test fun aChapterWithoutVideosHasOnlyItsNotesTab() {
        fun tabs(count: String): List<String> {
            val chapter = JsonMapper.fromJson("""{"subCategoryId":"431","videoCount":"$count"}""", SubCategoryItem::class.java)
            // videoCount arrives as a string. "2" gives Lectures and Notes tabs, while "0" gives
            // only Notes.
            val screen = show(LectureFragment.newInstance(course("""{"courseId":"12","price":"0","purchased":"1"}"""), null, chapter))
            val tabs = find(screen.supportFragmentManager, LectureFragment::class.java)!!.binding.tabs
            return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        }
        assertEquals(listOf("Lectures", "Notes"), tabs("2"))
        assertEquals(listOf("Notes"), tabs("0"))
    }
}
