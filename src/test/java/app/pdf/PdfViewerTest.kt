package app.pdf

import analytics.GenericUtils
import android.content.Intent
import android.view.View
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.JobPelvaZoDetailsActivity
import com.zendeno.coreapp.activities.PdfActivity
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
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import java.io.File
import java.util.concurrent.TimeUnit

/** The PDF viewer: a PDF the server serves is downloaded to the app's Downloads, its pages load and turn. */
@RunWith(RobolectricTestRunner::class)
class PdfViewerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = ApiServer().start()
    private var screen: ActivityController<PdfActivity>? = null

    @After fun stop() {
        screen?.destroy()
        server.stop()
    }

    @Test fun aServedPdfIsDownloadedShownAndTurnsPages() {
        val url = ApiServer.configuredBaseUrl() + "files/ibps-po-prelims-2024-3.pdf"
        val params = PdfParams(name = "IBPS PO prelims 2024", fileUrl = url).apply { shouldShowToolbar = true; isOrientation = true }
        val intent = Intent(app, PdfActivity::class.java).putExtra("pdfParams", params).putExtra("videoParams", VideoParams())
        screen = Robolectric.buildActivity(PdfActivity::class.java, intent).setup()
        val viewer = screen!!.get().supportFragmentManager.fragments.first { it is VideoPlayerFragment } as VideoPlayerFragment
        val file = File(GenericUtils.getDownloadDirectory(app), GenericUtils.sha256Hex(url) + ".pdf")
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (viewer.binding.progressBar.visibility == View.GONE && viewer.binding.textViewPageCount.text.isNotEmpty()) break
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, viewer.binding.pdfView.visibility)
        assertEquals("3", viewer.binding.textViewPageCount.text.toString())
        assertEquals("1  / ", viewer.binding.textViewCurrentPage.text.toString())
        viewer.binding.buttonNextPage.performClick()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (viewer.binding.textViewCurrentPage.text.toString() == "2  / ") break
            Thread.sleep(50)
        }
        assertEquals(1, viewer.binding.pdfView.currentPage)
        assertEquals("2  / ", viewer.binding.textViewCurrentPage.text.toString())
        val pdf = file.readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("/Count 3") && pdf.contains("(Page 3 of 3)"))
    }

    @Test fun theViewerShowsThePdfAgainWhenTheScreenIsRecreated() {
        val url = ApiServer.configuredBaseUrl() + "files/ibps-po-prelims-2024-3.pdf"
        val params = PdfParams(name = "IBPS PO prelims 2024", fileUrl = url).apply { shouldShowToolbar = true; isOrientation = true }
        val intent = Intent(app, PdfActivity::class.java).putExtra("pdfParams", params).putExtra("videoParams", VideoParams())
        screen = Robolectric.buildActivity(PdfActivity::class.java, intent).setup()
        shown(screen!!.get().supportFragmentManager.fragments.first { it is VideoPlayerFragment } as VideoPlayerFragment)
        val viewer = screen!!.recreate().get().supportFragmentManager.fragments.first { it is VideoPlayerFragment } as VideoPlayerFragment
        shown(viewer)
        assertEquals(View.VISIBLE, viewer.binding.pdfView.visibility)
        assertEquals("3", viewer.binding.textViewPageCount.text.toString())
    }

    @Test fun anAssignmentsPdfIsShownAgainWhenItsScreenIsRecreated() {
        val params = PdfParams(name = "HCF and LCM worksheet", fileUrl = ApiServer.configuredBaseUrl() + "files/hcf-lcm-worksheet-2.pdf")
        val host = Robolectric.buildActivity(JobPelvaZoDetailsActivity::class.java, Intent(app, JobPelvaZoDetailsActivity::class.java)).setup()
        host.get().supportFragmentManager.beginTransaction().replace(R.id.fragment_container, PdfFragment.newInstance(params)).commitNow()
        val pdf = host.recreate().get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PdfFragment
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (pdf._binding.progressBar.visibility == View.GONE) break
            Thread.sleep(50)
        }
        assertEquals(View.VISIBLE to View.GONE, pdf._binding.pdfView.visibility to pdf._binding.progressBar.visibility)
        host.destroy()
    }

    /** Waits until [viewer] has loaded its PDF (or ten seconds). */
    private fun shown(viewer: VideoPlayerFragment) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (viewer.binding.progressBar.visibility == View.GONE && viewer.binding.textViewPageCount.text.isNotEmpty()) break
            Thread.sleep(50)
        }
    }
}
