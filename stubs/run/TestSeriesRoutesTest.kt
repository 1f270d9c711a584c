// Test of the stand-in server's test-series routes (TestSeriesRoutes.kt): requests sent as the app
// sends them, replies parsed into the app's own models.
package standin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestLoginResponse
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class TestSeriesRoutesTest {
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

    private fun save(testToken: String, token: String, completed: String, answers: List<Pair<String, Any>>) =
        post<Any>("test/test/saveTestObject", mapOf("language" to "en", "token" to testToken, "data" to mapOf(
            "isCompleted" to completed, "testObjVersion" to "1", "testObject" to mapOf(
                "candidateResponse" to mapOf("801" to answers.map { mapOf("questionId" to it.first, "answerMarked" to it.second) })))), token)

    @Test fun loginToATestSubmitItAndReadTheScoredResult() {
        val token = post<CandidateLoginData>("candidate/candidate/candidateLogin",
            mapOf("mobile" to "9876543210", "password" to "secret1", "loginVia" to 1)).data!!.authToken!!
        val series = post<TestSeriesResponse>("candidate/candidate/getCandidateTestSeries", mapOf("limit" to "10", "offset" to "0"), token).data!!
        assertEquals(listOf("1", "0", "1"), series.testSeries.map { it.purchased })
        val tests = post<TestListResponse>("candidate/candidate/getCandidateTestList",
            mapOf("filter" to mapOf("testSeriesId" to "501")), token).data!!
        assertEquals("0", tests.testList!![0].isCompleted)
        assertEquals(listOf("en", "hi"), tests.languages.map { it.languageCode })

        val wrong = post<TestLoginResponse>("test/test/testLogin", mapOf("language" to "en", "data" to mapOf("username" to "mock1", "password" to "x")), token)
        assertEquals(5004, wrong.code)
        val login = post<TestLoginResponse>("test/test/testLogin", mapOf("language" to "en", "data" to mapOf("username" to "mock1", "password" to "m1pass")), token)
        assertEquals(200, login.code)
        val testToken = login.data!!.authToken!!
        val questions = post<QuestionModuleResponse>("test/test/getModuleQuestions", mapOf("data" to mapOf("moduleId" to listOf("801"), "token" to testToken), "token" to testToken), token).data!!
        assertEquals(3, questions.questionData!!.getAsJsonObject("801").getAsJsonArray("en").size())

        // A paused attempt has no result yet; the submitted one is scored from the answer key:
        // 9001 right (1 mark), 9002 joined "a,c" right (2 marks), 9003 31 out of range.
        assertEquals(200, save(testToken, token, "4", listOf("9001" to listOf("a"))).code)
        assertEquals(5004, post<TestResultResponse>("test/test/getTestAnalysis", mapOf("data" to mapOf("getToppers" to true), "token" to testToken), token).code)
        assertEquals(200, save(testToken, token, "6", listOf("9001" to listOf("a"), "9002" to "a,c", "9003" to "31")).code)
        assertEquals(5001, save(testToken, token, "6", listOf("9001" to listOf("b"))).code)
        val result = post<TestResultResponse>("test/test/getTestAnalysis", mapOf("data" to mapOf("getToppers" to true), "token" to testToken), token).data!!
        assertEquals(3.0, result.testData!!.score, 0.0)
        assertEquals(listOf(4, 3, 2), listOf(result.testData!!.maxScore, result.testData!!.attemptedQuestions, result.testData!!.correctAnswers))
        assertEquals("1", result.toppers[0].testAnalysis!!.rank)

        assertEquals(5001, post<TestLoginResponse>("test/test/testLogin", mapOf("language" to "en", "data" to mapOf("username" to "mock1", "password" to "m1pass")), token).code)
        val solution = post<TestSolutionResponse>("test/test/checkTestAlreadyTaken", mapOf("token" to testToken, "data" to mapOf("username" to "mock1", "password" to "m1pass")), token).data!!
        assertEquals("6", solution.isCompleted)
        assertEquals(3, solution.checkData!!.testObject!!.candidateResponse!!["801"]!!.size)
    }

    @Test fun theTestListShowsEachTestsQuestionsAndMarks() {
        val tests = post<TestListResponse>("candidate/candidate/getCandidateTestList", mapOf("filter" to mapOf("testSeriesId" to "501"))).data!!
        // Module 801's three questions carry 1, 2 and 1 marks.
        assertEquals("3" to "4", tests.testList!![0].let { it.questionCount to it.testScore })
    }
}
