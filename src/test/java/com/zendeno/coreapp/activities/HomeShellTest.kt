/*
 * Brings Home up the way a user does: SplashActivity runs first and caches the config and company,
 * the test catches the Intent it starts, and HomeActivity is built from that Intent. The tests
 * then check the tab and toolbar menus, the category chip, and the tab kept across recreation.
 * They also check the banner feed's rows, the popup whose close is logged on the server, the
 * teacher, playlist and testimonial rows with their view-more targets, a config flag that hides
 * the playlist, and a refetch of the feed on return. Every controller goes into screens so that
 * @After can destroy them all before the server stops.
 */
package com.zendeno.coreapp.activities

import analytics.AppConstants
import analytics.TinyDB
import android.content.Intent
import android.view.View
import app.course.BannersLayoutFragment
import com.zendeno.coreapp.R
import app.sydatix.MyPurchaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import standin.text
import java.util.concurrent.TimeUnit

/** Home: the shell from the config, the category chip, the banners feed with its popup, the social-help strip; the teachers, playlist and testimonial rows. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    /**
     * Read through a getter so it always returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Holds both the splash and Home controllers, typed with a wildcard because their activity
     * classes differ.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before fun signIn() {
        server = ApiServer().start()
        // Registers token-101 for candidate 101, the same token TinyDB and pendingMessage get
        // below.
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        val tinyDB = TinyDB(app)
        tinyDB.putBoolean("is_boarding_done", true)
        tinyDB.putBoolean("is_logged_in", true)
        tinyDB.putString(AppConstants.AUTH_TOKEN, "token-101")
        tinyDB.putString("candidate_id", "101")
        tinyDB.putString("selectedCourseId", "1")
        // This value is what the category chip is expected to show.
        tinyDB.putString("coursecategory", "Banking exams")
        AppConstants.pendingMessage = "token-101"
    }

    /** The screens are closed after the test, as their session receivers must not outlive them. */
    @After fun stop() { screens.forEach { it.pause().stop().destroy() }; server.stop() }

    /**
     * At most 100 rounds, each advancing the main looper 100 ms and then sleeping 50 ms, so about
     * 5 s of real waiting. It ends silently on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** From the splash (which caches the config and company) to Home. */
    private fun home(): HomeActivity {
        // Notifications are granted before the splash is built.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        screens += Robolectric.buildActivity(SplashActivity::class.java).setup()
        var landed: Intent? = null
        // nextStartedActivity removes the Intent it returns from the queue, so the also block
        // keeps it in landed before the check.
        waitFor { shadowOf(app).nextStartedActivity?.also { landed = it } != null }
        assertEquals(HomeActivity::class.java.name, landed?.component?.className)
        // Building Home from the very Intent the splash started keeps any extras the splash put on
        // it.
        return Robolectric.buildActivity(HomeActivity::class.java, landed).setup().also { screens += it }.get()
    }

    /**
     * Whatever fragment currently fills the main container, which is the selected tab's content.
     */
    private fun HomeActivity.tab() = supportFragmentManager.findFragmentById(R.id.main_container)

    @Test fun homeBuildsItsTabsAndToolbarFromTheConfigAndItsChipOpensTheExamChoice() {
        val home = home()
        val tabs = home.activityHomeBinding.bottomNav.menu
        assertEquals(listOf("Home", "Courses", "Tests", "Current affairs", "My courses"),
            (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
        val toolbar = home.activityHomeBinding.toolbar.menu
        assertEquals(listOf("Search", "Notifications", "Settings", "Live classes"),
            (0 until toolbar.size()).map { toolbar.getItem(it).title.toString() })
        assertEquals("Banking exams", home.activityHomeBinding.categoryText.text.toString())
        // Home opens on the banner feed.
        assertTrue(home.tab() is BannersLayoutFragment)

        // Selecting the item with id 4 swaps the container to the purchases fragment once the
        // looper runs.
        home.activityHomeBinding.bottomNav.selectedItemId = 4
        // Fragment transactions commit on the main looper, so the swap is only visible after
        // idling.
        ShadowLooper.idleMainLooper()
        assertTrue(home.tab() is MyPurchaseFragment)

        home.activityHomeBinding.layoutCategory.performClick()
        // Tapping the chip starts the course selection screen, read back from the started-activity
        // queue.
        assertEquals(CourseSelectionActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test fun aRecreatedHomeStaysOnTheTabItShowed() {
        home().activityHomeBinding.bottomNav.selectedItemId = 4
        ShadowLooper.idleMainLooper()
        // The cast is unchecked because screens holds wildcard controllers; recreate() destroys
        // the activity and builds a new one from its saved state.
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<HomeActivity>).recreate().get()
        ShadowLooper.idleMainLooper()
        assertTrue(again.tab() is MyPurchaseFragment)
        assertEquals(4, again.activityHomeBinding.bottomNav.selectedItemId)
        // Inside Home the purchases fragment hides its own toolbar, and this must still hold after
        // recreation.
        assertEquals(View.GONE, (again.tab() as MyPurchaseFragment).binding.commonToolbar.root.visibility)
    }

    @Test fun theFeedShowsTheExamsRowsAndItsPopupUntilClosedWithTheSocialStrip() {
        val feed = home().tab() as BannersLayoutFragment
        // Waits for both the exam rows and the popup dialog, since they arrive from separate
        // calls.
        waitFor { (feed.binding.recyclerViewSubCategory.adapter?.itemCount ?: 0) > 0 && ShadowDialog.getLatestDialog() != null }
        assertEquals(2, feed.binding.recyclerViewSubCategory.adapter?.itemCount)
        // a row shows the exam's courses, not the free notes' chapter card that shares its layout
        val row = feed.binding.recyclerViewSubCategory.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.GONE, row.findViewById<View>(R.id.inner_constraint_layout).visibility)
        // phone, WhatsApp, website, YouTube, Telegram of the company's details
        assertEquals(5, feed.binding.recyclerViewSocialHelp.adapter?.itemCount)
        // The strip's container is shown once it has items.
        assertEquals(View.VISIBLE, feed.binding.layoutViewSocial.visibility)

        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        // The close button both dismisses the popup and reports the action to the server.
        popup.findViewById<View>(R.id.button_close).performClick()
        // Waits until the server holds exactly one popup action.
        waitFor { server.db.getAsJsonArray("popupActions")?.size() == 1 }
        assertFalse(popup.isShowing)
        val action = server.db.getAsJsonArray("popupActions")[0].asJsonObject
        // The report names candidate 101, banner 31 and the action close; text reads each field as
        // a string.
        assertEquals(listOf("101", "31", "close"), listOf(action.text("candidateId"), action.text("bannerId"), action.text("action")))
    }

    @Test fun theTeacherPlaylistAndTestimonialRowsShowTheServersItemsAndTheirViewMoreOpensTheirScreens() {
        val feed = home().tab() as BannersLayoutFragment
        // All three rows start hidden and show once their data arrives, hence the wait below.
        val rows = with(feed.binding) { listOf(layoutTeachers, layoutYoutubePlayList, layoutMainTIData) }
        waitFor { rows.all { it.visibility == View.VISIBLE } }
        // The server seeds 3 teachers, 2 playlists and 1 testimonial; the testimonials sit in a
        // pager, not a list.
        assertEquals(listOf(3, 2, 1), with(feed.binding) { listOf(rcvTeacher.adapter?.itemCount, rcvYoutubePlayList.adapter?.itemCount, viewpagerStudent.adapter?.itemCount) })

        feed.binding.buttonViewMoreTeacher.performClick()
        // Each click queues one started Intent, and reading it removes it, so the three checks
        // follow the click order.
        val teachers = shadowOf(app).nextStartedActivity
        assertEquals(listOf(TopperActivity::class.java.name, "teacher"), listOf(teachers.component?.className, teachers.getStringExtra("type")))
        feed.binding.buttonViewMoreYoutube.performClick()
        val playlists = shadowOf(app).nextStartedActivity
        // The playlist screen is told it comes from the config, and isYoutube is sent as an empty
        // string.
        assertEquals(listOf(YoutubeVideosPlayListActivity::class.java.name, "1", ""),
            listOf(playlists.component?.className, playlists.getStringExtra("isFromConfig"), playlists.getStringExtra("isYoutube")))
        feed.binding.buttonViewMoreFeedBack.performClick()
        val testimonials = shadowOf(app).nextStartedActivity
        assertEquals(listOf(TopperActivity::class.java.name, "moreTIList"), listOf(testimonials.component?.className, testimonials.getStringExtra("type")))
    }

    @Test fun thePlaylistRowStaysHiddenWhenTheConfigTurnsItOff() {
        // The flag must be changed before home(), because the splash caches the config as it
        // starts.
        server.db.getAsJsonObject("appConfig").addProperty("showYoutubePlayList", false)
        val feed = home().tab() as BannersLayoutFragment
        // Waiting on the teachers row shows the feed has been laid out.
        waitFor { feed.binding.layoutTeachers.visibility == View.VISIBLE }
        assertEquals(View.GONE, feed.binding.layoutYoutubePlayList.visibility)
        // The adapter must exist and be empty; with no adapter the safe call gives null and the
        // check fails.
        assertEquals(0, feed.binding.rcvYoutubePlayList.adapter?.itemCount)
    }

    @Test fun theFeedIsFetchedAgainWhenHomeIsShownAgain() {
        val feed = home().tab() as BannersLayoutFragment
        // A lambda, so each call recounts the server's log of successful getLayoutV2 calls.
        val fetches = { server.log.count { it.startsWith("coursecategory/v1/getLayoutV2 -> 200") } }
        waitFor { (feed.binding.recyclerViewSubCategory.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, fetches())
        // Takes Home out of the foreground and back, as when the user leaves and returns.
        screens.last().pause().stop().restart().start().resume()
        waitFor { fetches() == 2 }
        assertEquals(2, fetches())
    }
}
