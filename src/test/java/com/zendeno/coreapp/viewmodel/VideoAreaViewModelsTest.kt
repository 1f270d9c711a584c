/*
 * Checks the seminar, timetable and video-assignment view models against a local ApiServer. The
 * signed-in state is set up in field initialisers rather than a @Before method. TinyDB gets token
 * t101, the server's sessions map t101 to candidate 101, and the repository is built from the
 * AppModule chain afterwards, so the order of the fields matters. Here await takes a non-nullable
 * LiveData of BaseResponse and returns any value other than Result.Empty, so a Failure reaches the
 * test's cast and fails there.
 */
package com.zendeno.coreapp.viewmodel

import analytics.AppConstants
import analytics.TinyDB
import android.os.Looper
import androidx.lifecycle.LiveData
import app.network.Result
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableRequest
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomClassRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import provider.AppModule
import standin.ApiServer

/** Seminars, timetable and video assignments through the view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VideoAreaViewModelsTest {
    private val server = ApiServer().start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The apply block also writes the session into the server's db, which works only because
     * server is declared and started above this field.
     */
    private val tinyDB = TinyDB(app).apply {
        putString("auth_token", "t101")
        putBoolean("is_logged_in", true)
        server.db.getAsJsonObject("sessions").addProperty("t101", "101")
        AppConstants.pendingMessage = "t101"
    }
    /**
     * Declared after tinyDB so the interceptor is built on the store that already holds t101.
     */
    private val repo = ApiRepository(AppModule.provideApiService(AppModule.provideRetrofit(
        AppModule.provideOkHttpClient(AppModule.provideBasicAuthInterceptor(app, tinyDB)))))

    /**
     * Only the server is shut down; TinyDB and AppConstants.pendingMessage keep what the tests
     * wrote.
     */
    @After fun stop() = server.stop()

    /** The value the view model posts once the call is back (Empty is only the loading mark). */
    private fun <T> await(data: LiveData<Result<BaseResponse<T>>>): Result<BaseResponse<T>> {
        // Up to 200 polls with 25 ms sleeps, about five seconds, before error ends the test.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns from await itself as soon as a non-Empty value is posted.
            data.value?.takeIf { it !is Result.Empty }?.let { return it }
            Thread.sleep(25)
        }
        error("no reply")
    }

    @Test fun seminarsOfTheCategoryAndTheirSlots() {
        val vm = ZoomViewModel(repo, tinyDB)
        // Asks for category 1, first page, at most ten seminars.
        vm.getZoomCategorySlot(ZoomClassRequest(limit = "10", offset = "0", courseCategory = 1))
        val seminars = (await(vm.getCategoryResult()) as Result.Success).value.data!!
        assertEquals(listOf("Interview preparation with toppers"), seminars.seminarList!!.map { it!!.title })

        // Seminar 901 is the one listed above, and its slots are asked for with descriptions
        // included.
        vm.getZoomClassSlot(ZoomClassRequest(seminarId = 901, showDescription = true))
        val slots = (await(vm.getSlotResult()) as Result.Success).value.data!!
        // The full batch cannot be bought; a slot not bought hides its Zoom link.
        assertEquals(listOf(8 to true, 0 to false), slots.seminarSlots!!.map { it!!.availableSeats to it.canPurchase })
        assertNull(slots.seminarSlots!![0]!!.seminarLink)
    }

    @Test fun anUnknownSeminarIsRefused() {
        val vm = ZoomViewModel(repo, tinyDB)
        vm.getZoomClassSlot(ZoomClassRequest(seminarId = 999))
        // An unknown seminar comes back as a Success whose code is 5004, not as a Failure.
        assertEquals(5004, (await(vm.getSlotResult()) as Result.Success).value.code)
    }

    @Test fun timetableKeepsTheCoursesClassesInTheDateRange() {
        val vm = TTViewModel(repo, tinyDB)
        // The range covers the whole year. Only course 12's classes inside it are expected,
        // grouped by day.
        vm.getTimeTable(TimeTableRequest(courseId = "12", startDate = "2024-01-01", endDate = "2024-12-31"), true)
        val days = (await(vm.timeTableLiveData) as Result.Success).value.data!!.timeTableData
        // Exactly one day holding one class is expected.
        assertEquals(listOf("2024-03-05" to listOf("Live: reasoning puzzles")), days.map { it.date to it.classes.map { c -> c.title } })
    }

    @Test fun videoAssignmentsOfAVideo() {
        val vm = AssignmentViewModel(repo, tinyDB)
        // Asks for video 501's assignments within course 12.
        vm.fetchVideoAssignment(CommonRequest(videoId = "501", courseId = "12"), true)
        val list = (await(vm.videoAssignmentLiveData) as Result.Success).value.data!!.assignmentList!!
        assertEquals(listOf("Number series worksheet"), list.map { it.title })

        // With pendingMessage emptied and courseId left out, the same call is expected to answer
        // 5005 instead of a list.
        AppConstants.pendingMessage = ""
        vm.fetchVideoAssignment(CommonRequest(videoId = "501"), true)
        assertEquals(5005, (await(vm.videoAssignmentLiveData) as Result.Success).value.code)
    }
}
