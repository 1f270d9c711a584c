// Stand-in API server (see ApiServer.kt): course categories (the exam the candidate picks), the
// home feed (banners and course rows of that category, and the popup banner until the candidate
// closes or taps it), the course lists, and Settings' profile card, logout and account deletion.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply

fun Call.purchases(): List<JsonObject> = user()?.let { u ->
    list("purchases").map { it.asJsonObject }.filter { it.text("candidateId") == u.text("candidateId") } } ?: emptyList()

/** A seed course as the app's CourseItem, in every list: "purchased" worked out for the candidate, its rating. */
fun Call.course(seed: JsonObject): JsonObject = seed.copy().apply {
    val id = text("courseId")
    addProperty("id", id)
    addProperty("sellingPrice", text("price"))
    val bought = purchases().firstOrNull { it.text("courseId") == id }
    addProperty("purchased", if (bought != null) "1" else "0")
    // The lists read the purchase's date as purchaseDate, My courses as transactionDate (server form).
    bought?.text("purchaseDate")?.let { addProperty("purchaseDate", it); addProperty("transactionDate", it) }
    // An owned course's validity is its expiry: the purchase date plus the course's days.
    bought?.text("purchaseDate")?.let { addProperty("validity", java.time.LocalDateTime.parse(it.replace(' ', 'T'))
        .plusDays(text("validity")?.toLongOrNull() ?: 0).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))) }
    // Its rating: the average of its reviews' ratings, and how many there are.
    val ratings = list("reviews").map { it.asJsonObject }.filter { it.text("courseId") == id }.mapNotNull { it.text("rating")?.toDoubleOrNull() }
    addProperty("courseReview", if (ratings.isEmpty()) "0" else "%.1f".format(ratings.average()))
    addProperty("reviewCount", ratings.size.toString())
}

