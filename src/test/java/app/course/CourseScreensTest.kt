/*
 * Robolectric tests that drive the course screens against a local ApiServer, started and signed in
 * as candidate 101 before each test. Each test opens its activity through open, which keeps the
 * controller so stop can destroy every screen before it stops the server. texts idles the main
 * looper until a check on the visible texts holds. tap clicks the nearest clickable ancestor of a
 * view found by its text. The tests then assert on what is shown, on the server's request log and
 * db, or on the next started activity. Several tests recreate the last controller to check state
 * survives, and two stop the server mid-scroll to check that a failed page is asked for again.
 */
package app.course

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import com.whinc.widget.ratingbar.tapStar
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.activities.PaperNotesActivity
import com.zendeno.coreapp.activities.SearchActivity
import com.zendeno.coreapp.activities.TopperActivity
import com.zendeno.coreapp.activities.ViewMoreActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import config.AppConfigHolder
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import allcourses.CourseValidityDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.bundlelist.BundleListFragment
import app.network.Result
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.viewmodel.PaperViewModel
import standin.ApiServer
import teacher.CourseSubjectFragment
import teacher.TeachersDataFragment
import teacher.TeachersList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/** Courses: course detail with its faculty and review tabs, a home row's "view more", search, a teacher's profile. */
@RunWith(RobolectricTestRunner::class)
class CourseScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Every controller open built, in order; stop walks all of them, and the recreate tests cast
     * the last one, which is the screen opened most recently.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * The server's sessions object maps token-101 to candidate 101, and the same token and id go
     * into TinyDB and AppConstants.pendingMessage, so the app's stored token is the one the server
     * holds. The app config is read from the server db's appConfig entry and set before any screen
     * opens.
     */
    @Before fun signIn() {
        server = ApiServer().start()
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        TinyDB(app).putString("candidate_id", "101")
        TinyDB(app).putString("selectedCourseId", "1")
        AppConstants.pendingMessage = "token-101"
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
    }

    /**
     * Each screen goes through pause, stop and destroy, and only then is the server stopped.
     */
    @After fun stop() { screens.forEach { it.pause().stop().destroy() }; server.stop() }

    /**
     * setClass points the given intent at type, so an intent taken from nextStartedActivity can be
     * opened as it is. setup runs the activity through to resumed, and the controller is kept for
     * stop and recreate.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().also { screens.add(it) }.get()

    /** The texts the screen shows once [check] holds on them (or after ten seconds). */
    private fun texts(activity: Activity, check: (List<String>) -> Boolean = { true }): List<String> {
        // If the check never holds, the last snapshot is returned, so the caller's own assertion
        // is what fails.
        var shown = emptyList<String>()
        // There are at most 100 rounds, and each idles 100 ms of looper time: 100 × 100 ms gives
        // the ten seconds.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shown = collect(activity.window.decorView)
            if (check(shown)) break
            // The real sleep gives background work, such as the server answering, time to post its
            // result before the next idle.
            Thread.sleep(50)
        }
        return shown
    }

    /**
     * Anything not shown is skipped together with its subtree, and texts come out in depth-first
     * child order. The ViewGroup case is tested first, and any TextView subclass, such as a Button
     * or EditText, gives its text.
     */
    private fun collect(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun tap(activity: Activity, text: String) {
        // Depth-first search for the first TextView whose text equals text exactly; unlike
        // collect, it does not skip hidden views.
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(activity.window.decorView)
        // A label inside a clickable row passes the click to the row, the first clickable
        // ancestor.
        while (view != null && !view.isClickable) view = view.parent as? View
        // If no view has the text, or no ancestor is clickable, view is null and the !! fails the
        // test with a NullPointerException.
        view!!.performClick()
    }

    /** Swipes [list] from its top to its last row, as a finger would, so its scroll listener sees the end. */
    private fun swipeToEnd(activity: Activity, list: RecyclerView) {
        // Starting from row 0 means the smooth scroll always has distance to travel, even if the
        // list was already at its end.
        list.scrollToPosition(0)
        // itemCount - 1 is the last row; adapter!! throws if the list has no adapter.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        // Waits until the list can no longer scroll down and has come to rest.
        texts(activity) { !list.canScrollVertically(1) && list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
    }

    /** The server stopped, then back on its port with fresh data and the session, as [seed] fills it. */
    private fun serverBack(seed: (ApiServer) -> Unit) {
        // The new server is assigned to server, so stop shuts this one down after the test.
        server = ApiServer().start()
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        // seed runs after the session is added, on this server's db.
        seed(server)
    }

    /**
     * Opens the detail for course 11, then checks that each tab shows its content once it is
     * tapped.
     */
    @Test fun aCourseShowsItsDetailWithTheFacultyAndReviewTabs() {
        val detail = open(CourseDetailActivity::class.java,
            Intent().putExtra("course", CourseParams(courseData = CourseItem(courseId = "11"))))
        val about = "Quant, reasoning, English and GA for IBPS PO prelims and mains."
        // texts waits only for the about text, and containsAll then needs both tab titles to be on
        // screen in that same snapshot.
        assertTrue(texts(detail) { about in it }.containsAll(listOf(about, "Faculty", "Reviews")))
        tap(detail, "Faculty")
        assertTrue("Ravi Sharma" in texts(detail) { "Ravi Sharma" in it })
        tap(detail, "Reviews")
        assertTrue("2 reviews" in texts(detail) { "2 reviews" in it })
    }

    /**
     * Clicks the first teacher row on the Faculty tab, recreates the activity, and expects the
     * CourseSubjectFragment found by its TAG to show that teacher with its no-data layout gone.
     */
    @Test fun aFacultyTeachersDetailsKeepTheTeacherWhenTheyAreRecreated() {
        val detail = open(CourseDetailActivity::class.java, Intent().putExtra("course", CourseParams(courseData = CourseItem(courseId = "11"))))
        texts(detail) { "Faculty" in it }
        tap(detail, "Faculty")
        // Looks one level down, into the child fragment managers of the activity's fragments, and
        // takes the TeachersDataFragment that currently has a view.
        fun faculty() = detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TeachersDataFragment>().firstOrNull { it.view != null }
        texts(detail) { faculty() != null }
        // findViewHolderForAdapterPosition is null until row 0 is laid out, and the !! then fails
        // the test.
        faculty()!!.binding.recyclerTeacherData.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // recreate destroys and rebuilds the activity through the same controller, and get returns
        // the new instance.
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<CourseDetailActivity>).recreate().get()
        texts(again)
        val dialog = again.supportFragmentManager.findFragmentByTag(CourseSubjectFragment.TAG) as CourseSubjectFragment
        assertEquals("Ravi Sharma", dialog.binding.tvName.text.toString())
        assertEquals(View.GONE, dialog.binding.layoutNoData.root.visibility)
    }

    @Test fun aCourseKeepsItsDetailWhenItIsRecreated() {
        open(CourseDetailActivity::class.java, Intent().putExtra("course", CourseParams(courseData = CourseItem(courseId = "11"))))
        val about = "Quant, reasoning, English and GA for IBPS PO prelims and mains."
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<CourseDetailActivity>).recreate().get()
        assertTrue(about in texts(again) { about in it })
    }

    @Test fun aCourseWhoseDetailCannotBeFetchedSaysSo() {
        // The server is stopped before the screen opens, so the detail request cannot be answered.
        server.stop()
        val detail = open(CourseDetailActivity::class.java, Intent().putExtra("course", CourseParams(courseData = CourseItem(courseId = "11"))))
        // Waits for any toast, then compares it with the error_message string.
        texts(detail) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(com.zendeno.coreapp.R.string.error_message), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Only courses of type 2 are expected, so the SBI Clerk course is listed and the IBPS PO
     * course is not.
     */
    @Test fun viewMoreOfAHomeRowListsTheRowsCourses() {
        val more = open(ViewMoreActivity::class.java, Intent().putExtra("type", "moreCourseList")
            .putExtra("videoParams", VideoParams(courseTypeId = "2", courseTypeName = "Free courses")))
        val shown = texts(more) { "SBI Clerk crash course" in it }
        assertTrue("SBI Clerk crash course" in shown)
        assertFalse("IBPS PO complete course" in shown)
    }

    @Test fun searchStartsPastTwoLettersAndListsTheMatches() {
        val search = open(SearchActivity::class.java, Intent().putExtra("type", "search"))
        val field = search.window.decorView.findViewById<EditText>(com.zendeno.coreapp.R.id.edt_search)
        field.setText("ib")
        // With the default check this returns after one round, so the log is checked for a search
        // request right after two letters.
        texts(search)
        // Log entries start with the request path.
        assertFalse(server.log.any { it.startsWith("candidate/candidate/getVideoCourseListV2") })
        // Four letters pass the threshold, and the list must then hold only the matching course.
        field.setText("ibps")
        val shown = texts(search) { "IBPS PO complete course" in it }
        assertTrue("IBPS PO complete course" in shown)
        assertFalse("SBI Clerk crash course" in shown)
    }

    @Test fun aTeachersProfileShowsTheirDetailsAndCourses() {
        val teachers = open(TopperActivity::class.java, Intent().putExtra("type", "teacher"))
        val list = texts(teachers) { "Ravi Sharma" in it }
        // The failure message carries the shown texts and the server log.
        assertTrue(list.toString() + server.log, "Ravi Sharma" in list)
        tap(teachers, "Ravi Sharma")
        // Robolectric only records the started intent and does not launch it, so
        // nextStartedActivity takes that intent and the test opens it itself.
        val started = shadowOf(app).nextStartedActivity
        assertEquals("course", started.getStringExtra("type"))

        val profile = open(TopperActivity::class.java, started)
        val shown = texts(profile) { "Ravi Sharma" in it }
        assertTrue(shown.toString(), "Ravi Sharma" in shown)
        // The Courses tab is found by its title text through tap.
        tap(profile, "Courses")
        assertTrue("IBPS PO complete course" in texts(profile) { "IBPS PO complete course" in it })
    }

    @Test fun aTeachersProfileKeepsTheTeachersNameWhenItIsRecreated() {
        val teachers = open(TopperActivity::class.java, Intent().putExtra("type", "teacher"))
        texts(teachers) { "Ravi Sharma" in it }
        tap(teachers, "Ravi Sharma")
        open(TopperActivity::class.java, shadowOf(app).nextStartedActivity)
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<TopperActivity>).recreate().get()
        texts(again)
        // CourseTabsFragment is taken from the recreated activity's fragments, and first throws if
        // none is there.
        val tabs = again.supportFragmentManager.fragments.first { it is CourseTabsFragment } as CourseTabsFragment
        assertEquals("Ravi Sharma", tabs.binding.toolbarLayout.textViewHeaderText.text.toString())
    }

    @Test fun aTeachersProfileKeepsItsTwoTabsWhenItsViewIsRebuilt() {
        val profile = open(TopperActivity::class.java, Intent().putExtra("type", "course").putExtra("teacher", CourseParams()))
        val tabs = profile.supportFragmentManager.fragments.first { it is CourseTabsFragment } as CourseTabsFragment
        texts(profile)
        // Detaching then attaching keeps the fragment but destroys and rebuilds its view.
        // commitNow applies each step at once, so binding refers to the new view when tabCount is
        // read.
        profile.supportFragmentManager.beginTransaction().detach(tabs).commitNow()
        profile.supportFragmentManager.beginTransaction().attach(tabs).commitNow()
        texts(profile)
        assertEquals(2, tabs.binding.tabLayout.tabCount)
    }

    @Test fun allCoursesListTheChosenCategoryOnly() {
        // An empty CourseParams opens the all-courses list, and SSC CGL foundation must be left
        // out.
        val all = open(SearchActivity::class.java, Intent().putExtra("type", "allCourse").putExtra("course", CourseParams()))
        val shown = texts(all) { "IBPS PO complete course" in it }
        assertTrue(shown.toString(), "IBPS PO complete course" in shown)
        assertFalse("SSC CGL foundation" in shown)
    }

    @Test fun theCoursesListShowsEachCourseOnceWhenItsViewIsMadeAgain() {
        val all = open(SearchActivity::class.java, Intent().putExtra("type", "allCourse").putExtra("course", CourseParams()))
        texts(all) { "IBPS PO complete course" in it }
        val fragment = all.supportFragmentManager.findFragmentById(com.zendeno.coreapp.R.id.fragmentContainer) as allcourses.AllCourseFragment
        val shown = fragment.courseList.size
        // Counts log entries with "getVideoCourseListV3 ->" before the view is rebuilt.
        val fetches = server.log.count { it.contains("getVideoCourseListV3 ->") }
        all.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        all.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        // Waits until a further such entry is logged after the rebuild. The extra round lets the
        // answer reach courseList, which must keep its earlier size, so the rows are not added a
        // second time.
        texts(all) { server.log.count { it.contains("getVideoCourseListV3 ->") } > fetches }
        texts(all)
        assertEquals(shown, fragment.courseList.size)
    }

    @Test fun theCoursesTabBuysThroughThePlansOrTheCartAndSharesTheLink() {
        val all = open(SearchActivity::class.java, Intent().putExtra("type", "allCourse").putExtra("course", CourseParams()))
        texts(all) { "Buy Course" in it }
        // Clearing the recorded intents means peekNextStartedActivity only sees intents started by
        // the click below.
        shadowOf(app).clearNextStartedActivities()
        all.window.decorView.findViewById<View>(com.zendeno.coreapp.R.id.button_share_course).performClick()
        texts(all) { shadowOf(app).peekNextStartedActivity() != null }
        // The started intent carries the share intent in EXTRA_INTENT, and its EXTRA_TEXT must
        // hold the link to course 11.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://academy.example.com/share/course/11"))

        tap(all, "Buy Course")
        texts(all) { shadowOf(app).peekNextStartedActivity() != null }
        val plans = shadowOf(app).nextStartedActivity
        // Buy Course opens CoursePackageActivity with the course passed as a serializable
        // CourseParams.
        assertEquals(CoursePackageActivity::class.java.name, plans.component?.className)
        assertEquals("11", (plans.getSerializableExtra("course") as CourseParams).courseData?.courseId)
        // A course without packages goes straight to the cart as the "main" item.
        val fragment = all.supportFragmentManager.findFragmentById(com.zendeno.coreapp.R.id.fragmentContainer) as allcourses.AllCourseFragment
        // onCourseAction is called directly with "cartPackage" for course 12.
        fragment.onCourseAction(CourseItem(courseId = "12"), "cartPackage")
        texts(all) { shadowOf(app).peekNextStartedActivity() != null }
        val cart = shadowOf(app).nextStartedActivity
        assertEquals(CourseCartActivity::class.java.name, cart.component?.className)
        assertEquals("main", (cart.getSerializableExtra("course") as CourseParams).packageID)

    }

    @Test fun aCoursesPlansShowItsPackages() {
        // The first course row in the server db is turned into a CourseItem, so the plans screen
        // gets a full course.
        val course = JsonMapper.fromJson(server.db.getAsJsonArray("courses")[0].toString(), CourseItem::class.java)
        val plans = open(CoursePackageActivity::class.java, Intent().putExtra("course", CourseParams(courseData = course)))
        val shown = texts(plans) { "Basic" in it }
        // Needs the Basic package and some text holding 1999, its price.
        assertTrue(shown.toString(), "Basic" in shown && shown.any { it.contains("1999") })
    }

    @Test fun bundlesListTheActiveCombos() {
        val bundles = open(PaperNotesActivity::class.java, Intent().putExtra("type", "itemBundle"))
        val shown = texts(bundles) { "Banking combo" in it }
        assertTrue(shown.toString() + server.log, "Banking combo" in shown)
        shadowOf(app).clearNextStartedActivities()
        // The explore button's intent is opened by hand, as in the teacher test, and its details
        // must show the combo's name and description.
        bundles.window.decorView.findViewById<View>(com.zendeno.coreapp.R.id.button_explore_bundle).performClick()
        val details = open(com.zendeno.coreapp.activities.BundleDetailsActivity::class.java, shadowOf(app).nextStartedActivity)
        val about = texts(details) { "IBPS PO and banking awareness together." in it }
        assertTrue(about.toString(), about.containsAll(listOf("Banking combo", "IBPS PO and banking awareness together.")))
    }

    @Test fun aFreeCourseEnrolsAndAPaidOneIsRefused() {
        val host = open(ViewMoreActivity::class.java, Intent().putExtra("type", "moreCourseList").putExtra("videoParams", VideoParams(courseTypeId = "2")))
        // enrol shows the enrol dialog for course, submits it, and waits for a new enrollInFree
        // request in the log.
        fun enrol(course: CourseItem) {
            val dialog = DialogInjectable.show(host.supportFragmentManager, course)
            texts(host)
            // sent marks where this call's requests start, so the wait does not match an entry
            // left by an earlier enrol.
            val sent = server.log.size
            dialog.binding.buttonSubmit.performClick()
            texts(host) { server.log.drop(sent).any { it.startsWith("transaction/transaction/enrollInFree") } }
        }
        enrol(CourseItem(courseId = "11", courseName = "IBPS PO complete course"))
        // The last enrollInFree entry for the paid course 11 must end with the server's refusal
        // text.
        assertTrue(server.log.last { it.startsWith("transaction/transaction/enrollInFree") }.endsWith("IBPS PO complete course is not free"))
        // Removes the first purchase row from the db before the free course is tried.
        server.db.getAsJsonArray("purchases").remove(0)
        enrol(CourseItem(courseId = "12", courseName = "SBI Clerk crash course"))
        // A purchase of course 12 for candidate 101 must now be in the db, and the host screen
        // then finishes.
        assertTrue(server.db.getAsJsonArray("purchases").any { it.asJsonObject["courseId"]?.asString == "12" && it.asJsonObject["candidateId"].asString == "101" })
        texts(host) { host.isFinishing }
        assertTrue(host.isFinishing)
    }

    @Test fun aReviewNeedsARatingAndIsListedBackOnceSent() {
        val host = open(ViewMoreActivity::class.java, Intent().putExtra("type", "moreCourseList").putExtra("videoParams", VideoParams(courseTypeId = "2")))
        var saved = false
        val dialog = CourseReviewDialog.show(host.supportFragmentManager, CourseItem(courseId = "11", courseName = "IBPS PO complete course")) { saved = true }
        texts(host)
        dialog.binding.queryInput.setText("Good mock tests")
        dialog.binding.submitButton.performClick()
        // Submitting with text but no rating must set an error on queryLayout.
        assertTrue(dialog.binding.queryLayout.error != null)
        // tapStar(4) sets a rating, so the second submit goes through and the callback sets saved.
        dialog.binding.ratingBar.tapStar(4)
        dialog.binding.submitButton.performClick()
        texts(host) { saved }
        assertTrue(saved)
        // Exactly one successful addEditCourseReviews answer is logged, so the first submit sent
        // no request.
        assertEquals(1, server.log.count { it.startsWith("course/misc/addEditCourseReviews -> 200") })
        assertTrue(server.db.getAsJsonArray("reviews").any { it.asJsonObject["reviewText"].asString == "Good mock tests" })
    }

    @Test fun anEnrolDialogOpenWhenRecreatedEnrolsInItsCourse() {
        // The first purchase row is removed, as in the enrol test, before course 12 is enrolled
        // after a recreate.
        server.db.getAsJsonArray("purchases").remove(0)
        val host = open(ViewMoreActivity::class.java, Intent().putExtra("type", "moreCourseList").putExtra("videoParams", VideoParams(courseTypeId = "2")))
        DialogInjectable.show(host.supportFragmentManager, CourseItem(courseId = "12", courseName = "SBI Clerk crash course"))
        texts(host)
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<ViewMoreActivity>).recreate().get()
        texts(again)
        // The dialog is looked up by its TAG on the recreated activity, and its header must still
        // name the course.
        val dialog = again.supportFragmentManager.findFragmentByTag(DialogInjectable.TAG) as DialogInjectable
        assertEquals("SBI Clerk crash course", dialog.binding.commonToolbar.textViewHeaderText.text.toString())
        dialog.binding.buttonSubmit.performClick()
        texts(again) { again.isFinishing }
        assertTrue(server.db.getAsJsonArray("purchases").any { it.asJsonObject["courseId"]?.asString == "12" && it.asJsonObject["candidateId"].asString == "101" })
    }

    @Test fun aReviewWrittenOnTheReviewsTabWhenRecreatedIsSentForTheCourseAndListed() {
        val detail = open(CourseDetailActivity::class.java, Intent().putExtra("course", CourseParams(courseData = CourseItem(courseId = "11"))))
        texts(detail) { "Reviews" in it }
        tap(detail, "Reviews")
        texts(detail) { "2 reviews" in it }
        tap(detail, "Add review")
        texts(detail)
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<CourseDetailActivity>).recreate().get()
        texts(again) { "2 reviews" in it }
        // all walks the whole fragment tree, because the review dialog may sit in any child
        // manager; single fails if there is none or more than one.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val dialog = all(again.supportFragmentManager).filterIsInstance<CourseReviewDialog>().single()
        dialog.binding.queryInput.setText("Good mock tests")
        dialog.binding.ratingBar.tapStar(4)
        dialog.binding.submitButton.performClick()
        // After submitting on the recreated screen, the new review text must show up in the list.
        assertTrue("Good mock tests" in texts(again) { "Good mock tests" in it })
    }

    @Test fun extendingValidityNeedsAChoiceThenGoesToTheCart() {
        val host = open(ViewMoreActivity::class.java, Intent().putExtra("type", "moreCourseList").putExtra("videoParams", VideoParams(courseTypeId = "2")))
        // A bought course's validity is its expiry date.
        val bought = server.db.getAsJsonArray("courses")[0].asJsonObject.deepCopy().apply { addProperty("validity", "2030-01-01 00:00:00") }
        val course = JsonMapper.fromJson(bought.toString(), CourseItem::class.java)
        val dialog = CourseValidityDialog.newInstance(host.supportFragmentManager, course)
        texts(host)
        shadowOf(app).clearNextStartedActivities()
        dialog.binding.courseValidityButton.performClick()
        // With nothing chosen, the button shows select_validity_message and starts no activity.
        assertEquals(app.getString(com.zendeno.coreapp.R.string.select_validity_message), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // Selects the second validity option at index 1, after which the button opens the cart
        // with packageID extendCourseValidity.
        dialog.onValiditySelected(dialog.validityList[1], 1)
        dialog.binding.courseValidityButton.performClick()
        val cart = shadowOf(app).nextStartedActivity
        assertEquals(CourseCartActivity::class.java.name, cart.component?.className)
        assertEquals("extendCourseValidity", (cart.getSerializableExtra("course") as CourseParams).packageID)
    }

    @Test fun aValidityAMonthAwayCountsDownFromAMonth() {
        val host = open(ViewMoreActivity::class.java, Intent().putExtra("type", "moreCourseList").putExtra("videoParams", VideoParams(courseTypeId = "2")))
        // 30 days is 720 hours, and 30 seconds are added on top.
        val month = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30) + 30_000))
        val bought = server.db.getAsJsonArray("courses")[0].asJsonObject.deepCopy().apply { addProperty("validity", month) }
        val dialog = CourseValidityDialog.newInstance(host.supportFragmentManager, JsonMapper.fromJson(bought.toString(), CourseItem::class.java))
        texts(host)
        // The timer must read 720:00:00 or one second under.
        assertTrue(dialog.binding.timerButton.text.toString(), dialog.binding.timerButton.text.toString() in setOf("720:00:00", "719:59:59"))
    }

    @Test fun aCourseWithoutAValidityOpensItsValidityDialog() {
        val host = open(ViewMoreActivity::class.java, Intent().putExtra("type", "moreCourseList").putExtra("videoParams", VideoParams(courseTypeId = "2")))
        // This course has no validity set; the header must name it, and the expiry text must not
        // contain "null".
        val dialog = CourseValidityDialog.newInstance(host.supportFragmentManager, CourseItem(courseId = "11", courseName = "IBPS PO complete course"))
        texts(host)
        assertEquals("IBPS PO complete course", dialog.binding.toolbar.textViewHeaderText.text.toString())
        assertFalse(dialog.binding.expiry.text.contains("null"))
    }

    @Test fun theBundlePacksAndAnOpenValidityDialogKeepTheirInputsWhenRecreated() {
        open(PaperNotesActivity::class.java, Intent().putExtra("type", "itemBundle"))
        // Recreates the bundle screen straight after it opens.
        @Suppress("UNCHECKED_CAST") val bundles = (screens.last() as ActivityController<PaperNotesActivity>).recreate().get()
        // The combo packs, not the bundles that the user owns (none).
        assertTrue("Banking combo" in texts(bundles) { "Banking combo" in it })

        val host = open(ViewMoreActivity::class.java, Intent().putExtra("type", "moreCourseList").putExtra("videoParams", VideoParams(courseTypeId = "2")))
        val bought = server.db.getAsJsonArray("courses")[0].asJsonObject.deepCopy().apply { addProperty("validity", "2030-01-01 00:00:00") }
        val course = JsonMapper.fromJson(bought.toString(), CourseItem::class.java)
        CourseValidityDialog.newInstance(host.supportFragmentManager, course)
        texts(host)
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<ViewMoreActivity>).recreate().get()
        texts(again)
        val dialog = again.supportFragmentManager.findFragmentByTag(CourseValidityDialog.TAG) as CourseValidityDialog
        // The validity dialog found by its TAG after recreate must still name the course.
        assertEquals(course?.courseName, dialog.binding.toolbar.textViewHeaderText.text.toString())
    }

    @Test fun aBundlePageThatFailedIsAskedForAgainOnTheNextScroll() {
        // Twelve combos: a page of ten, then the last two.
        val twelve = { s: ApiServer -> s.db.getAsJsonArray("bundles").let { all -> repeat(10) { i -> all.add(all[0].asJsonObject.deepCopy().apply { addProperty("id", "x$i") }) } } }
        twelve(server)
        val bundles = open(PaperNotesActivity::class.java, Intent().putExtra("type", "itemBundle"))
        val fragment = bundles.supportFragmentManager.fragments.filterIsInstance<BundleListFragment>().single()
        val list = fragment.binding.recyclerView
        // The first page holds ten rows.
        texts(bundles) { list.adapter?.itemCount == 10 }
        // With the server stopped, the scroll to the end asks for the next page and that request
        // fails.
        server.stop()
        swipeToEnd(bundles, list)
        // ViewModelProvider on the fragment gives back the PaperViewModel the fragment already
        // holds, so its bundle LiveData shows the failure.
        texts(bundles) { ViewModelProvider(fragment)[PaperViewModel::class.java].getBundlePackLiveData().value is Result.Failure }
        serverBack(twelve)
        // A second swipe on the same list must ask again and bring in the last two, 12 in all.
        swipeToEnd(bundles, list)
        texts(bundles) { list.adapter?.itemCount == 12 }
        assertEquals(12, list.adapter?.itemCount)
    }

    @Test fun aTeachersCoursePageThatFailedIsAskedForAgainOnTheNextScroll() {
        // Twelve of Ravi Sharma's courses: a page of ten, then the last two.
        val twelve = { s: ApiServer -> s.db.getAsJsonArray("courses").let { all -> repeat(10) { i -> all.add(all[2].asJsonObject.deepCopy().apply { addProperty("courseId", "9$i") }) } } }
        twelve(server)
        // Opens the profile of teacher id 1.
        val profile = open(TopperActivity::class.java, Intent().putExtra("type", "course").putExtra("teacher", CourseParams(teacherList = TeachersList(id = "1"))))
        texts(profile)
        tap(profile, "Courses")
        // Waits for a known course title before taking the courses fragment, which single needs to
        // find exactly once.
        texts(profile) { "Banking awareness live" in it }
        val fragment = profile.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TeacherCoursesFragment>().single()
        val list = fragment.binding.recyclerCourse
        texts(profile) { list.adapter?.itemCount == 10 }
        server.stop()
        swipeToEnd(profile, list)
        texts(profile) { fragment.otpViewModel.getPurchasedCourseLiveData().value is Result.Failure }
        // After the failed page, the load-more progress bar must be gone.
        assertEquals(View.GONE, fragment.binding.progressBarMore.visibility)
        serverBack(twelve)
        swipeToEnd(profile, list)
        texts(profile) { list.adapter?.itemCount == 12 }
        assertEquals(12, list.adapter?.itemCount)
    }
}
