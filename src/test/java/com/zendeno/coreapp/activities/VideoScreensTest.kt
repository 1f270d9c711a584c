/*
 * Exercises the video area's screens (chapter lists, players, playlists, notes, assignments,
 * seminars, timetable and live classes) under Robolectric, against a local ApiServer seeded with
 * candidate 101's session and the server's app config. open builds each activity from its intent
 * extras and records the controller, and stop tears the screens down newest first. The server
 * answers on its own thread and lists are not laid out, so checks read what a screen shows through
 * texts, which binds every RecyclerView row itself, and shows polls that reading through waitFor.
 * tapRow binds one row the same way and clicks it. lists and pager find lists and pagers nested in
 * ViewPager2 pages, and started reads the intent that a tap launched.
 */
package com.zendeno.coreapp.activities

import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.whinc.widget.ratingbar.tapStar
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.databinding.AddReviewBinding
import app.injection3.PlayerSelectionDialog
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import app.pdf.PdfParams
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import schedule.ScheduleFragment
import app.seminar.SeminarDescriptionFragment
import app.seminar.ZoomClassCategoryFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import java.util.concurrent.TimeUnit
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The video area's screens for a signed-in candidate (101, who bought course 12) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VideoScreensTest {
    /**
     * Reads the Robolectric application on each access, so it always belongs to the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Controllers in the order opened; the recreate tests take the last one, so it must be the
     * screen just opened.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before fun signIn() {
        server = ApiServer().start()
        // The session entry makes the server accept token-101 as candidate 101; the same token
        // goes into TinyDB and AppConstants.pendingMessage for the app's own requests.
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        TinyDB(app).putString("candidate_id", "101")
        AppConstants.pendingMessage = "token-101"
        // The app's config holder is filled from the same appConfig JSON the server holds, so
        // screens that read config agree with what the server serves.
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
    }

    /**
     * Screens close newest first. Each teardown runs inside runCatching, so one screen that fails
     * to pause, stop or destroy does not skip the others or leave the server running.
     */
    @After fun stop() { screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }; server.stop() }

    /**
     * setClass rewrites the component of the given intent, so an intent taken from started can be
     * passed back in as it is. The controller is recorded before setup, so a screen that throws
     * during create, start or resume is still torn down.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).also { screens += it }.setup().get()

    /** Course 12 as the app carries it between screens: bought by the candidate. */
    private fun course(): CourseParams = JsonMapper.fromJson(
        """{"courseData":{"courseId":"12","courseName":"SBI Clerk crash course","price":"0","purchased":"1"}}""",
        CourseParams::class.java)!!
    /**
     * Only id and courseId are given; every other field of the item stays as JSON parsing leaves
     * an absent key.
     */
    private fun category(id: String) = JsonMapper.fromJson("""{"id":"$id","courseId":"12"}""", CategoryListItem::class.java)
    /**
     * videoCount is passed as text, as the server's JSON carries it; the chapter tests use
     * subcategory 1 with a count of 2.
     */
    private fun subCategory(id: String, count: String) =
        JsonMapper.fromJson("""{"subCategoryId":"$id","videoCount":"$count"}""", SubCategoryItem::class.java)

    /** The texts the screen shows, rows of lists included (bound one by one, as the list would). */
    private fun texts(view: View): List<String> = when {
        // A hidden view and everything beneath it add nothing, so texts on a hidden tab are
        // skipped.
        view.visibility != View.VISIBLE -> emptyList()
        // A list is read through its adapter rather than its laid-out children: each position is
        // bound into a new holder and its item view walked, so rows that were never laid out still
        // count, and a list without an adapter gives nothing. The RecyclerView that ViewPager2
        // owns falls to the ViewGroup branch instead, so only pages that exist as its children are
        // read.
        view is RecyclerView && view.parent !is ViewPager2 -> view.adapter?.let { a ->
            @Suppress("UNCHECKED_CAST") val typed = a as RecyclerView.Adapter<RecyclerView.ViewHolder>
            (0 until a.itemCount).flatMap { i ->
                val holder = typed.createViewHolder(view, typed.getItemViewType(i))
                typed.onBindViewHolder(holder, i)
                texts(holder.itemView)
            }
        } ?: emptyList()
        // Blank texts are dropped, so a label holding only spaces adds no entry; two bound rows
        // with one title each give two strings.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Children are read depth-first in child order, which is the order shows and the tests'
        // !in checks work on.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Lets the screen work until [done] holds (the server answers on its own thread). */
    private fun waitFor(done: () -> Boolean) {
        // Polls at most 150 rounds, each advancing the main looper by 100 ms and sleeping 30 ms,
        // so a wait lasts about 4.5 s real and 15 s looper time at most. On timeout it simply
        // returns, and the caller's assertion fails.
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(30)
        }
    }

    /**
     * Every wanted text must appear somewhere on the screen, in any order. After the wait the
     * screen is read once more and that list becomes the failure message, so a miss shows what was
     * actually on screen.
     */
    private fun shows(activity: Activity, vararg wanted: String) {
        waitFor { texts(activity).containsAll(wanted.toList()) }
        val seen = texts(activity)
        assertTrue("$seen", seen.containsAll(wanted.toList()))
    }

    /**
     * Takes the next queued start from this activity's shadow, so each call consumes one intent;
     * it is null when nothing was started.
     */
    private fun started(activity: AppCompatActivity): Intent? =
        org.robolectric.Shadows.shadowOf(activity).nextStartedActivity

    /** Binds row [index] of [list] as the list would and taps its view [id] (or the row around it that takes taps). */
    private fun tapRow(list: RecyclerView, index: Int, id: Int) {
        // As in texts, the row is bound into a holder of its own rather than looked up among
        // laid-out children.
        @Suppress("UNCHECKED_CAST") val typed = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = typed.createViewHolder(list, typed.getItemViewType(index))
        typed.onBindViewHolder(holder, index)
        // The id must exist in the row; a null from findViewById fails the test here.
        var view: View = holder.itemView.findViewById(id)
        // Climbs from that view to the nearest clickable ancestor and stops at the row's root. A
        // tap on a non-clickable icon thus reaches the container that takes the click, and if
        // nothing on the way is clickable, the root itself is clicked.
        while (!view.isClickable && view !== holder.itemView) view = view.parent as View
        view.performClick()
    }

    /**
     * The RecyclerView directly inside ViewPager2 is the pager's own, so it is searched for the
     * lists on its pages; any other RecyclerView counts as one list and is not looked into. The
     * order is depth-first, which the tests' first and last picks rely on.
     */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> if (view.parent is ViewPager2) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first ViewPager2 found depth-first, or null if the tree has none; callers apply
     * !! to it.
     */
    private fun pager(view: View): ViewPager2? = view as? ViewPager2
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }

    private fun list(activity: Activity, id: Int): RecyclerView {
        // Waits until the list with this id has at least one row; a list that never fills is still
        // returned, and the following step fails on it.
        waitFor { (activity.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0) > 0 }
        return activity.findViewById(id)
    }

    @Test fun chapterListsTheSubcategoysVideosAndNotesAndPlaysThroughThePlayerChoice() {
        val screen = open(VideoListActivity::class.java, Intent().putExtra("course", course())
            .putExtra("category", category("1")).putExtra("subcategory", subCategory("1", "2")))
        // Only this subcategory's videos are expected; the next line checks that a video from
        // elsewhere in the course is absent.
        shows(screen, "Number series: basics", "Number series: missing terms")
        assertTrue("Simplification shortcuts" !in texts(screen))
        // Row 1's watch button opens the player choice; confirming its positive button is what
        // starts YoutubeVideoActivity.
        tapRow(list(screen, R.id.recycler_view_videos), 1, R.id.buttonWatch)
        val chooser = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        chooser.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val player = started(screen)!!
        assertEquals(YoutubeVideoActivity::class.java.name, player.component?.className)
        // The player receives the video as serializable VideoParams carrying its playable id.
        assertEquals("9bZkp7q19f0", (player.getSerializableExtra("videoParams") as VideoParams).playableVideoId)

        // More options of the first video: its assignments.
        tapRow(list(screen, R.id.recycler_view_videos), 0, R.id.iBMore)
        val sheet = ShadowDialog.getLatestDialog()
        val options = sheet.findViewById<RecyclerView>(R.id.moreOptionRCV)
        // The sheet's rows report their laid-out position, so the list is laid out before the tap.
        options.scrollToPosition(3)
        options.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 720, 1400)
        // findViewHolderForAdapterPosition returns only laid-out holders, which is why the scroll,
        // measure and layout at 720 by 1400 come first; position 3 is the assignments option.
        options.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val assignments = started(screen)!!
        assertEquals(AssignmentActivity::class.java.name, assignments.component?.className)
        // The assignments screen gets video id 501 and course 12 as string extras.
        assertEquals("501" to "12", assignments.getStringExtra("videoID") to assignments.getStringExtra("course"))

        // Switching without smooth scroll makes the second page current at once; its list holds
        // the chapter's notes.
        pager(screen.window.decorView)!!.setCurrentItem(1, false)
        shows(screen, "Number series formula sheet", "Number series practice set")
    }

    @Test fun aRecreatedChapterStillListsItsVideos() {
        shows(open(VideoListActivity::class.java, Intent().putExtra("course", course())
            .putExtra("category", category("1")).putExtra("subcategory", subCategory("1", "2"))), "Number series: basics")
        // The unchecked cast is needed because screens holds controllers of any type; recreate
        // rebuilds the activity from its saved state.
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<VideoListActivity>).recreate().get()
        shows(again, "Number series: basics", "Number series: missing terms")
    }

    @Test fun aVideoReviewNeedsAStarAndIsStoredForTheCandidate() {
        val screen = open(VideoListActivity::class.java, Intent().putExtra("course", course())
            .putExtra("category", category("1")).putExtra("subcategory", subCategory("1", "2")))
        shows(screen, "Number series: basics")
        tapRow(list(screen, R.id.recycler_view_videos), 0, R.id.buttonReview)
        ShadowLooper.idleMainLooper()
        // The review dialog is found by PlayerSelectionDialog.TAG, and its binding is read by
        // reflection from the private field binding.
        val dialog = screen.supportFragmentManager.findFragmentByTag(PlayerSelectionDialog.TAG)!!
        val form = dialog.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as AddReviewBinding
        // The review form spans the full window width.
        assertEquals(screen.window.decorView.width, form.root.width)
        form.submitButton.performClick()
        // A submit with no star only shows the rating-required toast.
        assertEquals(app.getString(R.string.review_rating_required), ShadowToast.getTextOfLatestToast())

        // tapStar(4) gives four stars, which the stored review later holds as the text 4.
        form.ratingBar.tapStar(4)
        form.queryInput.setText("Clear examples")
        form.submitButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Review added" }
        val stored = server.db.getAsJsonArray("reviews").map { it.asJsonObject }
            .single { it["videoId"]?.asString == "501" && it["candidateId"]?.asString == "101" }
        assertEquals("4" to "Clear examples", stored["rating"].asString to stored["reviewText"].asString)
    }

    @Test fun aPaidVideoOfACourseNotBoughtLeadsToBuyingIt() {
        // Swaps in course 11, priced and not purchased, parsed into the same class that courseData
        // already has.
        val course = course().apply { courseData = JsonMapper.fromJson(
            """{"courseId":"11","courseName":"IBPS PO complete course","price":"1999","purchased":"0"}""", courseData!!.javaClass)!! }
        val screen = open(VideoListActivity::class.java, Intent().putExtra("course", course)
            .putExtra("category", category("44")).putExtra("subcategory", subCategory("441", "2")))
        shows(screen, "Reading comprehension: demo", "Reading comprehension: inference")
        tapRow(list(screen, R.id.recycler_view_videos), 1, R.id.buttonWatch)
        // Either the package screen or the cart screen counts as leading to the purchase.
        assertTrue(started(screen)!!.component!!.className in
            listOf(CoursePackageActivity::class.java.name, CourseCartActivity::class.java.name))
    }

    @Test fun youtubeLectureIsEmbeddedInTheWebView() {
        // playerType 1 with a playable id is what this embed test drives; the PdfParams passed
        // along is empty.
        val video = VideoParams().apply { playableVideoId = "dQw4w9WgXcQ"; title = "Number series: basics"; playerType = "1"; videoId = "501" }
        val screen = open(YoutubeVideoActivity::class.java, Intent().putExtra("videoParams", video).putExtra("pdfParams", PdfParams()))
        val web = screen.binding.webViewVideo
        waitFor { shadowOf(web).lastLoadedUrl != null }
        // When the prefix does not match, the failure message shows the URL that was loaded.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://www.youtube.com/embed/dQw4w9WgXcQ"))
    }

    @Test fun localPlayerPlaysTheStreamAndClosesWithoutOne() {
        // Port 1 on the loopback address; the test checks only the media item and the play flag,
        // not actual playback.
        val url = "http://127.0.0.1:1/media/simplification.mp4"
        val screen = open(LocalPlayerActivity::class.java, Intent()
            .putExtra("videoParams", VideoParams().apply { playableVideoId = url }).putExtra("pdfParams", PdfParams()))
        val player = screen.binding.previewPlayer.player!!
        // The URL becomes the player's current media item, and the player is set to play as soon
        // as it is ready.
        assertEquals(url, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)

        // With no playable id, the screen finishes during setup.
        val empty = open(LocalPlayerActivity::class.java, Intent().putExtra("videoParams", VideoParams()))
        assertTrue(empty.isFinishing)
    }

    @Test fun playlistShowsItsVideosAndPlaysOne() {
        // Both extras are strings; isYoutube carries the playlist id PL1.
        val screen = open(YoutubeVideosPlayListActivity::class.java, Intent().putExtra("isFromConfig", "1").putExtra("isYoutube", "PL1"))
        shows(screen, "Quant in 10 minutes", "Reasoning warm-up")
        tapRow(list(screen, R.id.recycler_view_play_list), 0, R.id.iv_videos)
        assertEquals("dQw4w9WgXcQ", (started(screen)!!.getSerializableExtra("videoParams") as VideoParams).playableVideoId)
    }

    @Test fun aRecreatedPlaylistStillShowsOnlyItsOwnVideos() {
        // A second playlist with one video is added, so a screen that mixed playlists would list
        // three rows.
        server.db.getAsJsonArray("playlists").add(JsonMapper.fromJson(
            """{"playlistId": "PL2", "courseId": "12", "items": [{"videoId": "x2", "title": "English grammar recap"}]}""", com.google.gson.JsonObject::class.java))
        open(YoutubeVideosPlayListActivity::class.java, Intent().putExtra("isFromConfig", "1").putExtra("isYoutube", "PL1"))
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<YoutubeVideosPlayListActivity>).recreate().get()
        shows(again, "Quant in 10 minutes", "Reasoning warm-up")
        // After recreation, exactly PL1's two videos are listed.
        assertEquals(2, list(again, R.id.recycler_view_play_list).adapter!!.itemCount)
    }

    @Test fun videoNotesShowTheCoursesVideosThenItsNotes() {
        val screen = open(VideoNotesActivity::class.java, Intent().putExtra("course", course()))
        // The tab titles and a video and a note of the course must all be present together.
        shows(screen, "Videos", "Notes", "Number series: basics", "Simplification shortcuts")
    }

    @Test fun aRecreatedVideoNotesScreenKeepsItsTitleAndBackButton() {
        open(VideoNotesActivity::class.java, Intent().putExtra("course", course()))
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<VideoNotesActivity>).recreate().get()
        // The toolbar title returns after recreation, and its back button still finishes the
        // screen.
        assertEquals(app.getString(R.string.view_video_notes), again.binding.commonToolbar.textViewHeaderText.text.toString())
        again.binding.commonToolbar.buttonBack.performClick()
        assertTrue(again.isFinishing)
    }

    @Test fun videoAssignmentListsTheVideosAssignments() {
        // Type 1 with videoID 501 and course 12 requests that video's assignments.
        val screen = open(AssignmentActivity::class.java, Intent().putExtra("type", "1").putExtra("videoID", "501").putExtra("course", "12"))
        shows(screen, "Number series worksheet")
    }

    @Test fun aRecreatedVideoAssignmentScreenKeepsItsAssignmentsAndToolbar() {
        open(AssignmentActivity::class.java, Intent().putExtra("type", "1").putExtra("videoID", "501").putExtra("course", "12"))
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<AssignmentActivity>).recreate().get()
        // The recreated screen shows the assignment title in its toolbar along with the list.
        shows(again, app.getString(R.string.assignment), "Number series worksheet")
    }

    @Test fun anUploadedAnswerIsListedWithTheAssignmentAndOpens() {
        // The form VideoPlayerFragment uploads: the file as "assignDocs", the candidate and assignment in "body".
        val form = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("assignDocs", "answer.pdf", okhttp3.RequestBody.create(null, "%PDF-1.4".toByteArray()))
            .addFormDataPart("body", """{"data":{"candidateId":"101","assignmentId":"801"},"token":"token-101"}""").build()
        // The upload goes straight to the server's endpoint through a plain OkHttpClient, not
        // through the app, and the reply must contain Answer uploaded.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl + "course/misc/uploadCandidateVideoAssignment")
            .post(form).build()).execute().use { assertTrue(it.body!!.string().contains("Answer uploaded")) }

        val screen = open(AssignmentActivity::class.java, Intent().putExtra("type", "1").putExtra("videoID", "501").putExtra("course", "12"))
        shows(screen, "Number series worksheet")
        // The first list with rows is the assignment list; row 0's answer button opens the
        // uploaded file.
        tapRow(lists(screen.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }, 0, R.id.buttonYourAnswer)
        val pdf = started(screen)!!
        assertEquals(PdfActivity::class.java.name, pdf.component?.className)
        // The PDF address is the server's base URL followed by uploads/answers/ and the uploaded
        // file name.
        assertEquals(server.baseUrl + "uploads/answers/answer.pdf", (pdf.getSerializableExtra("pdfParams") as PdfParams).fileUrl)
    }

    @Test fun aSeminarOpensItsSlotsWithTheirCount() {
        // The seminar list is read with the selected course set to 1.
        TinyDB(app).putString("selectedCourseId", "1")
        val host = open(VideoNotesActivity::class.java, Intent().putExtra("course", course()))
        // VideoNotesActivity only hosts the fragment here: its first fragment's container id is
        // reused, and commitNow swaps the seminar categories in synchronously.
        host.supportFragmentManager.beginTransaction()
            .replace(host.supportFragmentManager.fragments[0].id, ZoomClassCategoryFragment.newInstance("0")).commitNow()
        shows(host, "Interview preparation with toppers")
        tapRow(lists(host.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }, 0, R.id.buttonViewSlotDetails)
        // The slot screen is started with CourseParams whose slotCount is 2.
        assertEquals(2, (started(host)!!.getSerializableExtra("course") as CourseParams).slotCount)
    }

    @Test fun seminarSlotsShowSeatsAndBookingGoesToTheCart() {
        val seminar = JsonMapper.fromJson("""{"seminarId":901,"title":"Interview preparation with toppers"}""", SeminarCategoryList::class.java)
        val screen = open(ZoomClassesActivity::class.java, Intent().putExtra("type", "zoomSlot")
            .putExtra("course", CourseParams().apply { seminarCategory = seminar }))
        // The first page shows the seminar itself; its slots are on page 1.
        shows(screen, "Interview preparation with toppers")
        pager(screen.window.decorView)!!.setCurrentItem(1, false)
        shows(screen, "Saturday morning batch", "Sunday evening batch")
        tapRow(lists(screen.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }, 0, R.id.buttonBuyNow)
        val cart = started(screen)!!
        assertEquals(CourseCartActivity::class.java.name, cart.component?.className)
        // Booking a slot hands the cart CourseParams whose product type is seminarSlot.
        assertEquals("seminarSlot", (cart.getSerializableExtra("course") as CourseParams).isProductType)
    }

    @Test fun aRebuiltSeminarDescriptionStillShowsIt() {
        val seminar = JsonMapper.fromJson("""{"seminarId":901,"title":"Interview preparation with toppers","description":"Mock interview rounds"}""", SeminarCategoryList::class.java)
        val screen = open(ZoomClassesActivity::class.java, Intent().putExtra("type", "zoomSlot")
            .putExtra("course", CourseParams().apply { seminarCategory = seminar }))
        screen.supportFragmentManager.beginTransaction()
            .replace(R.id.container, SeminarDescriptionFragment.create(CourseParams().apply { seminarCategory = seminar })).commitNow()
        shows(screen, "Mock interview rounds")
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<ZoomClassesActivity>).recreate().get()
        shows(again, "Mock interview rounds")
    }

    @Test fun timetableShowsTheCoursesClassesFromToday() {
        val host = open(VideoNotesActivity::class.java, Intent().putExtra("course", course()))
        // Hosted the same way as the seminar test: the timetable fragment for course 12 replaces
        // the host's first fragment synchronously.
        host.supportFragmentManager.beginTransaction().replace(host.supportFragmentManager.fragments[0].id, ScheduleFragment.newInstance(course())).commitNow()
        shows(host, "Live: quant doubt session")
        // The reasoning class is expected to be left out of the timetable.
        assertTrue("Live: reasoning puzzles" !in texts(host))
        // Recreated, it asks for the same course's timetable again.
        @Suppress("UNCHECKED_CAST") val again = (screens.last() as ActivityController<VideoNotesActivity>).recreate().get()
        // asked reads the server log again on every call and keeps only the timetable requests
        // with their status.
        val asked = { server.log.filter { it.startsWith("course/course/getTimetable ->") } }
        waitFor { asked().size == 2 }
        // Both requests, the first screen's and the recreated one's, were answered with 200.
        assertEquals(listOf(true, true), asked().map { it.startsWith("course/course/getTimetable -> 200") })
        shows(again, "Live: quant doubt session")
    }

    @Test fun aTimetableClassStillToComeTellsWhenItStartsAndOneStartedOpensItsLink() {
        // The added class starts at midnight today, so by now it has already begun.
        server.db.getAsJsonArray("videos").add(liveClass("603", java.time.LocalDate.now().atStartOfDay()))
        val host = open(VideoNotesActivity::class.java, Intent().putExtra("course", course()))
        host.supportFragmentManager.beginTransaction().replace(host.supportFragmentManager.fragments[0].id, ScheduleFragment.newInstance(course())).commitNow()
        shows(host, "Live: English grammar")
        // Row 0 of the first list is the class that has begun; tapping its title starts a view of
        // its link.
        tapRow(lists(host.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }, 0, R.id.tv_title)
        assertEquals("https://www.youtube.com/watch?v=abc", started(host)?.data?.toString())
        pager(host.window.decorView)!!.setCurrentItem(1, false)
        shows(host, "Live: quant doubt session")
        // The last list with rows is on the second page and holds the class still to come; tapping
        // it only shows a toast with its start time, formatted by formatDateTimeAmPm.
        tapRow(lists(host.window.decorView).last { (it.adapter?.itemCount ?: 0) > 0 }, 0, R.id.tv_title)
        assertEquals(host.getString(R.string.class_starts_at, analytics.GenericUtils.formatDateTimeAmPm("2030-06-01 18:00:00")),
            ShadowToast.getTextOfLatestToast())
    }

    /** A live class of course 12 (isLive, youtube "abc") starting at [at]. */
    private fun liveClass(id: String, at: LocalDateTime) = JsonMapper.fromJson("""{"videoId":"$id","courseId":"12","isLive":"1","isPaid":"1",
            "title":"Live: English grammar","source":"youtube","url":"https://www.youtube.com/watch?v=abc",
            "eventDateTime":"${at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))}"}""", com.google.gson.JsonObject::class.java)

    @Test fun aLiveClassLinkJoinsTheRunningClassInItsPlayer() {
        // The class began a minute ago, so it is running when the link is opened.
        server.db.getAsJsonArray("videos").add(liveClass("603", LocalDateTime.now().minusMinutes(1)))
        TinyDB(app).putBoolean("is_logged_in", true)
        // The deep link carries video id 603 in its path, and the app is marked as logged in
        // before it is handled.
        val link = open(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://example.com/live/603")))
        val watch = started(link)!!
        assertEquals(WatchLiveActivity::class.java.name, watch.component?.className)
        // The intent that DeepLinkActivity started is passed on unchanged to build
        // WatchLiveActivity.
        val screen = open(WatchLiveActivity::class.java, watch)
        // WatchLiveActivity starts the player and finishes only after the server's answer arrives,
        // hence the wait.
        waitFor { screen.isFinishing }
        val player = started(screen)!!
        assertEquals(YoutubeVideoActivity::class.java.name, player.component?.className)
        assertEquals("abc", (player.getSerializableExtra("videoParams") as VideoParams).playableVideoId)
    }

    @Test fun aLiveClassNotRunningOrUnreadableLeavesItsMessage() {
        // Video 601 is still to come and 602 is over; each screen shows its message instead of
        // finishing.
        val upcoming = open(WatchLiveActivity::class.java, Intent().putExtra("videoId", "601"))
        shows(upcoming, upcoming.getString(R.string.class_starts_at, analytics.GenericUtils.formatDateTimeAmPm("2030-06-01 18:00:00")))
        val completed = open(WatchLiveActivity::class.java, Intent().putExtra("videoId", "602"))
        shows(completed, completed.getString(R.string.no_live_class_message))
        // With the server stopped, the request fails and the failure message is shown.
        server.stop()
        val offline = open(WatchLiveActivity::class.java, Intent().putExtra("videoId", "601"))
        shows(offline, offline.getString(R.string.request_failed_message))
        // None of the three screens finishes.
        assertTrue(!upcoming.isFinishing && !completed.isFinishing && !offline.isFinishing)
    }

    @Test fun aClassLiveNowPlaysInTheYoutubePlayer() {
        // This class began 30 minutes ago.
        server.db.getAsJsonArray("videos").add(JsonMapper.fromJson("""{"videoId":"603","courseId":"12","isLive":"1","isPaid":"1",
            "title":"Live: English grammar","source":"youtube","url":"https://www.youtube.com/watch?v=abc",
            "eventDateTime":"${LocalDateTime.now().minusMinutes(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))}"}""",
            com.google.gson.JsonObject::class.java))
        // Type live opens the list of live classes.
        val screen = open(LiveClassListActivity::class.java, Intent().putExtra("type", "live"))
        shows(screen, "Live: English grammar")
        // Tapping the running class's title starts the embedded player with its playable id.
        tapRow(lists(screen.window.decorView).first { (it.adapter?.itemCount ?: 0) > 0 }, 0, R.id.tv_title)
        val player = started(screen)!!
        assertEquals(YoutubeVideoActivity::class.java.name, player.component?.className)
        assertEquals("abc", (player.getSerializableExtra("videoParams") as VideoParams).playableVideoId)
    }
}
