// Stand-in API server (see ApiServer.kt): the e-book store (its layout of sections and banners, one
// book's details with the candidate's purchase), previous exam papers by type, the syllabi, the help centre (help types, a help request
// stored with the helplines to call back) and the free PDF notes (the courses and categories holding them, the notes of a category).
package standin

import com.google.gson.JsonObject
import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply

fun Call.bookBought(bookId: String?): Boolean {
    val candidateId = user()?.text("candidateId") ?: return false
    return list("purchases").map { it.asJsonObject }.any { it.text("candidateId") == candidateId && it.text("bookId") == bookId }
}
/** A seed book as a store item (ContentItemEBook): "purchased" 1/0 for the candidate. */
fun Call.storeItem(seed: JsonObject): JsonObject = JsonObject().apply {
    for (key in listOf("bookId", "bookName", "thumbnail", "description", "mrp", "price", "demoUrl", "bookType", "isNew", "published")) {
        seed.text(key)?.let { addProperty(key, it) }
    }
    addProperty("id", seed.text("bookId"))
    addProperty("purchased", if (bookBought(seed.text("bookId")) || seed.text("price") == "0") 1 else 0)
}

fun ApiServer.eBookRoutes() {
    fun Call.activeBooks(): List<JsonObject> = list("ebooks").map { it.asJsonObject }.filter { it.text("active") == "1" }

    // One section per store section of the books, in first-seen order; "type" narrows to one.
    route("candidate/ebook/getLayout") { c ->
        val sections = c.activeBooks().groupBy { it.text("section") ?: "" }
            .filter { (type, _) -> c.str("type") == null || type == c.str("type") }
            .map { (type, books) ->
                mapOf("type" to type, "title" to (books.first().text("sectionTitle") ?: type), "contentType" to "ebook",
                    "content" to books.map { c.storeItem(it) }, "count" to books.size.toString())
            }
        val banners = c.list("ebookBanners").map { it.asJsonObject }.filter { it.text("active") == "1" }
        ok(mapOf("layout" to sections, "banners" to banners))
    }

    route("candidate/ebook/getBookDetails") { c ->
        val seed = c.activeBooks().firstOrNull { it.text("bookId") == c.str("bookId") }
            ?: return@route reply(5004, "Book not found", null)
        val bought = c.bookBought(seed.text("bookId")) || seed.text("price") == "0"
        val details = seed.copy().apply {
            remove("section"); remove("sectionTitle")
            // The full book goes only to those who own it.
            if (!bought) remove("mainUrl") else addProperty("mainUrl", fileUrl(seed.text("mainUrl")))
            addProperty("demoUrl", fileUrl(seed.text("demoUrl")))
            addProperty("purchase", if (bought) "1" else "0")
            addProperty("candaidateBookPurchase", if (bought) "1" else "0")
        }
        ok(mapOf("review" to (seed.text("review")?.toIntOrNull() ?: 0), "bookDetails" to details))
    }

    route("help/help/getHelpTypeList") { c ->
        val types = c.list("helpTypes").map { it.asJsonObject }
            .filter { it.text("active") == "1" && (c.str("companyId") == null || it.text("companyId") == c.str("companyId")) }
        ok(mapOf("helpTypeList" to types, "helpTypeCount" to types.size.toString()))
    }

    // A help request is stored for the candidate; the answer lists the helplines to call.
    route("help/help/addEditHelp") { c ->
        val request = c.body
        val user = c.user() ?: c.find("users", "candidateId", request.text("candidateId"))
            ?: return@route reply(5005, "Please login again", null)
        val type = c.find("helpTypes", "id", request.text("helpTypeId")) ?: return@route reply(5004, "Choose a help type", null)
        val message = request.text("message")?.trim()
        if (message.isNullOrEmpty()) return@route reply(5004, "Describe your problem", null)
        val helpId = request.text("helpId") ?: (c.list("helpRequests").size() + 1).toString()
        c.list("helpRequests").add(JsonObject().apply {
            addProperty("helpId", helpId)
            addProperty("candidateId", user.text("candidateId"))
            addProperty("helpTypeId", type.text("id"))
            addProperty("message", message)
        })
        ok(mapOf("helplineNumber" to c.list("helplines")), "Your request has been sent")
    }

    // Free notes (isPaid 0) of a category, or of one sub-category when subcatid is not 0.
    route("course/misc/getPDFNotesList") { c ->
        val sub = c.str("subcatid")?.takeIf { it != "0" }
        val notes = c.list("notes").map { it.asJsonObject }.filter {
            it.text("active") == "1" && it.text("isPaid") == "0" &&
                (c.str("catId") == null || it.text("catId") == c.str("catId")) && (sub == null || it.text("subcatid") == sub)
        }
        val offset = c.str("offset")?.toIntOrNull() ?: 0
        ok(mapOf("notesData" to notes.drop(offset).take(c.str("limit")?.toIntOrNull() ?: notes.size)
            .map { n -> n.copy().apply { addProperty("url", fileUrl(n.text("url"))) } }, "notesCount" to notes.size.toString()))
    }

    /** The active free notes (isPaid 0) the free PDF screens list. */
    fun Call.freeNotes() = list("notes").map { it.asJsonObject }.filter { it.text("active") == "1" && it.text("isPaid") == "0" }

    // The active courses that hold free notes.
    route("course/misc/getPDFCoursesList") { c ->
        val withNotes = c.freeNotes().map { it.text("courseId") }.toSet()
        val courses = c.list("courses").map { it.asJsonObject }.filter { it.text("active") == "1" && it.text("courseId") in withNotes }
        ok(mapOf("courseList" to courses, "count" to courses.size.toString()))
    }

    // The categories of a course that hold free notes, each with its count of them.
    route("course/misc/getPDFCategories") { c ->
        val course = c.find("courses", "courseId", c.str("courseId")) ?: return@route reply(5004, "Choose a course", null)
        val notes = c.freeNotes()
        val categories = c.list("courseSubjects").map { it.asJsonObject }.filter { it.text("courseId") == course.text("courseId") }
            .map { cat -> cat.copy().apply { addProperty("notesCount", notes.count { it.text("catId") == cat.text("id") }.toString()) } }
            .filter { it.text("notesCount") != "0" }
        ok(mapOf("categoryList" to categories))
    }

    // Exam paper types with the number of active papers of each.
    route("notes/notes/getExamPaperTypes") { c ->
        val papers = c.list("papers").map { it.asJsonObject }.filter { it.text("active") == "1" }
        val types = c.list("paperTypes").map { it.asJsonObject }.filter { it.text("active") == "1" }.map { type ->
            type.copy().apply { addProperty("paperCount", papers.count { it.text("examType") == type.text("id") }.toString()) }
        }
        ok(mapOf("typeList" to types, "typeCount" to types.size.toString()))
    }

    // The active papers of one exam type, newest first.
    route("notes/notes/getExamPapers") { c ->
        val type = c.find("paperTypes", "id", c.str("examType")) ?: return@route reply(5004, "Choose an exam type", null)
        val papers = c.list("papers").map { it.asJsonObject }
            .filter { it.text("active") == "1" && it.text("examType") == type.text("id") }
            .sortedByDescending { it.text("createdAt") }
            .map { it.copy().apply { addProperty("fileUrl", fileUrl(it.text("fileUrl"))) } }
        ok(mapOf("paperList" to papers, "paperCount" to papers.size.toString()))
    }

    route("candidate/candidate/getSyllabus") { c ->
        val syllabi = c.list("syllabus").map { it.asJsonObject }.filter { it.text("active") == "1" }
            .map { it.copy().apply { addProperty("fileUrl", fileUrl(it.text("fileUrl"))) } }
        ok(mapOf("syllabusList" to syllabi, "syllabusCount" to syllabi.size.toString()))
    }
}
