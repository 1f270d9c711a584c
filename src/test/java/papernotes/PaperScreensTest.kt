/*
 * Drives the previous-paper and syllabus screens of PaperNotesActivity under Robolectric against
 * an ApiServer started for each test, signed in the same way as the e-book tests. open builds the
 * activity from a given Intent and returns the fragment in R.id.fragment_container, so one helper
 * serves both a first screen and an Intent a tap has just started. Taps go through tapRow, which
 * lays the list out so its rows exist; each started Intent is then read from the shadow
 * application and checked or opened in turn.
 */
package papernotes

import analytics.AppConstants
import analytics.JsonMapper
import analytics.TinyDB
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pdf.PdfParams
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.PaperNotesActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryList
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import config.AppConfigHolder
import ebook.ui.EBookParams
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
import standin.ApiServer
import syllabus.SyllabusFragment
import java.util.concurrent.TimeUnit

/** Previous papers and syllabi: exam types, the papers of a type, the syllabi, each opening its PDF. */
@RunWith(RobolectricTestRunner::class)
class PaperScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Every controller open builds; stop destroys them all, and recreate() is called on the last
     * one.
     */
    private val screens = mutableListOf<ActivityController<PaperNotesActivity>>()

    @Before fun signIn() {
        server = ApiServer().start()
        server.db.getAsJsonObject("sessions").addProperty("token-101", "101")
        TinyDB(app).putString(AppConstants.AUTH_TOKEN, "token-101")
        TinyDB(app).putString("candidate_id", "101")
        AppConstants.pendingMessage = "token-101"
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
    }

    @After fun stop() {
        screens.forEach { it.destroy() }
        server.stop()
    }

    /**
     * Up to 100 rounds of running main-looper tasks due within 100 ms, checking and sleeping 50
     * ms; it returns without failing when the check never holds.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(50)
        }
    }

    /**
     * The !! fails the test at once when the activity put no fragment in the container.
     */
    private fun open(intent: Intent) =
        Robolectric.buildActivity(PaperNotesActivity::class.java, intent).setup().also { screens.add(it) }.get()
            .supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    /**
     * A RecyclerView under Robolectric has no rows until it is measured and laid out; an exact
     * 1080×2000 frame binds the rows, then the child with the given id in that row's view is
     * clicked. The !! fails when the position has no laid-out row.
     */
    private fun tapRow(list: RecyclerView, position: Int, id: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    @Test fun aTypeOpensItsPapersNewestFirstAndAPaperOpensItsPdf() {
        val types = open(Intent(app, PaperNotesActivity::class.java).putExtra("type", "paperCategory")) as PaperCategoryFragment
        waitFor { types.binding.categoryRecycler.adapter!!.itemCount > 0 }
        assertEquals(2, types.binding.categoryRecycler.adapter!!.itemCount)
        tapRow(types.binding.categoryRecycler, 0, R.id.buttonViewPaper)
        // The tap only records the Intent, which carries the chosen type as EBookParams under
        // "ebook".
        val byType = shadowOf(app).nextStartedActivity
        val params = byType.getSerializableExtra("ebook") as EBookParams
        assertEquals("IBPS PO prelims", params.paperCategory?.title)

        // Opening that Intent shows the type's papers in an EBookFragment.
        val papers = open(byType) as EBookFragment
        waitFor { papers.binding.recycleNotesList.adapter!!.itemCount > 0 }
        assertEquals(2, papers.binding.recycleNotesList.adapter!!.itemCount)
        tapRow(papers.binding.recycleNotesList, 0, R.id.buttonViewPdf)
        val pdf = shadowOf(app).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, pdf.component?.className)
        val pdfParams = pdf.getSerializableExtra("pdfParams") as PdfParams
        assertEquals("IBPS PO prelims 2024", pdfParams.name)
        // The file URL is the server's configured base URL followed by the paper's file path.
        assertEquals(ApiServer.configuredBaseUrl() + "files/ibps-po-prelims-2024-3.pdf", pdfParams.fileUrl)
        // A paper's PDF may be downloaded and is not an e-book PDF.
        assertTrue(pdfParams.isDownloadable)
        assertFalse(pdfParams.isEBookPDF)
    }

    @Test fun thePapersOfATypeKeepTheirTitleAndListWhenTheScreenIsRecreated() {
        val types = open(Intent(app, PaperNotesActivity::class.java).putExtra("type", "paperCategory")) as PaperCategoryFragment
        waitFor { types.binding.categoryRecycler.adapter!!.itemCount > 0 }
        tapRow(types.binding.categoryRecycler, 0, R.id.buttonViewPaper)
        // The papers screen is now screens.last(), which recreate() rebuilds.
        open(shadowOf(app).nextStartedActivity)
        val papers = screens.last().recreate().get().supportFragmentManager.findFragmentById(R.id.fragment_container) as EBookFragment
        waitFor { papers.binding.recycleNotesList.adapter!!.itemCount > 0 }
        // The header still shows the type's title after the rebuild, and the list refills with
        // both papers.
        assertEquals("IBPS PO prelims", papers.binding.commonToolbar.textViewHeaderText.text.toString())
        assertEquals(2, papers.binding.recycleNotesList.adapter!!.itemCount)
    }

    @Test fun anUnknownTypeShowsNoPapers() {
        // No "type" extra, only a category with id "9", for which the server has no papers.
        val papers = open(Intent(app, PaperNotesActivity::class.java)
            .putExtra("ebook", EBookParams(paperCategory = PaperCategoryList(id = "9", title = "Gone")))) as EBookFragment
        // Waits for the getExamPapers request and for loading to end, so the no-data check sees
        // the final state.
        waitFor { server.log.any { it.startsWith("notes/notes/getExamPapers") } && papers.binding.progressBar.visibility == View.GONE }
        assertEquals(View.VISIBLE, papers.binding.layoutNoData.root.visibility)
        assertEquals(app.getString(R.string.no_data_message), papers.binding.layoutNoData.textSearch.text.toString())
    }

    @Test fun theSyllabiListAndOneOpensItsPdf() {
        val syllabi = open(Intent(app, PaperNotesActivity::class.java).putExtra("type", "allSyllabus")) as SyllabusFragment
        waitFor { syllabi.binding.syllabusList.adapter!!.itemCount > 0 }
        assertEquals(2, syllabi.binding.syllabusList.adapter!!.itemCount)
        // Position 1 is the second syllabus, whose PDF URL is checked.
        tapRow(syllabi.binding.syllabusList, 1, R.id.buttonViewPdf)
        val pdfParams = shadowOf(app).nextStartedActivity.getSerializableExtra("pdfParams") as PdfParams
        assertEquals(ApiServer.configuredBaseUrl() + "files/ssc-cgl-syllabus.pdf", pdfParams.fileUrl)
    }

    @Test fun theSyllabiKeepTheirToolbarWhenRecreated() {
        // Recreates without waiting for the list to load; only the toolbar's visibility is checked
        // after the rebuild.
        open(Intent(app, PaperNotesActivity::class.java).putExtra("type", "allSyllabus"))
        val again = screens.last().recreate().get().supportFragmentManager.findFragmentById(R.id.fragment_container) as SyllabusFragment
        assertEquals(View.VISIBLE, again.binding.toolbar.root.visibility)
    }
}
