/*
 * Robolectric tests of the offline downloads screens. Each test seeds the Room database file named
 * by DbConstants.DATABASE_NAME through the DAO, then opens SearchActivity with type "download" or
 * opens DownloadCourseActivity. Navigation runs from DownloadFragment to
 * DownloadSubCategoryFragment, then DownloadSubCategoryListFragment, then VideoNotesTabsFragment,
 * all inside R.id.fragmentContainer. Several steps recreate the activity to check that each
 * restored screen reloads its own rows. Activity controllers are kept in fields so they can be
 * recreated and are destroyed after each test. Lists fill only after queued work runs, so waitFor
 * polls the main looper before each assertion.
 */
package com.zendeno.coreapp.activities.ui.downloadSection

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import androidx.room.Room
import app.courses.data.PdfEntity
import app.download.course.DownloadNotesFragment
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import org.robolectric.shadows.ShadowDialog
import app.courses.data.DbConstants
import app.courses.data.toEntity
import app.courses.data.toSubCategoryEntity
import app.download.course.PackageFragmentFactory
import app.download.course.VideoNotesTabsFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.DownloadCourseActivity
import com.zendeno.coreapp.activities.SearchActivity
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** My downloads: SearchActivity "download" lists the offline database, course -> category -> sub-category -> videos. */
@RunWith(RobolectricTestRunner::class)
class MyDownloadsTest {
    /**
     * Read on each use rather than cached, so it always returns the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds the SearchActivity controller so tests can recreate it and close can destroy it; it
     * stays null until open runs.
     */
    private var screen: ActivityController<SearchActivity>? = null

    /**
     * Set only by the DownloadCourseActivity test and destroyed along with screen.
     */
    private var downloads: ActivityController<DownloadCourseActivity>? = null

    /**
     * The ?. calls skip any controller a test never built.
     */
    @After fun close() { screen?.destroy(); downloads?.destroy() }