fun ApiServer.homeRoutes() {
    /** The category asked for, else the one the candidate picked. */
    fun Call.category(): String? = str("categoryId") ?: str("courseCategoryId") ?: user()?.text("selectedCourseId")
    /** Courses of the request's category, type (subcatId), price and search text, one page of limit/offset. */
    fun Call.courses(): List<JsonObject> {
        val search = str("searchString")?.lowercase()
        val type = str("courseType") ?: str("subcatId")
        val matching = list("courses").map { it.asJsonObject }.filter { c ->
            (category() == null || c.text("categoryId") == category()) &&
                (type == null || c.text("courseType") == type) &&
                (str("isFree") != "1" || c.text("price") == "0") &&
                (search == null || c.text("courseName")!!.lowercase().contains(search))
        }
        val offset = str("offset")?.toIntOrNull() ?: 0
        return matching.drop(offset).take(str("limit")?.toIntOrNull() ?: matching.size).map { course(it) }
    }
    fun Call.mine(): List<JsonObject> = purchases().mapNotNull { p -> find("courses", "courseId", p.text("courseId")) }
        .filter { category() == null || it.text("categoryId") == category() }.map { course(it) }

    route("coursecategory/v1/getCourseCategory") { c ->
        ok(mapOf("courseCategory" to c.list("courseCategories").filter { it.asJsonObject.text("active") == "1" }))
    }
    route("course/misc/getCourseTypes") { c -> ok(mapOf("categoryList" to c.list("courseTypes"))) }
    route("coursecategory/v1/saveCourseCategory") { c ->
        val category = c.find("courseCategories", "categoryId", c.str("courseCategoryId"))
            ?: return@route reply(5004, "Unknown course category", null)
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        user.addProperty("selectedCourseId", category.text("categoryId"))
        ok(mapOf("candidateId" to user.text("candidateId"), "courseCategory" to category), "Course category saved")
    }
    route("coursecategory/v1/getLayoutV2") { c ->
        val cat = c.category()
        val rows = c.list("layout").map { it.asJsonObject }.filter { it.text("categoryId") == cat }.map { row ->
            row.copy().apply {
                remove("courseIds")
                addProperty("active", "1")
                add("meta", JsonObject())
                add("content", JsonArray().also { a ->
                    row.getAsJsonArray("courseIds").forEach { id -> c.find("courses", "courseId", id.asString)?.let { a.add(c.course(it)) } } })
            }
        }
        val seen = c.list("popupActions").map { it.asJsonObject }.filter { it.text("candidateId") == c.user()?.text("candidateId") }
            .map { it.text("bannerId") }
        val popup = c.list("popupBanners").map { it.asJsonObject }
            .firstOrNull { it.text("courseCategoryId") == cat && it.text("active") == "1" && it.text("bannerId") !in seen }
        // Its image, like the media, is named relative to this server ({server}).
        ok(mapOf("layout" to rows, "poppupBanner" to popup?.copy()?.apply { text("bannerImage")?.let { addProperty("bannerImage", it.replace("{server}", baseUrl)) } },
            "banners" to c.list("banners").filter { it.asJsonObject.text("courseCategoryId") == cat },
            "announcements" to c.db.getAsJsonObject("announcements")[cat ?: ""]))
    }
    route("candidate/candidate/getVideoCourseList") { c ->
        val courses = c.courses()
        ok(mapOf("courseList" to courses, "count" to courses.size.toString()))
    }
    route("coursecategory/v1/getCoursesBySubCat") { c ->
        // A home row's "view more" asks by the row's id: the row's courses, one page of limit/offset.
        val row = c.find("layout", "id", c.str("subcatId"))
        val courses = if (row == null) c.courses() else row.getAsJsonArray("courseIds")
            .mapNotNull { c.find("courses", "courseId", it.asString) }.map { c.course(it) }
            .drop(c.str("offset")?.toIntOrNull() ?: 0).take(c.str("limit")?.toIntOrNull() ?: Int.MAX_VALUE)
        ok(mapOf("courseList" to courses, "count" to courses.size.toString(),
            "candidateCourseList" to courses, "candidateCourseCount" to courses.size.toString()))
    }
    for (v in listOf("V2", "V3")) route("candidate/candidate/getVideoCourseList$v") { c ->
        val all = if (c.str("purchased") == "1") c.mine() else c.courses()
        // A search (SearchFragment) reads the courses matching its text from the candidate's list.
        val listed = if (c.str("searchString") != null) all else c.mine()
        ok(mapOf("candidateCourseCount" to listed.size.toString(), "candidateCourseList" to listed,
            "allCourseCount" to all.size.toString(), "allCourseList" to all))
    }
    route("candidate/candidate/getVideoCourseDetails") { c ->
        val course = c.find("courses", "courseId", c.str("courseId")) ?: return@route reply(5004, "Unknown course", null)
        ok(mapOf("candidateCourseDetails" to c.course(course).apply {
            add("teacherData", JsonArray().also { a ->
                course.getAsJsonArray("teacherIds")?.forEach { id -> c.find("teachers", "id", id.asString)?.let { a.add(it) } } })
        }))
    }
    // The candidate closed or tapped the popup banner: it is not sent to them again.
    route("candidate/candidate/addEditCandidatePopup") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val banner = c.find("popupBanners", "bannerId", c.str("bannerId")) ?: return@route reply(5004, "Unknown banner", null)
        val action = c.str("action")?.takeIf { it == "close" || it == "click" } ?: return@route reply(5015, "Unknown action", null)
        c.list("popupActions").add(JsonObject().apply {
            addProperty("candidateId", user.text("candidateId"))
            addProperty("bannerId", banner.text("bannerId"))
            addProperty("action", action)
        })
        ok(null, "Saved")
    }
    // Settings' profile card: the signed-in candidate; city, state and school travel as the
    // additionalData JSON text.
    route("candidate/candidate/getCandidateProfile") { c ->
        val token = c.token ?: return@route reply(510, "Please login again", null)
        val user = c.db.getAsJsonObject("sessions")[token]?.asString?.let { c.find("users", "candidateId", it) }
            ?: return@route reply(510, "Please login again", null)
        ok(user.copy().apply {
            remove("password")
            remove("selectedCourseId")
            addProperty("additionalData", JsonObject().also { a ->
                listOf("city", "state", "school").forEach { k -> a.addProperty(k, user.text(k) ?: "") } }.toString())
            if (!has("lastLoginAt")) addProperty("lastLoginAt", user.text("createdAt"))
        })
    }
    // Settings ends the session on 1000, or on 510 when the session had already ended.
    route("candidate/candidate/logout") { c ->
        val sessions = c.db.getAsJsonObject("sessions")
        if (c.token == null || !sessions.has(c.token)) return@route reply(510, "Session expired", null)
        sessions.remove(c.token)
        reply(1000, "Logged out", null)
    }
    // The candidate's account, their sessions and course choices are removed; they can no longer log in.
    route("candidate/candidate/deleteCandidate") { c ->
        val sessions = c.db.getAsJsonObject("sessions")
        val id = c.token?.let { sessions[it]?.asString } ?: return@route reply(510, "Please login again", null)
        c.list("users").removeAll { it.asJsonObject.text("candidateId") == id }
        sessions.entrySet().filter { it.value.asString == id }.map { it.key }.forEach { sessions.remove(it) }
        c.list("popupActions").removeAll { it.asJsonObject.text("candidateId") == id }
        ok(null, "Account deleted")
    }
}
