/*
 * Exercises the course jobs of OtpViewModel and NotificationViewModel against a local ApiServer,
 * through the repository and client that AppModule builds. signIn seeds a session for candidate
 * 101 on the server and the matching signed-in values in TinyDB before the client is made. Here
 * await hands back the whole Result, so a test can accept a Failure as an outcome instead of
 * failing at once. The enrolment test checks both the view model's answer and the server's
 * purchases array, so a refusal must leave no stored purchase.
 */
package com.zendeno.coreapp.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import analytics.AppConstants
import analytics.TinyDB
import app.network.Result
import app.remote.ApiRepository
import com.google.gson.Gson
import com.zendeno.coreapp.data.remote.model.BasicConfig
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import config.AppConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.AppModule
import standin.ApiServer
import java.io.File

/**
 * The course view models against the stand-in server, wired as the app wires them. The course
 * screens cannot start yet (their hosts wait for other areas' screens), so the jobs' rules are
 * driven at this level: a teacher's courses, free enrolment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseViewModelsTest {
    private val server = ApiServer().start()
    private lateinit var tinyDB: TinyDB
    private lateinit var repository: ApiRepository

    @Before fun signIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The relative path ties the tests to running from the module directory.
        AppConfigHolder.setBasicConfig(Gson().fromJson(File("src/main/assets/configuration.json").readText(), BasicConfig::class.java))
        val token = "token-test-101"
        // Requests bearing this token are accepted as candidate 101.
        server.db.getAsJsonObject("sessions").addProperty(token, "101")
        tinyDB = TinyDB(app)
        tinyDB.putBoolean("is_logged_in", true)
        tinyDB.putString("auth_token", token)
        tinyDB.putString("candidate_id", "101")
        AppConstants.pendingMessage = token
        // The client is built after TinyDB holds the session, with the app's own interceptor
        // chain.
        val client = AppModule.provideOkHttpClient(AppModule.provideBasicAuthInterceptor(app, tinyDB))
        repository = ApiRepository(AppModule.provideApiService(AppModule.provideRetrofit(client)))
    }

    @After fun stop() {
        server.stop()
    }

    /** The next result of [data] that is not the loading state (the requests run on the IO dispatcher). */
    private fun <T> await(data: LiveData<out Result<T>?>): Result<T> {
        // The wait allows up to 500 polls with 10 ms sleeps, about five seconds in all.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val r = data.value
            // It returns on the first Success or Failure. Null and any other state keep the loop
            // polling.
            if (r is Result.Success || r is Result.Failure) return r
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    private fun enrol(vm: NotificationViewModel, courseId: String): Result<BaseResponse<Any?>> {
        // The cart carries only the course id and item type. The other CouponRequestData fields
        // keep their constructor defaults.
        vm.fetchStudentEnrollCourse(CouponRequestData(itemList = mutableListOf(ItemListItemData(itemId = courseId, itemType = "course"))), true)
        return await(vm.getEnrollCourseData())
    }

    @Test fun teacherCoursesAreTheCoursesTheTeacherTeaches() {
        val vm = OtpViewModel(repository, tinyDB)
        // Teacher "2" is expected to teach courses 11 and 12, in that order.
        vm.getTeacherCourseList(CommonRequest(teacherId = "2"))
        // If the request ends in Failure, the cast throws and the test fails there.
        val page = (await(vm.getPurchasedCourseLiveData()) as Result.Success).data.data
        assertEquals(listOf("11", "12"), page?.allCourseList?.map { it.courseId })
    }

    @Test fun aFreeCourseIsEnrolledAndAPaidOneRefused() {
        val vm = NotificationViewModel(repository, tinyDB)
        val free = enrol(vm, "12")
        // Enrolling in course 12 is expected to succeed with code 200.
        assertTrue(free is Result.Success && free.data.code == 200)
        // Reads the server's purchases directly, so the enrolment must actually be stored for
        // candidate 101, not only answered with 200.
        assertTrue(server.db.getAsJsonArray("purchases").any { it.asJsonObject["candidateId"].asString == "101" && it.asJsonObject["courseId"]?.asString == "12" })

        val paid = enrol(vm, "11")
        // Either outcome counts as a refusal: a Failure, or a Success whose code is anything but
        // 200.
        assertTrue(paid is Result.Failure || (paid is Result.Success && paid.data.code != 200))
        // Course 11 must not appear as a purchase for candidate 101 after the refusal.
        assertTrue(server.db.getAsJsonArray("purchases").none { it.asJsonObject["courseId"]?.asString == "11" && it.asJsonObject["candidateId"].asString == "101" })
    }
}
