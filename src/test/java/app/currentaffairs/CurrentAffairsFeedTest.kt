/*
 * Robolectric tests that open SearchActivity, ViewMoreActivity and JobPelvaZoDetailsActivity
 * screens against an ApiServer whose JSON db a test may edit before the screen loads. open()
 * starts a screen picked by its "type" extra and hands back its first fragment. Because answers
 * arrive off the main thread, waitFor pumps the main looper until a condition holds. Assertions
 * then read the bindings, the next started activity, the latest toast and the server's request
 * log. After each test, stop() destroys every opened screen and then the server.
 */
package app.currentaffairs

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JobListBinding
import app.databinding.JobsAffairsBinding
import app.network.Result
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.JobPelvaZoDetailsActivity
import com.zendeno.coreapp.activities.SearchActivity
import com.zendeno.coreapp.activities.ViewMoreActivity
import com.zendeno.coreapp.data.remote.model.pelvaZo.ContentItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.PelvaZoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.ApiServer
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.util.concurrent.TimeUnit

/** Current affairs and jobs: the feed, the list's language filter and the more-jobs list. */
@RunWith(RobolectricTestRunner::class)
class CurrentAffairsFeedTest {
    /**
     * A getter, so each use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Nullable because some tests stop the server partway and set it to null, which stop()
     * tolerates.
     */
    private var server: ApiServer? = null
    /**
     * Every controller that is opened is kept here, so stop() can destroy it.
     */
    private val screens = mutableListOf<ActivityController<out FragmentActivity>>()

    @After fun stop() { screens.forEach { it.destroy() }; server?.stop() }

    /**
     * Runs up to 100 rounds; each idles the main looper for 100 ms of looper time, checks, then
     * sleeps 50 ms of real time so network threads can post their results. It gives up with false
     * after about five seconds of sleeping; most callers wrap it in assertTrue.
     */
    private fun waitFor(check: () -> Boolean): Boolean {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * setup() drives the activity through create, start and resume. first() assumes the activity
     * has added a fragment by then and throws if none is present.
     */
    private fun <A : FragmentActivity> open(type: Class<A>, screen: String): Fragment {
        val controller = Robolectric.buildActivity(type, Intent(app, type).putExtra("type", screen)).setup()
        screens.add(controller)
        return controller.get().supportFragmentManager.fragments.first()
    }

    /**
     * Robolectric gives the list no layout pass of its own, so measuring and laying it out at 1080
     * by 1920 creates the view holders. The !! fails if the row at that position is not among
     * them.
     */
    private fun RecyclerView.tap(position: Int) {
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.constraintMain).performClick()
    }

    /**
     * With the default db the feed shows two jobs, two affairs and one banner page. Tapping affair
     * 0 must start the details screen with type "pelvaZo" and the item whose pelvaZoId is "2".
     */
    @Test fun theFeedShowsBannersAffairsAndJobsAndATapOpensTheAffair() {
        server = ApiServer().start()
        val feed = open(SearchActivity::class.java, "pelvaZo")
        val binding = DataBindingUtil.getBinding<JobsAffairsBinding>(feed.requireView())!!
        // Only the jobs list is waited on, so the affairs list and the banner pager must already
        // be filled when it is.
        assertTrue(waitFor { binding.recycleJob.adapter?.itemCount == 2 })
        assertEquals(2, binding.recyclePelvaZo.adapter?.itemCount)
        assertEquals(View.VISIBLE, binding.viewPager.visibility)
        assertEquals(1, binding.viewPager.adapter?.itemCount)

        binding.recyclePelvaZo.tap(0)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(JobPelvaZoDetailsActivity::class.java.name, started.component?.className)
        assertEquals("pelvaZo", started.getStringExtra("type"))
        assertEquals("2", (started.getSerializableExtra("videoParams") as VideoParams).currentAfairItem?.pelvaZoId)

        // A job whose content is a link opens in the in-app web view.
        binding.recycleJob.tap(1)
        // Lets the dialog fragment's transaction commit before the fragment manager is searched
        // for it.
        ShadowLooper.idleMainLooper()
        assertNotNull(feed.parentFragmentManager.fragments.firstOrNull { it is web.WebViewDialog })
    }

