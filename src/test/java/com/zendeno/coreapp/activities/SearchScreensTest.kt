/*
 * Drives JobPelvaZoDetailsActivity against a local ApiServer, each time building it from an
 * Intent. The list test hosts MoreCurrentListFragment in a bare instance, waits for the server's
 * list, and taps a row. The detail tests pass a ContentItem inside VideoParams under a type extra
 * and wait for the fragment to fill from the server. Each test starts its own server and records
 * every controller, so @After can destroy them all and stop the server only if one was started.
 */
package com.zendeno.coreapp.activities

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.currentaffairs.FragmentThreeHost
import app.currentaffairs.MoreCurrentListFragment
import app.currentaffairs.PelvaZoFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.pelvaZo.ContentItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer

/** Current affairs: the list SearchActivity shows for "verticalPelvaZo", one affair, one job. */
@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var server: ApiServer? = null
    private val screens = mutableListOf<ActivityController<JobPelvaZoDetailsActivity>>()

    @After fun stop() { screens.forEach { it.destroy() }; server?.stop() }

    /**
     * Up to 100 rounds of 100 ms looper time plus 50 ms real sleep; it gives up silently.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(50)
        }
    }

    /**
     * Every screen is kept so it can be destroyed after the test.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(JobPelvaZoDetailsActivity::class.java, intent).setup().also { screens.add(it) }.get()

    /**
     * The item travels as currentAfairItem inside VideoParams, with type choosing which detail
     * fragment is shown.
     */
    private fun details(type: String, item: ContentItem) = open(Intent(app, JobPelvaZoDetailsActivity::class.java)
        .putExtra("type", type).putExtra("videoParams", VideoParams().apply { currentAfairItem = item }))

    @Test fun theListShowsTheEnglishAffairsAndATapOpensTheDetails() {
        server = ApiServer().start()
        // With no extras the activity is only a container for the list fragment.
        val host = open(Intent(app, JobPelvaZoDetailsActivity::class.java))
        val list = MoreCurrentListFragment.createInstance("1")
        // commitNow attaches the fragment at once, so its binding can be polled right away.
        host.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, list).commitNow()
        waitFor { list.binding.recyclerView.adapter != null }
        val shown = list.binding.recyclerView.adapter as RecyclerView.Adapter<*>
        // The server's list holds two affairs.
        assertEquals(2, shown.itemCount)
        assertTrue(server!!.log.any { it.startsWith("candidate/common/getCurrentAffairsList -> 200") })

        // Calls the click handler directly with an item whose id is "2".
        list.onItemClick(ContentItem(pelvaZoId = "2", title = "Monsoon report published"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(JobPelvaZoDetailsActivity::class.java.name, started.component?.className)
        assertEquals("pelvaZo", started.getStringExtra("type"))
        // The item comes back out of the serialized VideoParams with its id intact.
        assertEquals("2", (started.getSerializableExtra("videoParams") as VideoParams).currentAfairItem?.pelvaZoId)
    }

    @Test fun anAffairShowsItsTitleAtOnceAndThenTheFullTextFromTheServer() {
        server = ApiServer().start()
        val screen = details("pelvaZo", ContentItem(pelvaZoId = "1", title = "New metro line opens", smallBody = "Short"))
        val shown = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as PelvaZoFragment
        // The title is shown straight from the passed item, before any server reply.
        assertEquals("New metro line opens", shown.binding.headlineText.text.toString())
        // The full text replaces the short body only after the server answers.
        waitFor { shown.binding.detailsText.text.contains("twelve stations") }
        assertTrue(shown.binding.detailsText.text.contains("twelve stations"))
    }

    @Test fun aJobShowsItsDescriptionAndAnUnknownJobShowsNoData() {
        server = ApiServer().start()
        val job = details("jobAffair", ContentItem(jobId = "1")).supportFragmentManager
            .findFragmentById(R.id.fragment_container) as FragmentThreeHost
        waitFor { job.binding.txtDetails.text.contains("1200 posts") }
        assertTrue(job.binding.txtDetails.text.contains("1200 posts"))
        // The PDF section shows for a job whose details were found.
        assertEquals(View.VISIBLE, job.binding.layoutViewPdf.visibility)

        // The id 99 matches no job on the server.
        val none = details("jobAffair", ContentItem(jobId = "99")).supportFragmentManager
            .findFragmentById(R.id.fragment_container) as FragmentThreeHost
        waitFor { none.binding.layoutNoData.root.visibility == View.VISIBLE }
        // An unknown job shows the no-data layout with its text.
        assertEquals("No jobs found", none.binding.layoutNoData.textSearch.text.toString())
    }
}
