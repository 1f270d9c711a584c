package app.pdf

import android.content.Intent
import android.view.View
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** With Firebase made at the start as the manifest's provider does, a PDF the server lacks is reported to Crashlytics and the viewer goes on. */
@RunWith(RobolectricTestRunner::class)
class PdfDownloadErrorTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = ApiServer().start()
    private var screen: ActivityController<PdfActivity>? = null
    private val crashes = ArrayList<Throwable>()

    @After fun stop() {
        screen?.destroy()
        server.stop()
        FirebaseApp.clearInstancesForTest()
        Thread.currentThread().uncaughtExceptionHandler = null
    }

    @Test fun aFailedDownloadHidesTheProgressAndTheViewerStays() {
        // What a device would die of: an exception thrown out of a main-thread callback (the error handler's).
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.zendeno.coreapp.firebaseinitprovider")
        val params = PdfParams(name = "REET learning theories set", fileUrl = server.baseUrl + "files/reet-learning-theories.docx").apply { shouldShowToolbar = true }
        val intent = Intent(app, PdfActivity::class.java).putExtra("pdfParams", params).putExtra("videoParams", VideoParams())
        screen = Robolectric.buildActivity(PdfActivity::class.java, intent).setup()
        val viewer = screen!!.get().supportFragmentManager.fragments.first { it is VideoPlayerFragment } as VideoPlayerFragment
        for (i in 0 until 30) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        // The download was tried (PdfDownloader logs its link), failed, and its error handler hid the progress.
        assertTrue(ShadowLog.getLogsForTag("newLink").any { it.msg.endsWith("files/reet-learning-theories.docx") })
        assertEquals(View.GONE to View.GONE, viewer.binding.progressBar.visibility to viewer.binding.textViewProgress.visibility)
        assertFalse(screen!!.get().isFinishing)
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
