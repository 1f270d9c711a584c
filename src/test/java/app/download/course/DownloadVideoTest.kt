/*
 * Robolectric tests of DownloadCourseFragment inside JobPelvaZoDetailsActivity. The quality list
 * comes from the VideoItem's videoQuality JSON, or for YouTube from the server's youtube/getInfo
 * call. Picking a quality makes a WorkManager worker fetch the file from the server into filesDir
 * and store an offline row in Room, which stored() reads back. startWorkManager must run before a
 * download, because WorkManager and AppInitializer keep static instances across tests. Other tests
 * cover the notes tab after recreation and workers that lack input.
 */
package app.download.course

import android.content.Intent
import android.view.View
import androidx.room.Room
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.courses.data.DbConstants
import app.courses.data.PdfEntity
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
import org.junit.Assert.assertTrue
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.util.workmanager.DownloadFilePRManager
import com.zendeno.coreapp.util.workmanager.DownloadFileVideoManager
import com.zendeno.coreapp.util.workmanager.DownloadFileYoutubeManager
import org.robolectric.Shadows.shadowOf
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

/** Download a video in a chosen quality: the quality list, the background worker, the offline rows. */
@RunWith(RobolectricTestRunner::class)
class DownloadVideoTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Started when the test instance is built; JUnit makes a new instance for each test, and
     * stop() shuts it down afterwards.
     */
    private val server = ApiServer().start()
    private var screen: ActivityController<JobPelvaZoDetailsActivity>? = null

    @After fun stop() { screen?.destroy(); server.stop() }

    /**
     * Up to 200 rounds of 100 ms of looper time plus 100 ms of real sleep, about 20 seconds in
     * all. It returns nothing, so callers assert after it and a timeout shows up as a failed
     * assertion.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(100)
        }
    }

    /** Starts WorkManager as the app's start does (its instance outlives a test's application, so it is dropped first). */
    private fun startWorkManager() {
        // Both fields are private statics set through reflection; if either name does not match,
        // getDeclaredField throws NoSuchFieldException.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        // Clearing AppInitializer's instance lets the provider run its initializers again against
        // this test's application.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The authority must match the provider's entry in the manifest.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zendeno.coreapp.androidx-startup")
    }

    /** Shows the download tab for the video, picks the quality at [row] and waits for the downloaded state. */
    private fun download(video: VideoItem, qualities: Int, row: Int): DownloadCourseFragment {
        // Runs before the fragment exists, so any work it enqueues goes to the fresh WorkManager.
        startWorkManager()
        // Course 12, category 1, subcategory 2; the subCategoryId "2" is what the first test reads
        // back from the stored row.
        val params = VideoParams().apply {
            videoListItem = video
            courseItem = CourseItem(courseId = "12", courseName = "Quant complete")
            categoryListItem = CategoryListItem(id = "1", courseId = "12", categoryName = "Arithmetic")
            subCategoryItem = SubCategoryItem(catId = "1", subCategoryId = "2", subCategory = "Simplification")
        }
        screen = Robolectric.buildActivity(JobPelvaZoDetailsActivity::class.java, Intent(app, JobPelvaZoDetailsActivity::class.java)).setup()
        val fragment = DownloadCourseFragment.newInstance(params)
        // commitNow makes the fragment's view exist before the wait below reads its binding.
        screen!!.get().supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitNow()
        // The count is not asserted here; if the rows never come, the !! below fails.
        waitFor { fragment._binding.recyclerViewQuality.adapter?.itemCount == qualities }
        // Scrolls so that a view holder exists for the chosen row.
        fragment._binding.recyclerViewQuality.scrollToPosition(row)
        ShadowLooper.idleMainLooper()
        fragment._binding.recyclerViewQuality.findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<View>(R.id.button_video_quality).performClick()
        return fragment
    }

    /**
     * Opens the app's database by its name, reads the rows for the video with blockingGet on the
     * main thread (hence allowMainThreadQueries), and closes the database after the read.
     */
    private fun stored(videoId: String) = Room.databaseBuilder(app, AppDatabase::class.java, DbConstants.DATABASE_NAME)
        .allowMainThreadQueries().build().let { db -> db.dao().findByVideoId(videoId).blockingGet().also { db.close() } }

    @Test fun aPickedQualityIsDownloadedStoredOfflineAndOfferedToWatch() {
        // One 360p entry that points at the server's media path, so download() expects one quality
        // and picks row 0.
        val quality = "[{\"quality\": \"360p\", \"url\": \"${server.baseUrl}media/simplification-360.mp4\"}]"
        val fragment = download(VideoItem(videoId = "503", title = "Simplification shortcuts", source = "s3", videoQuality = quality), 1, 0)
        waitFor { fragment._binding.constraintDownloaded.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment._binding.constraintDownloaded.visibility)
        // The s3 video is saved as "<videoId>_aws_id.mp4". ISO_8859_1 maps every byte to a
        // character, so any file content can be read as text and searched for the title and
        // quality.
        assertTrue(File(app.filesDir, "503_aws_id.mp4").readText(Charsets.ISO_8859_1).contains("Simplification shortcuts, 360p."))
        assertEquals("2", stored("503").single().subCategoryId)
    }

    /**
     * Only the quality list is checked, with no download. The single log entry shows that one
     * getInfo call produced both formats.
     */
    @Test fun aYoutubeVideoListsTheFormatsYoutubedlFindsForIt() {
        screen = Robolectric.buildActivity(JobPelvaZoDetailsActivity::class.java, Intent(app, JobPelvaZoDetailsActivity::class.java)).setup()
        val fragment = DownloadCourseFragment.newInstance(VideoParams().apply {
            videoListItem = VideoItem(videoId = "501", source = "youtube", url = "https://www.youtube.com/watch?v=dQw4w9WgXcQ")
        })
        screen!!.get().supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitNow()
        waitFor { fragment._binding.recyclerViewQuality.adapter?.itemCount == 2 }
        assertEquals(2, fragment._binding.recyclerViewQuality.adapter?.itemCount)
        assertEquals("youtube/getInfo -> 200 Success", server.log.single())
    }

    @Test fun aYoutubeFormatIsDownloadedStoredAndPlayedOffline() {
        val video = VideoItem(videoId = "501", title = "Number series: basics", source = "youtube", url = "https://www.youtube.com/watch?v=dQw4w9WgXcQ")
        // Two formats are listed and row 0 is picked; the stored row below shows that it is the
        // 360p one.
        val fragment = download(video, 2, 0)
        waitFor { fragment._binding.constraintDownloaded.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment._binding.constraintDownloaded.visibility)
        val file = File(app.filesDir, "501_youtube_id.mp4")
        assertTrue(file.readText(Charsets.ISO_8859_1).contains("Number series: basics, 360p."))
        // The row keeps the picked quality and the full path of the saved file.
        assertEquals("360p" to file.path, stored("501").single().let { it.videoQuality to it.downloadFilePath })
        // Watch must start LocalPlayerActivity with the local file path as the playable id.
        fragment._binding.buttonWatch.performClick()
        val player = shadowOf(screen!!.get()).nextStartedActivity
        assertEquals(LocalPlayerActivity::class.java.name, player.component?.className)
        assertEquals(file.path, (player.getSerializableExtra("videoParams") as VideoParams).playableVideoId)
    }

    /**
     * Stores a PDF row for subcategory 2, opens the lecture screen, recreates it, then switches to
     * tab 1. The notes list there must show that one row.
     */
    @Test fun theLectureNotesTabListsTheSubjectsNotesAfterTheScreenIsRecreated() {
        Room.databaseBuilder(app, AppDatabase::class.java, DbConstants.DATABASE_NAME).allowMainThreadQueries().build().let { db ->
            db.dao().insertPdf(PdfEntity(notesId = "701", title = "Formula sheet", subCategoryId = "2")).blockingGet(); db.close()
        }
        val params = VideoParams().apply { subCategoryItem = SubCategoryItem(catId = "1", subCategoryId = "2", subCategory = "Simplification") }
        screen = Robolectric.buildActivity(JobPelvaZoDetailsActivity::class.java, Intent(app, JobPelvaZoDetailsActivity::class.java)).setup()
        screen!!.get().supportFragmentManager.beginTransaction().replace(R.id.fragment_container, VideoLectureFragment.newInstance(params)).commitNow()
        // After recreation the fragment is the one restored by the fragment manager, so it is
        // fetched again by container id.
        val lectures = screen!!.recreate().get().supportFragmentManager.findFragmentById(R.id.fragment_container) as VideoLectureFragment
        // false jumps straight to tab 1 without animating.
        lectures.binding.viewPager.setCurrentItem(1, false)
        // Searches the child fragments again on every call, as the notes fragment may appear only
        // after the page switch.
        val notes = { lectures.childFragmentManager.fragments.firstOrNull { it is DownloadNotesFragment } as DownloadNotesFragment? }
        waitFor { notes()?.adapter?.itemCount == 1 }
        assertEquals(1, notes()?.adapter?.itemCount)
    }

    /**
     * The input has only a URL and a file type. Each of the three workers must end FAILED, and the
     * empty server log shows that none of them fetched anything.
     */
    @Test fun aDownloadWorkMissingAnInputFailsWithoutFetching() {
        startWorkManager()
        val input = Data.Builder().putString("KEY_INPUT_URL", "${server.baseUrl}media/simplification-360.mp4")
            .putString("KEY_FILE_TYPE", "FILE_TYPE_VIDEO").build()
        // The explicit lambda type lets the three worker classes share Class<out ListenableWorker>
        // for the builder.
        val works = listOf(DownloadFileVideoManager::class.java, DownloadFileYoutubeManager::class.java, DownloadFilePRManager::class.java)
            .map { type: Class<out ListenableWorker> -> OneTimeWorkRequest.Builder(type).setInputData(input).build() }
        val manager = WorkManager.getInstance(app)
        works.forEach { manager.enqueue(it) }
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the wait ends once every work
        // has stopped, whatever its outcome.
        waitFor { works.all { manager.getWorkInfoById(it.id).get()?.state?.isFinished == true } }
        assertEquals(List(3) { WorkInfo.State.FAILED }, works.map { manager.getWorkInfoById(it.id).get()?.state })
        assertEquals(emptyList<String>(), server.log)
    }
}
