// Stand-in API server (see ApiServer.kt): course, video and e-book reviews. A candidate's review is stored
// (one per course or video; sending it again edits it) and then listed with the rating summary.
package standin

import com.google.gson.JsonObject
import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply

fun ApiServer.reviewRoutes() {
    fun save(c: Call, key: String): JsonObject {
        val user = c.user() ?: return reply(5005, "Please login again", null)
        val item = c.str(key) ?: return reply(5015, "Nothing to review", null)
        val rating = c.str("rating")?.toDoubleOrNull()?.toInt()
        if (rating == null || rating !in 1..5) return reply(5015, "Give a rating from 1 to 5", null)
        val reviews = c.list("reviews")
        val mine = reviews.map { it.asJsonObject }.firstOrNull { it.text(key) == item && it.text("candidateId") == user.text("candidateId") }
        val review = mine ?: JsonObject().also { reviews.add(it) }
        review.addProperty("id", mine?.text("id") ?: reviews.size().toString())
        review.addProperty(key, item)
        review.addProperty("candidateId", user.text("candidateId"))
        review.addProperty("rating", rating.toString())
        review.addProperty("reviewText", c.str("reviewText") ?: "")
        review.addProperty("active", "1")
        review.addProperty(if (mine == null) "createdDate" else "modifiedDate", java.time.LocalDateTime.now().toString())
        review.addProperty("isModified", if (mine == null) "0" else "1")
        return ok(null, if (mine == null) "Review added" else "Review updated")
    }

    fun list(c: Call, key: String): JsonObject {
        val item = c.str(key) ?: return reply(5015, "Nothing to list reviews of", null)
        val all = c.list("reviews").map { it.asJsonObject }.filter { it.text(key) == item }
        val ratings = all.map { it.text("rating")!!.toInt() }
        fun bucket(range: IntRange) = ratings.count { it in range }.let { mapOf("count" to it, "weight" to if (all.isEmpty()) 0 else it * 100 / all.size) }
        val me = c.user()?.text("candidateId")
        val offset = c.str("offset")?.toIntOrNull() ?: 0
        val page = all.reversed().drop(offset).take(c.str("limit")?.toIntOrNull() ?: all.size).map { r ->
            val author = c.find("users", "candidateId", r.text("candidateId"))
            r.copy().apply {
                listOf("name", "mobile", "email").forEach { addProperty(it, author?.text(it)) }
                addProperty("courseName", c.find("courses", "courseId", r.text("courseId"))?.text("courseName"))
                addProperty("createDate", r.text("createdDate"))
            }
        }
        return ok(mapOf("reviewList" to page, "reviewCount" to all.size.toString(),
            "averageRating" to if (all.isEmpty()) "0" else "%.1f".format(ratings.average()),
            "rating" to mapOf("excellent" to bucket(4..5), "good" to bucket(3..3), "poor" to bucket(1..2)),
            "myReview" to all.firstOrNull { me != null && it.text("candidateId") == me }))
    }

    route("course/misc/addEditCourseReviews") { save(it, "courseId") }
    route("course/misc/getCourseReviews") { list(it, "courseId") }
    route("course/misc/addEditVideoReviews") { save(it, "videoId") }
    route("course/misc/addEditBookReview") { save(it, "bookId") }
    route("course/misc/getBookReviews") { list(it, "bookId") }
}