    @Test fun aFeedBannerWithItsContentCanBeSerialized() {
        server = ApiServer().start()
        // Gives the third banner's customData a nested content array, so the serialized banner
        // also carries a ContentItem.
        server!!.db.getAsJsonArray("banners")[2].asJsonObject["customData"].asJsonObject.add("content", JsonParser.parseString("""[{"pelvaZoId":"2"}]"""))
        val live = ViewModelProvider(open(SearchActivity::class.java, "pelvaZo"))[PelvaZoViewModel::class.java].getFeedBannerLiveData()
        assertTrue(waitFor { live.value is Result.Success })
        // writeObject throws if anything reachable from the banner is not Serializable, so getting
        // past it is the whole check.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject((live.value as Result.Success).data.data!!.banners[0])
    }

    @Test fun aFeedWithNothingShowsTheNoDataLayoutAndAFailureTheErrorToast() {
        server = ApiServer().start()
        // Empty arrays for affairs, jobs and banners make the feed request succeed with nothing to
        // show.
        listOf("pelvaZo", "jobs", "banners").forEach { server!!.db.add(it, JsonArray()) }
        val empty = DataBindingUtil.getBinding<JobsAffairsBinding>(open(SearchActivity::class.java, "pelvaZo").requireView())!!
        assertTrue(waitFor { empty.layoutNoAllData.root.visibility == View.VISIBLE })
        assertEquals(View.GONE, empty.recyclePelvaZo.visibility)
        // With the server stopped, the screen opened next gets a failed request and must show the
        // error_message toast.
        server!!.stop(); server = null

        open(SearchActivity::class.java, "pelvaZo")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(app.getString(R.string.error_message), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Calls onCourseClick directly with a short youtu.be link and a full watch link. The second
     * must yield the id "abc123" without its "&t=5" parameter.
     */
    @Test fun aYoutubeAffairWithAShortLinkOpensThePlayer() {
        server = ApiServer().start()
        val feed = open(SearchActivity::class.java, "pelvaZo") as PelvaZoFragment2
        feed.onCourseClick(ContentItem(contentType = "youtube", url = "https://youtu.be/abc123", title = "Budget"))
        assertEquals(com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        feed.onCourseClick(ContentItem(contentType = "youtube", url = "https://www.youtube.com/watch?v=abc123&t=5", title = "Budget"))
        assertEquals("abc123", (shadowOf(app).nextStartedActivity.getSerializableExtra("videoParams") as VideoParams).playableVideoId)
    }

    /** Twelve English affairs: a page of ten, then the last two. */
    private val twelve = { s: ApiServer -> s.db.getAsJsonArray("pelvaZo").let { all -> repeat(10) { i -> all.add(all[0].asJsonObject.deepCopy().apply { addProperty("pelvaZoId", "9$i") }) } } }

    /**
     * The first page shows ten English affairs; applying the Hindi filter must show the single
     * Hindi one. The scroll is made before the filtered answer comes back, so the count of exactly
     * two requests shows that scroll asked for no page.
     */
    @Test fun theLanguageFilterAsksForTheHindiAffairsAndAViewMadeAgainShowsThemOnce() {
        server = ApiServer().start().also(twelve)
        val more = open(ViewMoreActivity::class.java, "morePelvaZoList") as MoreCurrentListFragment
        val list = more.binding
        assertTrue(waitFor { list.recyclerView.adapter?.itemCount == 10 })
        list.dateFilterCard.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.hindiText).performClick()
        sheet.findViewById<View>(R.id.applyButton).performClick()
        list.recyclerView.scrollBy(0, 2000) // before the answer comes
        assertTrue(waitFor { list.recyclerView.adapter?.itemCount == 1 })
        // Counts only successful calls to the affairs endpoint in the server log.
        val asked = { server!!.log.count { it.startsWith("candidate/common/getCurrentAffairsList -> 200") } }
        assertEquals(2, asked())
        // Detaching and then attaching destroys the fragment's view and builds it again, while the
        // fragment and its ViewModel stay.
        more.parentFragmentManager.beginTransaction().detach(more).commitNow()
        more.parentFragmentManager.beginTransaction().attach(more).commitNow()
        // Waits both for the third request and for the ViewModel's Success, so the count below is
        // read only after the new answer has landed. It must stay at one, not grow to two.
        assertTrue(waitFor { asked() == 3 && ViewModelProvider(more)[PelvaZoViewModel::class.java].getDetailLiveData().value is Result.Success })
        assertEquals(1, more.binding.recyclerView.adapter?.itemCount)
    }

    /**
     * Marking job 1 with active "0" leaves one job listed; tapping it must open the details screen
     * as "jobAffair" with jobId "1".
     */
    @Test fun moreJobsListsTheActiveJobsAndATapOpensTheJob() {
        server = ApiServer().start()
        server!!.db.getAsJsonArray("jobs").get(1).asJsonObject.addProperty("active", "0")
        val jobs = DataBindingUtil.getBinding<JobListBinding>(open(ViewMoreActivity::class.java, "moreMoreJobs").requireView())!!
        assertTrue(waitFor { jobs.recycleMoreJob.adapter?.itemCount == 1 })
        jobs.recycleMoreJob.tap(0)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(JobPelvaZoDetailsActivity::class.java.name, started.component?.className)
        assertEquals("jobAffair", started.getStringExtra("type"))
        assertEquals("1", (started.getSerializableExtra("videoParams") as VideoParams).currentAfairItem?.jobId)
    }

    /**
     * recreate() rebuilds the activity as a configuration change would, so the jobs fragment is
     * looked up again by its type in the new activity.
     */
    @Test fun moreJobsKeepsItsToolbarWhenTheScreenIsRecreated() {
        server = ApiServer().start()
        open(ViewMoreActivity::class.java, "moreMoreJobs")
        val jobs = screens.last().recreate().get().supportFragmentManager.fragments.first { it is FragmentSixHost }
        assertEquals(View.VISIBLE, DataBindingUtil.getBinding<JobListBinding>(jobs.requireView())!!.viewMoreToolbar.root.visibility)
    }

    /**
     * The details screen is built directly with VideoParams, as the feed would pass them; the
     * header must show the job's own title.
     */
    @Test fun aJobOpenedFromTheFeedIsHeadedWithItsOwnTitle() {
        server = ApiServer().start()
        val params = VideoParams().apply { currentAfairItem = ContentItem(jobId = "1", title = "Clerk recruitment 2026") }
        val controller = Robolectric.buildActivity(JobPelvaZoDetailsActivity::class.java, Intent(app, JobPelvaZoDetailsActivity::class.java)
            .putExtra("type", "jobAffair").putExtra("videoParams", params)).setup()
        screens.add(controller)
        val job = controller.get().supportFragmentManager.fragments.first() as FragmentThreeHost
        assertEquals("Clerk recruitment 2026", job.binding.toolbar.textViewHeaderText.text.toString())
    }

    /**
     * Stops the server after the first page of ten, swipes to the end, and expects a Failure with
     * the progress bar gone. It then starts a server with twelve affairs again and swipes once
     * more, expecting the last two to load.
     */
    @Test fun aPageThatFailedIsAskedForAgainOnTheNextScroll() {
        server = ApiServer().start().also(twelve)
        val more = open(ViewMoreActivity::class.java, "morePelvaZoList") as MoreCurrentListFragment
        val list = more.binding.recyclerView
        // Goes back to the top, smooth-scrolls to the last row, and waits until the list can
        // scroll no further and is idle. The wait's result is ignored.
        fun swipeToEnd() {
            list.scrollToPosition(0)
            list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
            waitFor { !list.canScrollVertically(1) && list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        }
        assertTrue(waitFor { list.adapter?.itemCount == 10 })
        server!!.stop()
        swipeToEnd()
        assertTrue(waitFor { ViewModelProvider(more)[PelvaZoViewModel::class.java].getDetailLiveData().value is Result.Failure })
        assertEquals(View.GONE, more.binding.progressBarMore.visibility)
        server = ApiServer().start().also(twelve)
        swipeToEnd()
        assertTrue(waitFor { list.adapter?.itemCount == 12 })
    }
}
