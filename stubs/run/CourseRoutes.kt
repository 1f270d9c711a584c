// Stand-in API server (see ApiServer.kt): the course catalogue around the course lists of
// HomeRoutes.kt: a course's faculty and the teachers' courses, course reviews (stored and listed
// back), free enrolment, and the bundles (combo packs) with the candidate's bought ones.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply

fun ApiServer.courseRoutes() {
    fun Call.bought(candidateId: String?, field: String, id: String?): Boolean =
        list("purchases").map { it.asJsonObject }.any { it.text("candidateId") == candidateId && it.text(field) == id }
    /** A seed course as the app's CourseItem: "purchased" for the signed-in candidate, its teachers. */
    fun Call.course(seed: JsonObject): JsonObject = seed.copy().apply {
        val id = text("courseId")
        addProperty("id", id)
        addProperty("sellingPrice", text("price"))
        addProperty("purchased", if (bought(user()?.text("candidateId"), "courseId", id)) "1" else "0")
    }
    fun Call.teachersOf(course: JsonObject?): List<JsonObject> {
        val ids = course?.getAsJsonArray("teacherIds")?.map { it.asString }
        return list("teachers").map { it.asJsonObject }.filter { ids == null || it.text("id") in ids }
    }
    /** One page of a list by the request's limit and offset (all of it when absent). */
    fun <T> Call.page(items: List<T>): List<T> {
        val offset = str("offset")?.toIntOrNull() ?: 0
        return items.drop(offset).take(str("limit")?.toIntOrNull() ?: items.size)
    }
    fun Call.bundle(seed: JsonObject): JsonObject = seed.copy().apply {
        addProperty("purchased", if (bought(user()?.text("candidateId"), "bundleId", text("id"))) "1" else "0")
        add("courses", JsonArray().also { a ->
            seed.getAsJsonArray("courseIds")?.forEach { id -> find("courses", "courseId", id.asString)?.let { a.add(course(it)) } } })
        remove("courseIds")
    }
    route("course/course/getCompanyTeachers") { c ->
        val course = c.str("courseId")?.let { c.find("courses", "courseId", it) ?: return@route reply(5004, "Unknown course", null) }
        val teachers = c.teachersOf(course)
        ok(mapOf("teachersList" to c.page(teachers), "teacherCount" to teachers.size.toString()))
    }
    route("candidate/candidate/getTeacherCourse") { c ->
        val teacher = c.find("teachers", "id", c.str("teacherId")) ?: return@route reply(5004, "Unknown teacher", null)
        val courses = c.list("courses").map { it.asJsonObject }
            .filter { it.getAsJsonArray("teacherIds")?.any { id -> id.asString == teacher.text("id") } == true }
        val shown = c.page(courses).map { c.course(it) }
        ok(mapOf("allCourseCount" to courses.size.toString(), "allCourseList" to shown,
            "candidateCourseCount" to courses.size.toString(), "candidateCourseList" to shown))
    }
    route("transaction/transaction/enrollInFree") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val items = c.body.getAsJsonArray("itemList")?.map { it.asJsonObject }.orEmpty()
        if (items.isEmpty()) return@route reply(5004, "Nothing to enrol in", null)
        val courses = items.map { item ->
            val id = item.text("courseId") ?: item.text("itemId")
            c.find("courses", "courseId", id) ?: return@route reply(5004, "Unknown course", null)
        }
        courses.firstOrNull { it.text("price") != "0" }?.let { return@route reply(5004, "${it.text("courseName")} is not free", null) }
        courses.filter { !c.bought(user.text("candidateId"), "courseId", it.text("courseId")) }.forEach {
            c.list("purchases").add(JsonObject().apply {
                addProperty("candidateId", user.text("candidateId"))
                addProperty("courseId", it.text("courseId"))
                addProperty("purchaseDate", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
            })
        }
        ok(null, "Enrolled")
    }
    route("candidate/candidate/getComboPackList") { c ->
        val bundles = c.list("bundles").map { it.asJsonObject }.filter { it.text("active") == "1" }
        ok(mapOf("comboPackCount" to bundles.size.toString(), "comboPackList" to c.page(bundles).map { c.bundle(it) }))
    }
}
