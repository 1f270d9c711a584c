/*
 * Robolectric tests of the free PDF notes flow against ApiServer, whose JSON db each test can read
 * or edit. Before each test, signIn starts the server and registers session token-101 for
 * candidate 101. It stores the token in TinyDB and AppConstants and loads the app config from the
 * server's own data, all before any screen opens. The first test goes from SplashActivity to
 * HomeActivity's free PDF tile, through the course and category fragments in the home feed
 * container. It checks the intent for TaldaRiaSubCategoryActivity before and after recreating
 * Home. The other tests start TaldaRiaListActivity or TaldaRiaSubCategoryActivity from intent
 * extras and check the next started activity; stop tears down every controller, then the server.
 */
package com.zendeno.coreapp.activities.ui.taldaRia

import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.course.BannersLayoutFragment
import app.pdf.PdfParams
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.HomeActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.SplashActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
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
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** Free PDF notes: Home's tile lists the courses with free notes, then a course's categories; a subject's chapter lists its free notes, each opening its PDF. */
@RunWith(RobolectricTestRunner::class)
class FreeNotesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Controllers built by the tests that open a screen straight from an intent; each stays null
     * in tests that do not build it.
     */
    private var screen: ActivityController<TaldaRiaListActivity>? = null
    private var hub: ActivityController<TaldaRiaSubCategoryActivity>? = null
    /**
     * Every Splash and Home controller the first test builds, so stop can pause, stop and destroy
     * each of them.
     */
    private val homeScreens = mutableListOf<ActivityController<*>>()

    @Before fun signIn() {
        server = ApiServer().start()
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        AppConstants.pendingMessage = "token-101"
        // The config is parsed from the server's own appConfig entry, so the app's sections match
        // what the server serves.
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
    }

    @After fun stop() {
        screen?.destroy()
        hub?.destroy()
        homeScreens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Up to 100 rounds of 100 ms of looper time followed by 50 ms of real sleep; it returns
     * without failing when rounds run out.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * A RecyclerView that was never laid out has no view holders. This measures and lays it out at
     * exactly 1080 by 2000 pixels, asserts the view in row 0 is shown, then clicks it.
     */
    private fun tapRow(rows: RecyclerView, id: Int) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
        val view = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id)
        assertTrue(view.isShown)
        view.performClick()
    }

    @Test fun homesFreePdfTileListsTheCoursesWithFreeNotesThenACoursesCategoriesOneOpeningItsNotes() {
        // These TinyDB entries and the notification permission set up a signed-in user with course
        // 1 selected before the Splash screen starts.
        TinyDB(app).putBoolean("is_boarding_done", true)
        TinyDB(app).putBoolean("is_logged_in", true)
        TinyDB(app).putString("candidate_id", "101")
        TinyDB(app).putString("selectedCourseId", "1")
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        homeScreens += Robolectric.buildActivity(SplashActivity::class.java).setup()
        var landed: Intent? = null
        // nextStartedActivity removes the intent from the queue as it is read; the loop keeps the
        // first non-null one, which is the screen Splash launches.
        waitFor { shadowOf(app).nextStartedActivity?.also { landed = it } != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, landed).setup().also { homeScreens += it }.get()
        val feed = home.supportFragmentManager.findFragmentById(R.id.main_container) as BannersLayoutFragment
        // Acts as a tap on the section titled Free PDF notes; first throws if the loaded sections
        // have no such title.
        feed.onFeatureClick(feed.section!!.appSections!!.first { it.title == "Free PDF notes" })
        var courses: TaldaRiaCourseFragment? = null
        waitFor {
            // The course list is placed in the feed's child container, so it is looked up again on
            // each round.
            courses = feed.childFragmentManager.findFragmentById(R.id.home_feed_container) as? TaldaRiaCourseFragment
            courses?.view != null && courses!!.binding.taldaRiaCourseRcv.adapter!!.itemCount > 0
        }
        // Only course 12 has free notes.
        assertEquals(1, courses!!.binding.taldaRiaCourseRcv.adapter!!.itemCount)
        // Tapping the course's details button swaps the course list for that course's categories
        // in the same container.
        tapRow(courses!!.binding.taldaRiaCourseRcv, R.id.buttonViewCourseDetails)
        var categories: TaldaRiaCategoryFragment? = null
        waitFor {
            categories = feed.childFragmentManager.findFragmentById(R.id.home_feed_container) as? TaldaRiaCategoryFragment
            categories?.view != null && categories!!.binding.recyclerView.adapter!!.itemCount > 0
        }
        assertEquals(1, categories!!.binding.recyclerView.adapter!!.itemCount)
        // Drains any started activities still queued, so the next read returns the one this tap
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tapRow(categories!!.binding.recyclerView, R.id.ivThumbnail)
        val hubIntent = shadowOf(app).nextStartedActivity
        assertEquals(TaldaRiaSubCategoryActivity::class.java.name, hubIntent.component?.className)
        assertEquals("12", (hubIntent.getSerializableExtra("course") as CourseItem).courseId)
        val category = hubIntent.getSerializableExtra("category") as CategoryListItem
        // Both extras are Serializable; the category's name and its notes count of "2" come from
        // the server's data for course 12.
        assertEquals("Banking awareness" to "2", category.categoryName to category.notesCount)

        // Recreated (rotation), the categories are those of the same course and pass it on.
        @Suppress("UNCHECKED_CAST") val again = (homeScreens.last() as ActivityController<HomeActivity>).recreate().get()
        val feedAgain = again.supportFragmentManager.findFragmentById(R.id.main_container) as BannersLayoutFragment
        waitFor {
            categories = feedAgain.childFragmentManager.findFragmentById(R.id.home_feed_container) as? TaldaRiaCategoryFragment
            categories?.view != null && categories!!.binding.recyclerView.adapter!!.itemCount > 0
        }
        assertEquals(1, categories!!.binding.recyclerView.adapter!!.itemCount)
        tapRow(categories!!.binding.recyclerView, R.id.ivThumbnail)
        assertEquals("12", (shadowOf(app).nextStartedActivity.getSerializableExtra("course") as CourseItem).courseId)
    }

    /**
     * Opens the notes list for chapter 1 of category 1 in course 12. The category and chapter are
     * parsed from JSON with the server's field names rather than built with constructors.
     */
    @Test fun aChapterListsOnlyItsFreeNotesAndOneOpensItsPdf() {
        val category = JsonMapper.fromJson("""{"id": "1", "categoryName": "Reasoning"}""", CategoryListItem::class.java)
        val chapter = JsonMapper.fromJson("""{"subCategoryId": "1", "subCategoryName": "Number series"}""", SubCategoryItem::class.java)
        val intent = Intent(app, TaldaRiaListActivity::class.java).putExtra("course", CourseItem(courseId = "12"))
            .putExtra("category", category).putExtra("subcategory", chapter)
        screen = Robolectric.buildActivity(TaldaRiaListActivity::class.java, intent).setup()
        // The list fragment is found by type among the activity's fragments.
        val list = screen!!.get().supportFragmentManager.fragments.first { it is SubjectPdfFragment } as SubjectPdfFragment
        val rows = list.binding.taldaRiaRecyclerView
        // Stops polling as soon as any row appears, so the next assertion can fail if the chapter
        // has more than one free note.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (rows.adapter!!.itemCount > 0) break
            Thread.sleep(50)
        }
        assertEquals(1, rows.adapter!!.itemCount)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button_view_pdf).performClick()
        val pdf = shadowOf(app).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, pdf.component?.className)
        // The PDF screen receives an absolute address: the server's base URL followed by the
        // note's relative file path.
        assertEquals(ApiServer.configuredBaseUrl() + "files/series-formulas.pdf", (pdf.getSerializableExtra("pdfParams") as PdfParams).fileUrl)
    }

    /**
     * A category carrying one chapter gives the screen two tabs. Tapping the chapter on the second
     * tab opens TaldaRiaListActivity for that chapter.
     */
    @Test fun aCategoryWithChaptersOffersTheTopicTabWhoseChapterOpensItsNotes() {
        val category = JsonMapper.fromJson("""{"id": "1", "categoryName": "Reasoning",
            "subCategory": [{"subCategoryId": "1", "subCategoryName": "Number series"}]}""", CategoryListItem::class.java)
        val intent = Intent(app, TaldaRiaSubCategoryActivity::class.java).putExtra("course", CourseItem(courseId = "12"))
            .putExtra("category", category)
        hub = Robolectric.buildActivity(TaldaRiaSubCategoryActivity::class.java, intent).setup()
        val screen = hub!!.get()
        assertEquals(2, screen.binding.tabLayout.tabCount)
        // Moving the pager to page 1 brings in the topics fragment, which is found by type on each
        // round.
        screen.binding.viewPager.currentItem = 1
        var topics: TaldaRiaFragment? = null
        // This loop only advances looper time and never sleeps; if it runs out, the row lookup
        // after it throws.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            topics = screen.supportFragmentManager.fragments.firstOrNull { it is TaldaRiaFragment } as TaldaRiaFragment?
            if (topics?.view != null && topics.binding.recyclerView.adapter?.itemCount == 1) break
        }
        val rows = topics!!.binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.inner_constraint_layout).performClick()
        val list = shadowOf(app).nextStartedActivity
        assertEquals(TaldaRiaListActivity::class.java.name, list.component?.className)
        assertEquals("1", (list.getSerializableExtra("subcategory") as SubCategoryItem).subCategoryId)
    }
}
