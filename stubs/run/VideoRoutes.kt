// Stand-in API server (see ApiServer.kt): a course's videos (by category and subcategory, free
// ones for demos), PDF notes, live / upcoming / completed classes, YouTube playlists, video
// assignments and the answers candidates upload, seminar (Zoom) categories and slots, and a
// course's timetable (video reviews: ReviewRoutes.kt). Seed data: stubs/data.json "videos",
// "notes", "playlists", "videoAssignments", "assignmentAnswers", "seminars", "seminarSlots".
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Whether a seminar slot can be bought: it has not ended and has a seat left (0 seats: unlimited). */
fun slotOnSale(slot: JsonObject, now: LocalDateTime = LocalDateTime.now()): Boolean {
    val seats = slot.text("totalSeats")?.toIntOrNull() ?: 0
    val ended = runCatching { LocalDateTime.parse(slot.text("endDateTime"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).isBefore(now) }.getOrDefault(false)
    return slot.text("active") != "0" && !ended && (seats == 0 || seats > (slot.text("bookedSeats")?.toIntOrNull() ?: 0))
}

fun ApiServer.videoRoutes() {
    val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    fun JsonObject.time(): LocalDateTime? = text("eventDateTime")?.let { runCatching { LocalDateTime.parse(it, stamp) }.getOrNull() }
    fun Call.filter(key: String): String? = body.getAsJsonObject("filters")?.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
    fun Call.purchased(courseId: String?): Boolean = user()?.let { u ->
        list("purchases").map { it.asJsonObject }.any { it.text("candidateId") == u.text("candidateId") && it.text("courseId") == courseId } } == true
    /** One page of limit/offset. */
    fun Call.page(items: List<JsonObject>): List<JsonObject> {
        val offset = str("offset")?.toIntOrNull() ?: 0
        return items.drop(offset).take(str("limit")?.toIntOrNull() ?: items.size)
    }
    /** A seed video as the app's VideoItem, with the course's name and the candidate's purchase. */
    fun Call.video(seed: JsonObject): JsonObject = seed.copy().apply {
        listOf("url", "videoQuality", "pdfUrl").forEach { k -> text(k)?.let { addProperty(k, it.replace("{server}", baseUrl)) } }
        addProperty("courseName", find("courses", "courseId", text("courseId"))?.text("courseName"))
        addProperty("purchased", if (purchased(text("courseId"))) "1" else "0")
        val mine = list("reviews").map { it.asJsonObject }
            .firstOrNull { it.text("videoId") == text("videoId") && it.text("candidateId") == user()?.text("candidateId") }
        if (mine != null) add("myReview", mine)
        val ratings = list("reviews").map { it.asJsonObject }.filter { it.text("videoId") == text("videoId") }.map { it.text("rating")!!.toInt() }
        addProperty("rating", if (ratings.isEmpty()) "0" else "%.1f".format(ratings.average()))
    }
    /** Live now: started within the last two hours; upcoming: later; completed: earlier. */
    fun liveState(v: JsonObject, now: LocalDateTime): String {
        val at = v.time() ?: return "completed"
        return when {
            at.isAfter(now) -> "upcoming"
            at.isAfter(now.minusHours(2)) -> "live"
            else -> "completed"
        }
    }
    fun Call.liveClasses(courseIds: Set<String?>): JsonObject {
        val now = LocalDateTime.now()
        val classes = list("videos").map { it.asJsonObject }.filter { it.text("isLive") == "1" && it.text("courseId") in courseIds }
        val today = classes.filter { liveState(it, now) != "completed" }.sortedBy { it.time() }.map { v ->
            video(v).apply { addProperty("upcoming", if (liveState(v, now) == "upcoming") "1" else "0") } }
        val previous = classes.filter { liveState(it, now) == "completed" }.sortedByDescending { it.time() }.map { video(it) }
        return ok(mapOf("classCount" to (today.size + previous.size).toString(), "todayLiveClass" to today, "previousLiveClass" to previous))
    }

    route("candidate/candidate/getCourseVideos") { c ->
        val courseId = c.str("courseId") ?: return@route reply(5004, "Course not found", null)
        val freeOnly = c.filter("freeOnly") == "1"
        val videos = c.list("videos").map { it.asJsonObject }.filter { v ->
            v.text("courseId") == courseId && v.text("isLive") != "1" &&
                (!freeOnly || v.text("isPaid") == "0") &&
                (freeOnly || c.filter("videoCategory") == null || v.text("categoryId") == c.filter("videoCategory")) &&
                (freeOnly || c.filter("videoSubCategory") == null || v.text("subCategoryId") == c.filter("videoSubCategory"))
        }
        ok(mapOf("videoList" to c.page(videos).map { c.video(it) }, "count" to videos.size.toString()))
    }
    // A DRM video's stream and licence details (getVideoDetailsAWSDRM) for a candidate who may watch
    // it: the licence server is this server's drm/licence (DrmRoutes.kt), the token names the content.
    route("misc/misc/getVideoDetailsAWSDRM") { c ->
        val video = c.find("videos", "videoId", c.str("videoId"))?.takeIf { it.text("awsVideoId") == c.str("video_id") }
            ?: return@route reply(5004, "Video not found", null)
        if (video.text("isPaid") != "0" && !c.purchased(video.text("courseId"))) return@route reply(5006, "Buy the course to watch this video", null)
        ok(mapOf("file_url" to c.video(video).text("url"), "token" to "${video.text("awsVideoId")}-${c.user()?.text("candidateId")}",
            "drmLicenseUrl" to baseUrl + "drm/licence", "drmSchemeUuid" to video.text("drmSchemeUuid")))
    }
    route("course/Misc/getCourseNotesList") { c ->
        val notes = c.list("notes").map { it.asJsonObject }.filter { n ->
            n.text("courseId") == c.str("courseId") &&
                (c.str("catId") in listOf(null, "0") || n.text("catId") == c.str("catId")) &&
                (c.str("subCatId") in listOf(null, "0") || n.text("subcatid") == c.str("subCatId"))
        }
        ok(mapOf("notesList" to c.page(notes).map { n -> n.copy().apply { addProperty("url", fileUrl(n.text("url"))) } }, "notesCount" to notes.size.toString()))
    }
    // A course's live tab (getLiveclass) and the live-class list of all the candidate's courses.
    route("candidate/candidate/getLiveclass") { c ->
        val courseId = c.str("courseId") ?: return@route reply(5004, "Course not found", null)
        c.liveClasses(setOf(courseId))
    }
    route("candidate/candidate/getTodayAllLiveClassV2") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val mine = c.list("purchases").map { it.asJsonObject }.filter { it.text("candidateId") == user.text("candidateId") }
            .map { it.text("courseId") }.toSet()
        c.liveClasses(mine)
    }

    route("candidate/candidate/getYoutubePlaylist") { c ->
        val lists = c.list("playlists").map { it.asJsonObject }.filter { p ->
            (c.str("playlistId") == null || p.text("playlistId") == c.str("playlistId")) &&
                (c.str("courseId") == null || p.text("courseId") == c.str("courseId"))
        }
        val items = JsonArray().also { a -> lists.forEach { p -> p.getAsJsonArray("items").forEach { a.add(it) } } }
        ok(mapOf("playList" to items))
    }

    // Assignments of a video, with the answer the candidate uploaded (candidateData) if any.
    route("course/misc/getVideoAssignment") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val list = c.list("videoAssignments").map { it.asJsonObject }.filter { a ->
            a.text("videoId") == c.str("videoId") && (c.str("courseId") == null || a.text("courseId") == c.str("courseId"))
        }.map { a ->
            a.copy().apply {
                addProperty("assignmentUrl", fileUrl(a.text("assignmentUrl")))
                c.list("assignmentAnswers").map { it.asJsonObject }
                    .lastOrNull { it.text("assignmentId") == a.text("assignmentId") && it.text("candidateId") == user.text("candidateId") }
                    ?.let { add("candidateData", it) }
            }
        }
        ok(mapOf("assignmentList" to list), if (list.isEmpty()) "No assignments found" else "Success")
    }
    route("course/misc/uploadCandidateVideoAssignment") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val assignment = c.find("videoAssignments", "assignmentId", c.str("assignmentId"))
            ?: return@route reply(5004, "Assignment not found", null)
        val file = c.str("assignDocs") ?: c.str("file") ?: c.str("answer") ?: c.str("assignment")
            ?: return@route reply(5015, "Choose the answer file to upload", null)
        if (!file.lowercase().endsWith(".pdf")) return@route reply(5015, "Upload your answer as a PDF", null)
        val answer = JsonObject().apply {
            addProperty("answerId", (c.list("assignmentAnswers").size() + 1).toString())
            addProperty("assignmentId", assignment.text("assignmentId"))
            addProperty("candidateId", user.text("candidateId"))
            addProperty("url", "${baseUrl}uploads/answers/$file")
            addProperty("status", "submitted")
            addProperty("createDateTime", LocalDateTime.now().format(stamp))
        }
        c.list("assignmentAnswers").add(answer)
        ok(answer, "Answer uploaded")
    }

    // Seminars of the candidate's course category (or the one seminarId names), and one seminar's slots.
    route("candidate/candidate/getSeminars") { c ->
        val category = c.str("courseCategory") ?: c.user()?.text("selectedCourseId")
        val seminarId = c.str("seminarId")
        val seminars = c.list("seminars").map { it.asJsonObject }.filter { if (seminarId != null) it.text("seminarId") == seminarId else category == null || it.text("courseCategory") == category }
            .map { s -> s.copy().apply { addProperty("slotCount", c.list("seminarSlots").count { it.asJsonObject.text("seminarId") == s.text("seminarId") }) } }
        ok(mapOf("seminarList" to c.page(seminars), "seminarCount" to seminars.size))
    }
    route("candidate/candidate/getSeminarSlots") { c ->
        val seminar = c.find("seminars", "seminarId", c.str("seminarId")) ?: return@route reply(5004, "Seminar not found", null)
        val user = c.user()
        val now = LocalDateTime.now()
        val slots = c.list("seminarSlots").map { it.asJsonObject }.filter { it.text("seminarId") == seminar.text("seminarId") }.map { s ->
            s.copy().apply {
                val bought = c.list("purchases").map { it.asJsonObject }
                    .any { it.text("candidateId") == user?.text("candidateId") && it.text("slotId") == s.text("slotId") }
                val booked = s.text("bookedSeats")?.toIntOrNull() ?: 0
                val seats = s.text("totalSeats")?.toIntOrNull() ?: 0
                val unlimited = seats == 0
                val ended = runCatching { LocalDateTime.parse(s.text("endDateTime"), stamp).isBefore(now) }.getOrDefault(false)
                val started = runCatching { !LocalDateTime.parse(s.text("startDateTime"), stamp).isAfter(now) }.getOrDefault(false)
                addProperty("purchased", if (bought) 1 else 0)
                addProperty("availableSeats", if (unlimited) 0 else seats - booked)
                addProperty("unlimitedSeats", unlimited)
                addProperty("status", if (ended) "Expired" else if (started) "Active" else "Upcoming")
                addProperty("canPurchase", !bought && slotOnSale(s, now))
                if (!bought) remove("seminarLink")
            }
        }
        val data = seminar.copy().apply { if (c.str("showDescription") != "true") remove("description") }
        ok(mapOf("seminarData" to data, "seminarSlots" to c.page(slots), "slotCount" to slots.size))
    }

    // A course's timetable: its classes between startDate and endDate, grouped by day.
    // What youtubedl's stand-in (stubs/lib) asks for a YouTube url: the formats the data holds for
    // its video id, each with its size and the address of its file under media/.
    route("youtube/getInfo") { c ->
        val id = c.str("url")?.substringAfter("v=", "")?.substringBefore('&')
        val formats = db.getAsJsonObject("youtube")?.getAsJsonArray(id ?: "")
            ?: return@route reply(5004, "Video unavailable", null)
        ok(mapOf("formats" to formats.map { it.asJsonObject.copy().apply {
            val file = remove("file").asString
            addProperty("fileSize", media(file)?.size ?: 0)
            addProperty("url", baseUrl + "media/" + file)
        } }))
    }
    route("course/course/getTimetable") { c ->
        val courseId = c.str("courseId") ?: return@route reply(5004, "Course not found", null)
        val from = c.str("startDate")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() } ?: LocalDate.MIN
        val to = c.str("endDate")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() } ?: LocalDate.MAX
        val days = c.list("videos").map { it.asJsonObject }.filter { v ->
            val day = v.time()?.toLocalDate()
            v.text("courseId") == courseId && day != null && !day.isBefore(from) && !day.isAfter(to)
        }.sortedBy { it.time() }.groupBy { it.time()!!.toLocalDate().toString() }
        val now = LocalDateTime.now()
        ok(mapOf("timeTableData" to days.map { (day, classes) -> mapOf("date" to day, "classes" to classes.map { v ->
            c.video(v).apply { addProperty("upcoming", if (liveState(v, now) == "upcoming") "1" else "0") } }) }))
    }
}
