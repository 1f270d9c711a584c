// Stand-in API server (see ApiServer.kt): the course catalogue around the course lists of
// HomeRoutes.kt: a course's faculty and the teachers' courses, course reviews (stored and listed
// back), free enrolment, and the bundles (combo packs) with the candidate's bought ones.
package standin

import com.google.gson.JsonObject
import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply

/** A bundle as the bundle screens read it: "purchased" for the candidate, its courses, e-books and test series (testList, by type). */
fun Call.bundle(seed: JsonObject): JsonObject = seed.copy().apply {
    addProperty("purchased", if (purchases().any { it.text("bundleId") == text("id") }) "1" else "0")
    fun items(key: String, from: String, field: String) = remove(key)?.asJsonArray?.mapNotNull { find(from, field, it.asString) } ?: emptyList()
    add("courses", ApiServer.gson.toJsonTree(items("courseIds", "courses", "courseId").map { course(it) }))
    add("ebooks", ApiServer.gson.toJsonTree(items("bookIds", "ebooks", "bookId").map { storeItem(it) }))
    add("testList", ApiServer.gson.toJsonTree(items("testSeriesIds", "testSeries", "testSeriesId").map { series(it) }
        .groupBy { it.text("typeTitle") ?: "" }.map { (topic, list) -> mapOf("topic" to topic, "testSeries" to list) }))
}

fun ApiServer.courseRoutes() {
    fun Call.bought(candidateId: String?, field: String, id: String?): Boolean =
        list("purchases").map { it.asJsonObject }.any { it.text("candidateId") == candidateId && it.text(field) == id }
    fun Call.teachersOf(course: JsonObject?): List<JsonObject> {
        val ids = course?.getAsJsonArray("teacherIds")?.map { it.asString }
        return list("teachers").map { it.asJsonObject }.filter { ids == null || it.text("id") in ids }
    }
    /** One page of a list by the request's limit and offset (all of it when absent). */
    fun <T> Call.page(items: List<T>): List<T> {
        val offset = str("offset")?.toIntOrNull() ?: 0
        return items.drop(offset).take(str("limit")?.toIntOrNull() ?: items.size)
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
