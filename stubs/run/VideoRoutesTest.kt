// Test of the stand-in server's video routes (VideoRoutes.kt): requests sent as the app sends them,
// replies parsed into the app's own models.
package standin

import assignment.AssignmentVideoResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class VideoRoutesTest {
    private val server = ApiServer().start()
    private val base = ApiServer.configuredBaseUrl()
    private val http = OkHttpClient()

    @After fun stop() = server.stop()

    private inline fun <reified T> post(path: String, json: Any, token: String = "t101", file: String? = null): BaseResponse<T> {
        server.db.getAsJsonObject("sessions").addProperty("t101", "101")
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("body", Gson().toJson(mapOf("data" to json, "token" to token)))
        if (file != null) form.addFormDataPart("file", file, okhttp3.RequestBody.create(null, ByteArray(3)))
        val reply = http.newCall(Request.Builder().url(base + path).post(form.build()).build()).execute().body!!.string()
        return Gson().fromJson(reply, object : TypeToken<BaseResponse<T>>() {}.type)
    }

    @Test fun chapterVideosFollowTheFiltersAndTheFreeOnlyDemo() {
        val chapter = post<VideosWrapper>("candidate/candidate/getCourseVideos",
            mapOf("courseId" to "12", "filters" to mapOf("videoCategory" to "1", "videoSubCategory" to "1"))).data!!
        assertEquals(listOf("501", "502"), chapter.videoList!!.map { it.videoId })
        val demo = post<VideosWrapper>("candidate/candidate/getCourseVideos", mapOf("courseId" to "12", "filters" to mapOf("freeOnly" to "1"))).data!!
        assertEquals(listOf("501"), demo.videoList!!.map { it.videoId })
    }

    @Test fun liveClassesSplitIntoTodayAndPrevious() {
        val live = post<UpcomingClassResponse>("candidate/candidate/getLiveclass", mapOf("courseId" to "12")).data!!
        assertEquals(listOf("601"), live.todayLiveClass!!.map { it.videoId })
        assertEquals("2", live.classCount)
    }

    @Test fun anAnswerMustBeAPdfAndThenShowsOnTheAssignment() {
        assertEquals(5015, post<Any>("course/misc/uploadCandidateVideoAssignment", mapOf("assignmentId" to "801"), file = "answer.png").code)
        assertEquals(200, post<Any>("course/misc/uploadCandidateVideoAssignment", mapOf("assignmentId" to "801"), file = "answer.pdf").code)
        val list = post<AssignmentVideoResponse>("course/misc/getVideoAssignment", mapOf("videoId" to "501")).data!!.assignmentList!!
        assertEquals(1, list.size)
        assertEquals(1, server.db.getAsJsonArray("assignmentAnswers").size())
    }
}
