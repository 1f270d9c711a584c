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
    /** Reviews of a course with the counts the review screen shows (excellent 4-5, good 3, poor 1-2). */
    fun Call.reviewData(courseId: String?): JsonObject {
        val all = list("reviews").map { it.asJsonObject }.filter { it.text("courseId") == courseId }
        fun band(range: IntRange) = JsonObject().apply {
            val n = all.count { (it.text("rating")?.toIntOrNull() ?: 0) in range }
            addProperty("count", n)
            addProperty("weight", if (all.isEmpty()) 0 else n * 100 / all.size)
        }
        val average = if (all.isEmpty()) 0.0 else all.sumOf { it.text("rating")!!.toDouble() } / all.size
        val me = user()?.text("candidateId")
        return JsonObject().apply {
            add("reviewList", JsonArray().also { a -> page(all.sortedByDescending { it.text("createdDate") }).forEach { a.add(it) } })
            addProperty("reviewCount", all.size.toString())
            addProperty("averageRating", String.format(java.util.Locale.US, "%.1f", average))
            add("rating", JsonObject().apply { add("excellent", band(4..5)); add("good", band(3..3)); add("poor", band(1..2)) })
            all.firstOrNull { me != null && it.text("candidateId") == me }?.let { add("myReview", it) }
        }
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
        ok(mapOf("allCourseCount" to courses.size.toString(), "allCourseList" to c.page(courses).map { c.course(it) }))
    }
    route("course/misc/getCourseReviews") { c ->
        c.find("courses", "courseId", c.str("courseId")) ?: return@route reply(5004, "Unknown course", null)
        ok(c.reviewData(c.str("courseId")))
    }
    route("course/misc/addEditCourseReviews") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val course = c.find("courses", "courseId", c.str("courseId")) ?: return@route reply(5004, "Unknown course", null)
        val rating = c.str("rating")?.toFloatOrNull()?.toInt()
        if (rating == null || rating !in 1..5) return@route reply(5004, "Please give a rating from 1 to 5", null)
        val text = c.str("reviewText") ?: return@route reply(5004, "Please write your review", null)
        val reviews = c.list("reviews")
        // One review per candidate and course: a second one edits the first.
        val review = reviews.map { it.asJsonObject }
            .firstOrNull { it.text("courseId") == course.text("courseId") && it.text("candidateId") == user.text("candidateId") }
            ?: JsonObject().also {
                it.addProperty("id", ((reviews.mapNotNull { r -> r.asJsonObject.text("id")?.toIntOrNull() }.maxOrNull() ?: 0) + 1).toString())
                it.addProperty("candidateId", user.text("candidateId"))
                it.addProperty("name", user.text("name"))
                it.addProperty("courseId", course.text("courseId"))
                it.addProperty("courseName", course.text("courseName"))
                it.addProperty("active", "1")
                reviews.add(it)
            }
        review.addProperty("rating", rating.toString())
        review.addProperty("reviewText", text)
        review.addProperty("createdDate", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
        ok(null, "Review saved")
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
    // Shared path: with type "itemBundle" it lists the candidate's bundles (the test-series
    // purchases use the same path without that type).
    route("candidate/candidate/getCandidatePurchasesList") { c ->
        if (c.str("type") != "itemBundle") return@route reply(5004, "Unknown purchase type", null)
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val mine = c.list("bundles").map { it.asJsonObject }.filter { c.bought(user.text("candidateId"), "bundleId", it.text("id")) }
        ok(mapOf("purchaseList" to mine.map { c.bundle(it) }, "count" to mine.size.toString()))
    }
}
