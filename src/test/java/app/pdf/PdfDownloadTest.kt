/*
 * Drives the PDF screen end to end under Robolectric. It opens PdfActivity with a downloadable PDF
 * served by a local ApiServer, waits until the viewer fragment has bound its buttons, then taps
 * menu and download. It then reads the stored row back through Room. WorkManager and
 * androidx.startup singletons are cleared first, so the download worker runs against this test's
 * application. The server starts with each test instance and is stopped, together with the
 * activity, in stop().
 */
package app.pdf

import android.content.Intent
import android.view.View
import androidx.room.Room
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.courses.data.DbConstants
import app.courses.data.PdfEntity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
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
import org.robolectric.shadows.ShadowToast
import standin.ApiServer
import java.io.File
import java.util.concurrent.TimeUnit

/** Download a PDF from the PDF viewer: the download button's worker stores the file and its offline rows. */
@RunWith(RobolectricTestRunner::class)
class PdfDownloadTest {
    /**
     * A getter, so each use returns the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = ApiServer().start()
    /**
     * Nullable so stop() can run even when the activity was never built.
     */
    private var screen: ActivityController<PdfActivity>? = null

    @After fun stop() {
        screen?.destroy()
        server.stop()
    }

    @Test fun aPdfDownloadedFromTheViewerIsKeptForOfflineNotes() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
            // These static fields are reached by reflection. Clearing them makes the next
            // WorkManager lookup initialise again instead of reusing an instance bound to an
            // earlier test's application.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Registering androidx.startup's provider runs its onCreate, which discovers and runs the
        // initializers declared in the manifest.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zendeno.coreapp.androidx-startup")
        val url = server.baseUrl + "files/number-series-formulas-2.pdf"
        // The name set here is the title expected on the stored row at the end.
        val params = PdfParams(name = "Number series formula sheet", fileUrl = url, isDownloadable = true).apply { shouldShowToolbar = true }
        val video = VideoParams().apply {
            courseItem = CourseItem(courseId = "12", courseName = "Quant complete")
            categoryListItem = CategoryListItem(id = "1", courseId = "12", categoryName = "Number series")
            // The sub-category id 3 set here is what the stored row must carry as subCategoryId.
            subCategoryItem = SubCategoryItem(catId = "1", subCategoryId = "3", subCategory = "Basics")
        }
        val intent = Intent(app, PdfActivity::class.java).putExtra("pdfParams", params).putExtra("videoParams", video)
        screen = Robolectric.buildActivity(PdfActivity::class.java, intent).setup()
        // first throws if no VideoPlayerFragment was added, so a missing viewer fails at this
        // point.
        val viewer = screen!!.get().supportFragmentManager.fragments.first { it is VideoPlayerFragment } as VideoPlayerFragment
        // The buttons are bound once the PDF has been fetched and shown.
        for (i in 0 until 150) {
            // Each round gives 100 ms of looper time plus 50 ms of real sleep, up to 150 rounds;
            // the sleep gives the fetch off the main thread time to finish. The loop ends silently
            // on timeout, leaving the clicks below to fail.
            if (org.robolectric.Shadows.shadowOf(viewer.binding.buttonDownload).onClickListener != null) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        // The download button is only checked for visibility after the menu button has been
        // clicked.
        viewer.binding.buttonMenu.performClick()
        assertEquals(View.VISIBLE, viewer.binding.buttonDownload.visibility)
        viewer.binding.buttonDownload.performClick()
        assertEquals("Download started", ShadowToast.getTextOfLatestToast())

        // A second Room instance on the same database name reads what the worker wrote.
        // Main-thread queries are allowed because the test polls on its own thread.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, DbConstants.DATABASE_NAME).allowMainThreadQueries().build()
        var rows = emptyList<PdfEntity>()
        for (i in 0 until 150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // blockingGet waits for the query's result, so each round sees the rows committed so
            // far.
            rows = db.dao().getPdfsByUrl(url).blockingGet()
            if (rows.isNotEmpty()) break
            Thread.sleep(50)
        }
        db.close()
        // single() throws unless exactly one row has this URL, so a duplicate insert fails as well
        // as a missing one.
        assertEquals("Number series formula sheet" to "3", rows.single().let { it.title to it.subCategoryId })
        // ISO-8859-1 maps each byte to one character, so the binary PDF reads without decoding
        // errors and its text markers stay searchable.
        assertTrue(File(rows.single().downloadFilePath!!).readText(Charsets.ISO_8859_1).contains("(Page 2 of 2)"))
    }
}