    /**
     * Polls up to 100 rounds: each round idles the main looper for 100 ms of its clock, tests
     * check, then sleeps 20 ms of real time. It returns silently when rounds run out, so the
     * assertion that follows reports the timeout.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(20)
        }
    }

    /**
     * setup() drives the activity through create, start and resume until visible. The controller
     * is stored in screen for later recreate and destroy calls.
     */
    private fun open(): SearchActivity =
        Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java).putExtra("type", "download"))
            .setup().also { screen = it }.get()

    /**
     * The fragment currently in the container, or null if none is attached; callers cast it to the
     * screen they expect.
     */
    private fun SearchActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * Seeds one linked chain: course 12, category 1, sub-category 3, video 501. It then taps down
     * each level, expecting exactly one row at every step.
     */
    @Test fun aDownloadedVideoIsFoundThroughItsCourseCategoryAndSubCategory() {
        // Uses the same file name as the app, so the screens read these rows; main-thread queries
        // allow blockingGet here, and the database is closed before the activity opens.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, DbConstants.DATABASE_NAME).allowMainThreadQueries().build()
        val dao = db.dao()
        dao.insertCourse(CourseItem(courseId = "12", courseName = "Quant complete").toEntity()).blockingGet()
        dao.insertCategory(CategoryListItem(id = "1", courseId = "12", categoryName = "Number series").toEntity()).blockingGet()
        dao.insertSubCategory(SubCategoryItem(catId = "1", subCategoryId = "3", subCategory = "Basics").toSubCategoryEntity()).blockingGet()
        // The converted entity has subCategoryId set to 3 so the video joins sub-category 3.
        dao.insertVideo(VideoItem(videoId = "501", title = "Number series: basics").toEntity().apply { subCategoryId = "3" }).blockingGet()
        db.close()

        var activity = open()
        // With type "download", the first screen shown is DownloadFragment, the course list.
        val courses = activity.shown() as DownloadFragment
        waitFor { courses.binding.recyclerView.adapter?.itemCount == 1 }
        // Inside SearchActivity the fragment's own toolbar is visible; the last test expects it
        // hidden inside DownloadCourseActivity.
        assertEquals(View.VISIBLE, courses.binding.toolbar.root.visibility)
        courses.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mainConstraintLayout).performClick()

        // Recreated (rotation) on the categories and again on the sub-categories: each still lists its own.
        ShadowLooper.idleMainLooper()
        // Recreation replaces the activity and its fragments, so the local variable is reassigned
        // and the fragment is looked up again.
        activity = screen!!.recreate().get()
        // The as? casts give null while the fragment is still being restored, so waitFor keeps
        // polling instead of throwing.
        waitFor { (activity.shown() as? DownloadSubCategoryFragment)?.binding?.recyclerDownloadCategory?.adapter?.itemCount == 1 }
        (activity.shown() as DownloadSubCategoryFragment).binding.recyclerDownloadCategory
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_thumbnail).performClick()

        // Idling first lets the click's fragment transaction run, so the recreated activity
        // restores the sub-category list screen.
        ShadowLooper.idleMainLooper()
        activity = screen!!.recreate().get()
        waitFor { (activity.shown() as? DownloadSubCategoryListFragment)?.binding?.recyclerDownloadSubCategory?.adapter?.itemCount == 1 }
        (activity.shown() as DownloadSubCategoryListFragment).binding.recyclerDownloadSubCategory
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.innerConstraintLayout).performClick()

        // The row click opens the video and notes tabs; this waits until they are the container's
        // fragment.
        waitFor { activity.shown() is VideoNotesTabsFragment }
        val tabs = activity.shown() as VideoNotesTabsFragment
        // The first child fragment is the videos tab, a PackageFragmentFactory whose adapter
        // should hold video 501.
        waitFor { (tabs.childFragmentManager.fragments.firstOrNull() as? PackageFragmentFactory)?.adapter?.itemCount == 1 }
        // Sub-category id 3 reaching the tabs shows that the choice made three screens earlier
        // survived both recreations.
        assertEquals("3", (tabs.childFragmentManager.fragments.first() as PackageFragmentFactory).videoParams?.subCategoryItem?.subCategoryId)
    }

    /**
     * Skips the navigation by putting VideoNotesTabsFragment for sub-category 3 straight into the
     * container. It then checks that the videos tab reloads its one video after recreation.
     */
    @Test fun aDownloadedLecturesVideosTabKeepsItsVideosWhenRecreated() {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, DbConstants.DATABASE_NAME).allowMainThreadQueries().build()
        db.dao().insertVideo(VideoItem(videoId = "501", title = "Number series: basics").toEntity().apply { subCategoryId = "3" }).blockingGet()
        db.close()
        val params = VideoParams().apply { subCategoryItem = SubCategoryItem(catId = "1", subCategoryId = "3", subCategory = "Basics") }
        val activity = open()
        // commitNow makes the fragment present before waitFor looks for its child fragments.
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, VideoNotesTabsFragment.newInstance(params)).commitNow()
        waitFor { (activity.shown() as VideoNotesTabsFragment).childFragmentManager.fragments.isNotEmpty() }
        val again = screen!!.recreate().get()
        // Re-reads the whole chain on each call and returns null at any missing step, so waitFor
        // can call it before the restored fragments exist.
        fun videos() = ((again.shown() as? VideoNotesTabsFragment)?.childFragmentManager?.fragments?.firstOrNull() as? PackageFragmentFactory)?.adapter?.itemCount
        waitFor { videos() == 1 }
        assertEquals(1, videos())
    }

    /**
     * Seeds one PDF for sub-category 3 and shows DownloadNotesFragment, then recreates. Cancelling
     * the delete dialog must keep the row; confirming must remove it and hide the list.
     */
    @Test fun offlineNotesAreListedAfterRecreationAndDeletedOnlyAfterConfirming() {
        // Unlike the other tests, this connection stays open for the reads after the dialog clicks
        // and is closed at the end.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, DbConstants.DATABASE_NAME).allowMainThreadQueries().build()
        db.dao().insertPdf(PdfEntity(notesId = "701", title = "Formula sheet", subCategoryId = "3")).blockingGet()
        open().supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, DownloadNotesFragment.newInstance(VideoParams().apply {
            subCategoryItem = SubCategoryItem(catId = "1", subCategoryId = "3", subCategory = "Basics")
        })).commitNow()
        // Taken from the recreated activity, so every later check is on the restored fragment
        // instance.
        val notes = screen!!.recreate().get().shown() as DownloadNotesFragment
        waitFor { notes.adapter?.itemCount == 1 }
        assertEquals(1, notes.adapter?.itemCount)
        // onDelete receives the row as read back from the DAO; single() also fails unless exactly
        // one row exists.
        notes.onDelete(db.dao().getPdfsBySubCategory("3").blockingGet().single())
        // The confirmation dialog is the latest dialog Robolectric recorded.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // After the negative button the PDF row must still be stored.
        assertEquals(1, db.dao().getPdfsBySubCategory("3").blockingGet().size)
        notes.onDelete(db.dao().getPdfsBySubCategory("3").blockingGet().single())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the deletion and the hidden list happen after the positive click, so both are
        // polled together.
        waitFor { db.dao().getPdfsBySubCategory("3").blockingGet().isEmpty() && notes.binding.downloadNotesList.visibility == View.GONE }
        assertEquals(0, db.dao().getPdfsBySubCategory("3").blockingGet().size)
        db.close()
    }

    /**
     * With an empty database, recreating right after open must leave the fragment's toolbar
     * visible.
     */
    @Test fun theDownloadsListKeepsItsToolbarWhenItIsRecreated() {
        open()
        val courses = screen!!.recreate().get().shown() as DownloadFragment
        assertEquals(View.VISIBLE, courses.binding.toolbar.root.visibility)
    }

    /**
     * An attached adapter means loading finished; with no courses stored, the empty-state layout
     * shows and the list is gone.
     */
    @Test fun withNothingDownloadedTheListShowsTheNoDataView() {
        val courses = open().shown() as DownloadFragment
        waitFor { courses.binding.recyclerView.adapter != null }
        assertEquals(View.VISIBLE, courses.binding.noDataLayout.root.visibility)
        assertEquals(View.GONE, courses.binding.recyclerView.visibility)
    }

    /**
     * DownloadCourseActivity hosts DownloadFragment under its own toolbar, titled from
     * download_channel_name, so the fragment's toolbar is hidden. The back button finishes the
     * activity.
     */
    @Test fun theDownloadsScreenListsTheDownloadedCoursesUnderItsOwnToolbar() {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, DbConstants.DATABASE_NAME).allowMainThreadQueries().build()
        db.dao().insertCourse(CourseItem(courseId = "12", courseName = "Quant complete").toEntity()).blockingGet()
        db.close()
        downloads = Robolectric.buildActivity(DownloadCourseActivity::class.java, Intent(app, DownloadCourseActivity::class.java)).setup()
        val activity = downloads!!.get()
        // The fragment is found by the container id read from the activity's binding.
        val courses = activity.supportFragmentManager.findFragmentById(activity.binding.container.id) as DownloadFragment
        waitFor { courses.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals(1, courses.binding.recyclerView.adapter?.itemCount)
        assertEquals(activity.getString(R.string.download_channel_name), activity.binding.downloadToolbar.textViewHeaderText.text.toString())
        assertEquals(View.GONE, courses.binding.toolbar.root.visibility)
        activity.binding.downloadToolbar.buttonBack.performClick()
        assertEquals(true, activity.isFinishing)
    }
}
