package app.download.course

import android.content.Intent
import android.view.View
import androidx.room.Room
import androidx.startup.InitializationProvider
import app.courses.data.DbConstants
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.JobPelvaZoDetailsActivity
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Download a video in a chosen quality (issue 9): the quality list, the background worker, the offline rows. */
@RunWith(RobolectricTestRunner::class)
class DownloadVideoTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = ApiServer().start()
    private var screen: ActivityController<JobPelvaZoDetailsActivity>? = null

    @After fun stop() { screen?.destroy(); server.stop() }

    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(50)
        }
    }

    @Test fun aPickedQualityIsDownloadedStoredOfflineAndOfferedToWatch() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zendeno.coreapp.androidx-startup")
        val quality = "[{\"quality\": \"360p\", \"url\": \"${server.baseUrl}media/simplification-360.mp4\"}]"
        val params = VideoParams().apply {
            videoListItem = VideoItem(videoId = "503", title = "Simplification shortcuts", source = "s3", videoQuality = quality)
            courseItem = CourseItem(courseId = "12", courseName = "Quant complete")
            categoryListItem = CategoryListItem(id = "1", courseId = "12", categoryName = "Arithmetic")
            subCategoryItem = SubCategoryItem(catId = "1", subCategoryId = "2", subCategory = "Simplification")
        }
        screen = Robolectric.buildActivity(JobPelvaZoDetailsActivity::class.java, Intent(app, JobPelvaZoDetailsActivity::class.java)).setup()
        val fragment = DownloadCourseFragment.newInstance(params)
        screen!!.get().supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitNow()
        waitFor { fragment._binding.recyclerViewQuality.adapter?.itemCount == 1 }
        fragment._binding.recyclerViewQuality.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.button_video_quality).performClick()

        waitFor { fragment._binding.constraintDownloaded.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment._binding.constraintDownloaded.visibility)
        assertEquals("Simplification shortcuts, 360p.", File(app.filesDir, "503_aws_id.mp4").readText())
        val db = Room.databaseBuilder(app, AppDatabase::class.java, DbConstants.DATABASE_NAME).allowMainThreadQueries().build()
        assertEquals("2", db.dao().findByVideoId("503").blockingGet().single().subCategoryId)
        db.close()
    }
}
