/*
 * Exercises the PDF viewer under Robolectric against a local ApiServer. The first three tests open
 * PdfActivity or host a PdfFragment, poll the looper until the progress bar is gone, and check
 * visibility, page counts and page turning, including after the activity is recreated. The last
 * test builds a PinchZoomRecyclerView on its own and feeds it synthetic two-finger then one-finger
 * touches. It reads the zoom and pan back through an overridden Canvas. Polling mixes looper time
 * with real sleeps because the download runs off the main thread.
 */
package app.pdf

import analytics.GenericUtils
import android.content.Intent
import android.graphics.Canvas
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.JobPelvaZoDetailsActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.util.pdfView.PinchZoomRecyclerView
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import androidx.recyclerview.widget.LinearLayoutManager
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
        // This is where the viewer is expected to save the file: the app's download directory plus
        // the SHA-256 hex of the URL, so one URL always maps to one file name.
        val file = File(GenericUtils.getDownloadDirectory(app), GenericUtils.sha256Hex(url) + ".pdf")
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Both conditions must hold before the asserts run: the spinner is gone and the page
            // count has been filled in.
            if (viewer.binding.progressBar.visibility == View.GONE && viewer.binding.textViewPageCount.text.isNotEmpty()) break
            Thread.sleep(50)
        }
        // One more idle lets posted label and layout updates run before anything is asserted.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, viewer.binding.pdfView.visibility)
        assertEquals("3", viewer.binding.textViewPageCount.text.toString())
        // Page labels are 1-based and carry two spaces before the slash, so the exact text is
        // compared.
        assertEquals("1  / ", viewer.binding.textViewCurrentPage.text.toString())
        viewer.binding.buttonNextPage.performClick()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (viewer.binding.textViewCurrentPage.text.toString() == "2  / ") break
            Thread.sleep(50)
        }
        // currentPage is 0-based: one tap on next moves from index 0 to 1, which the label shows
        // as "2  / ".
        assertEquals(1, viewer.binding.pdfView.currentPage)
        assertEquals("2  / ", viewer.binding.textViewCurrentPage.text.toString())
        val pdf = file.readText(Charsets.ISO_8859_1)
        // The file on disk must be the served PDF: a 1.4 header, a page tree counting 3 pages, and
        // the last page's text.
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("/Count 3") && pdf.contains("(Page 3 of 3)"))
    }

    @Test fun theViewerShowsThePdfAgainWhenTheScreenIsRecreated() {
        val url = ApiServer.configuredBaseUrl() + "files/ibps-po-prelims-2024-3.pdf"
        val params = PdfParams(name = "IBPS PO prelims 2024", fileUrl = url).apply { shouldShowToolbar = true; isOrientation = true }
        val intent = Intent(app, PdfActivity::class.java).putExtra("pdfParams", params).putExtra("videoParams", VideoParams())
        screen = Robolectric.buildActivity(PdfActivity::class.java, intent).setup()
        shown(screen!!.get().supportFragmentManager.fragments.first { it is VideoPlayerFragment } as VideoPlayerFragment)
        // recreate() tears the activity down and rebuilds it from saved state, so the fragment is
        // looked up again; the earlier reference points at the destroyed instance.
        val viewer = screen!!.recreate().get().supportFragmentManager.fragments.first { it is VideoPlayerFragment } as VideoPlayerFragment
        shown(viewer)
        assertEquals(View.VISIBLE, viewer.binding.pdfView.visibility)
        assertEquals("3", viewer.binding.textViewPageCount.text.toString())
    }

    @Test fun anAssignmentsPdfIsShownAgainWhenItsScreenIsRecreated() {
        val params = PdfParams(name = "HCF and LCM worksheet", fileUrl = ApiServer.configuredBaseUrl() + "files/hcf-lcm-worksheet-2.pdf")
        val host = Robolectric.buildActivity(JobPelvaZoDetailsActivity::class.java, Intent(app, JobPelvaZoDetailsActivity::class.java)).setup()
        // commitNow adds the fragment synchronously, so it is part of the saved state when the
        // host is recreated.
        host.get().supportFragmentManager.beginTransaction().replace(R.id.fragment_container, PdfFragment.newInstance(params)).commitNow()
        // After recreation the fragment manager restores the PdfFragment itself; it is found by
        // container id rather than through the old reference.
        val pdf = host.recreate().get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PdfFragment
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (pdf._binding.progressBar.visibility == View.GONE) break
            Thread.sleep(50)
        }
        // Both visibilities are compared as one pair, so a failure shows them together.
        assertEquals(View.VISIBLE to View.GONE, pdf._binding.pdfView.visibility to pdf._binding.progressBar.visibility)
        host.destroy()
    }

    @Test fun afterAPinchFromFullSizeTheFingerLeftDownPansThePages() {
        val pages = PinchZoomRecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        // An exact 1000 by 1000 measure and layout gives the view a size, since it never joins a
        // window here.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1000, 1000)
        var t = 0L
        fun touch(action: Int, vararg x: Float) {
            // Pointer ids equal their array indices, so pointer 0 is the first finger and pointer
            // 1 the second.
            val ids = Array(x.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val at = Array(x.size) { MotionEvent.PointerCoords().apply { this.x = x[it]; y = 500f; pressure = 1f; size = 1f } }
            pages.dispatchTouchEvent(MotionEvent.obtain(0, t, action, x.size, ids, at, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
            t += 20
        }
        touch(MotionEvent.ACTION_DOWN, 200f)
        // The second finger lands at 600 while the first stays at 200, a span of 400; pointer
        // index 1 is shifted into the action.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200f, 600f)
        // The second finger moves to 700, 800 and 900, widening the span to 500, 600 and 700,
        // which zooms in.
        for (x in listOf(700f, 800f, 900f)) touch(MotionEvent.ACTION_MOVE, 200f, x)
        // Lifting pointer 1 ends the pinch and leaves only the first finger down, at 200.
        touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200f, 900f)
        val panned = mutableListOf<Float>()
        var zoom = 1f
        // The Canvas subclass records each translate's dx and the latest scale factor, so draw()
        // exposes the view's pan and zoom.
        val canvas = object : Canvas() {
            override fun translate(dx: Float, dy: Float) { panned.add(dx) }
            override fun scale(sx: Float, sy: Float) { zoom = sx }
        }
        pages.draw(canvas)
        // The remaining finger moves from 200 to 100, a pan of -100.
        touch(MotionEvent.ACTION_MOVE, 100f)
        pages.draw(canvas)
        assertTrue(zoom > 1f)
        // Across the two draws, the last recorded translate minus the first must match the
        // finger's -100 px move within 0.01.
        assertEquals(-100f, panned.last() - panned.first(), 0.01f)
    }

    /** Waits until [viewer] has loaded its PDF (or ten seconds). */
    private fun shown(viewer: VideoPlayerFragment) {
        // Up to 100 rounds; on timeout it returns quietly, so the caller's asserts report the
        // failure.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (viewer.binding.progressBar.visibility == View.GONE && viewer.binding.textViewPageCount.text.isNotEmpty()) break
            Thread.sleep(50)
        }
    }
}
