// Stand-in API server (see ApiServer.kt): Settings' information screens — the institute FAQ
// ("use INSTITUTE") and the about-us teacher list.
package standin

import com.google.gson.JsonObject
import standin.ApiServer.Companion.ok

fun ApiServer.settingsRoutes() {
    // Active FAQ entries of the company the request names, in their seed order.
    route("company/company/getCompanyFaq") { c ->
        val faqs = c.list("faqs").map { it.asJsonObject }
            .filter { it.text("active") == "1" && (c.str("companyId") == null || it.text("companyId") == c.str("companyId")) }
        ok(mapOf("faqList" to faqs, "faqCount" to faqs.size.toString()))
    }
    // Active teachers by weight, in the fields of the about-us list.
    route("company/company/getTeacherList") { c ->
        val teachers = c.list("teachers").map { it.asJsonObject }.filter { it.text("active") == "1" }
            .sortedBy { it.text("weight")?.toIntOrNull() ?: Int.MAX_VALUE }
            .map { t ->
                JsonObject().apply {
                    addProperty("teacherId", t.text("id"))
                    addProperty("teacherName", t.text("name"))
                    addProperty("specilazation", t.text("subject"))
                    addProperty("aboutTeacher", listOfNotNull(t.text("introduction"), t.text("description")).filter { it.isNotBlank() }.joinToString(" "))
                    addProperty("profilePic", t.text("profile"))
                    addProperty("active", t.text("active"))
                }
            }
        ok(mapOf("teacherList" to teachers, "teacherCount" to teachers.size.toString()))
    }
}
