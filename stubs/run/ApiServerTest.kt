// Test of the stand-in API server (ApiServer.kt): requests sent as the app sends them (a multipart
// "body" field with the JSON, wrapped in {data, token} where the app wraps it), replies parsed
// into the app's own models with Gson.
package standin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.imageio.ImageIO

/**
 * Each test starts a fresh server from the seed data, because JUnit builds a new instance per
 * test, and stops it afterwards, so sign-ups and reviews stored by one test do not carry into
 * another. Requests put the JSON in a multipart field named body, wrapped with the token when one
 * is given. Replies are read back as BaseResponse of the requested model. Steps within a test
 * depend on their order: a token comes from a login reply, or an OTP is read straight from the
 * server's data, and the later calls carry it.
 */
class ApiServerTest {
    private val server = ApiServer().start()
    private val base = ApiServer.configuredBaseUrl()
    private val http = OkHttpClient()

    @After fun stop() = server.stop()

    private inline fun <reified T> post(path: String, json: Any, token: String? = null): BaseResponse<T> {
        val text = Gson().toJson(if (token == null) json else mapOf("data" to json, "token" to token))
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("body", text).build()
        val reply = http.newCall(Request.Builder().url(base + path).post(body).build()).execute().body!!.string()
        return Gson().fromJson(reply, object : TypeToken<BaseResponse<T>>() {}.type)
    }

    @Test fun appConfigParsesIntoTheAppsModel() {
        val reply = post<UpdateData>("company/AppVersion/getAppConfig", mapOf("companyId" to 1, "buildCode" to 95))
        assertEquals(200, reply.code)
        val config = reply.data!!.appConfig!!
        assertEquals("Home", config.appSections!![0].title)
        assertEquals("search", config.toolbars!![0].menuType)
        assertEquals(3, config.onboarding!!.size)
        assertEquals(false, config.uiTabControl!!.isLoginWithEmailOTP)
        assertEquals("Zendeno Academy", reply.data!!.companyData!!.companyName)
        assertEquals("0", reply.data!!.forceUpdate)
        assertEquals("1", post<UpdateData>("company/AppVersion/getAppConfig", mapOf("companyId" to 1, "buildCode" to 80)).data!!.forceUpdate)
    }

    @Test fun signUpThenLoginThenPickACategory() {
        val user = mapOf("name" to "Meena Das", "mobile" to "9000000001", "email" to "meena@example.com", "password" to "pass12")
        assertEquals(200, post<Any>("candidate/candidate/candidateSignUp", user).code)
        assertEquals(5013, post<Any>("candidate/candidate/candidateSignUp", user).code)
        assertEquals(5002, post<CandidateLoginData>("candidate/candidate/candidateLogin",
            mapOf("mobile" to "9000000001", "password" to "wrong", "loginVia" to 1)).code)
        val login = post<CandidateLoginData>("candidate/candidate/candidateLogin",
            mapOf("mobile" to "9000000001", "password" to "pass12", "loginVia" to 1))
        assertEquals("Meena Das", login.data!!.name)
        val token = login.data!!.authToken!!
        assertEquals(200, post<Any>("coursecategory/v1/saveCourseCategory", mapOf("courseCategoryId" to "2"), token).code)
        val home = post<LayoutModel>("coursecategory/v1/getLayoutV2", mapOf("companyId" to 1), token).data!!
        assertEquals("SSC CGL foundation", home.layout!![0].content[0].courseName)
        assertEquals(5, post<StateWrapper>("meta/State/getStateList", mapOf<String, Any>(), token).data!!.stateList.size)
    }

    @Test fun otpLoginAndUnknownEndpoint() {
        assertEquals(5015, post<Any>("candidate/candidate/generateOtpV2", mapOf("mobile" to "123")).code)
        assertEquals(200, post<Any>("candidate/candidate/generateOtpV2", mapOf("mobile" to "9876543210")).code)
        assertEquals(5003, post<Any>("candidate/candidate/verifyUserOTP", mapOf("mobile" to "9876543210", "otp" to "000000")).code)
        val otp = server.db.getAsJsonObject("otps")["9876543210"].asString
        val login = post<CandidateLoginData>("candidate/candidate/candidateLogin", mapOf("mobile" to "9876543210", "otp" to otp))
        assertEquals("Asha Verma", login.data!!.name)
        assertEquals(404, post<Any>("no/such/endpoint", mapOf<String, Any>()).code)
        assertTrue(server.log.any { it.startsWith("no/such/endpoint -> 404") })
    }

    @Test fun aReviewIsStoredThenListed() {
        val token = post<CandidateLoginData>("candidate/candidate/candidateLogin",
            mapOf("mobile" to "9876543210", "password" to "secret1")).data!!.authToken!!
        assertEquals(5015, post<Any>("course/misc/addEditCourseReviews", mapOf("courseId" to "13", "rating" to "7"), token).code)
        assertEquals("Review added", post<Any>("course/misc/addEditCourseReviews",
            mapOf("courseId" to "13", "rating" to "4", "reviewText" to "Useful live sessions"), token).message)
        val reviews = post<ReviewData>("course/misc/getCourseReviews", mapOf("courseId" to "13"), token).data!!
        assertEquals("1", reviews.reviewCount)
        assertEquals("Asha Verma", reviews.reviewList!![0].name)
        assertEquals("Useful live sessions", reviews.myReview!!.reviewText)
        assertEquals(100, reviews.rating!!.excellent!!.weight)
    }

    private fun login(mobile: String, password: String) = post<CandidateLoginData>("candidate/candidate/candidateLogin",
        mapOf("mobile" to mobile, "password" to password)).data!!.authToken!!

    @Test fun courseRowsCarryTheAverageOfTheirReviews() {
        val courses = post<CourseListWrapper>("candidate/candidate/getVideoCourseList", mapOf("categoryId" to "1")).data!!.courseList!!
        assertEquals(listOf("11" to "4.0", "12" to "0", "13" to "0"), courses.map { it!!.courseId to it.courseReview })
    }

    @Test fun aTeachersOwnedCourseShowsItsExpiry() {
        val courses = post<PurchasedCourseData>("candidate/candidate/getTeacherCourse", mapOf("teacherId" to "1"), login("9812345670", "secret3")).data!!
        // Bought on 2026-06-01 for 365 days.
        assertEquals("2027-06-01 10:00:00", courses.allCourseList!!.single { it.courseId == "11" }.validity)
    }

    @Test fun thePopupBannersImageIsServedAsAPlaceholder() {
        val home = post<LayoutModel>("coursecategory/v1/getLayoutV2", mapOf("companyId" to 1), login("9876543210", "secret1")).data!!
        val image = home.poppupBanner!!.bannerImage!!
        assertEquals(base + "images/mock-test.png", image)
        val png = ImageIO.read(http.newCall(Request.Builder().url(image).build()).execute().body!!.byteStream())
        assertEquals(320 to 180, png.width to png.height)
        assertEquals(404, http.newCall(Request.Builder().url(base + "images/none.png").build()).execute().code)
    }
}
