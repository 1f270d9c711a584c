// Test of the stand-in server's Settings routes (SettingsRoutes.kt): requests sent as the app sends
// them, replies parsed into the app's own models.
package standin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.help.AboutUsDataResponse
import com.zendeno.coreapp.data.remote.model.help.InstituteListResponse
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SettingsRoutesTest {
    private val server = ApiServer().start()

    @After fun stop() { server.stop() }

    private inline fun <reified T> post(path: String, json: Any): BaseResponse<T> {
        val text = Gson().toJson(mapOf("data" to json, "token" to ""))
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("body", text).build()
        val reply = OkHttpClient().newCall(Request.Builder().url(ApiServer.configuredBaseUrl() + path).post(body).build()).execute().body!!.string()
        return Gson().fromJson(reply, object : TypeToken<BaseResponse<T>>() {}.type)
    }

    @Test fun faqListsTheCompanysActiveEntriesAndAboutUsTheActiveTeachersByWeight() {
        val faq = post<InstituteListResponse>("company/company/getCompanyFaq", mapOf("companyId" to 1)).data!!
        assertEquals(listOf("1", "2"), faq.appData!!.map { it.id })
        assertEquals("2", faq.faqCount)
        assertEquals(0, post<InstituteListResponse>("company/company/getCompanyFaq", mapOf("companyId" to 2)).data!!.appData!!.size)

        val about = post<AboutUsDataResponse>("company/company/getTeacherList", mapOf("companyId" to 1)).data!!
        val active = server.db.getAsJsonArray("teachers").map { it.asJsonObject }.filter { it.text("active") == "1" }
            .sortedBy { it.text("weight")!!.toInt() }
        assertEquals(active.map { it.text("name") }, about.teacherList!!.map { it!!.teacherName })
        assertEquals("Quantitative aptitude", about.teacherList!![0]!!.specilazation)
        assertEquals("Former bank officer. Maths for bank exams.", about.teacherList!![0]!!.aboutTeacher)
    }
}
