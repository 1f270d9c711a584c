// Stand-in API server (see ApiServer.kt): toppers (by year, one topper's details with the signed-in
// candidate's purchase of a call and review, the price of a call of so many minutes), the
// institute's testimonials, the students' testimonials (the candidate's own one is stored by the
// upload the testimonial form sends) and the candidate's review of a topper.
package standin

import com.google.gson.JsonObject
import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply

/** The rows of [all] from the request's offset, at most its limit of them. */
private fun Call.page(all: List<JsonObject>): List<JsonObject> =
    all.drop(str("offset")?.toIntOrNull() ?: 0).take(str("limit")?.toIntOrNull() ?: all.size)

/** The minutes a call's "duration" asks for (its first number); null under 15, the shortest call. */
fun callMinutes(duration: String?): Int? = duration?.let { Regex("\\d+").find(it)?.value?.toIntOrNull() }?.takeIf { it >= 15 }

/** A call of [minutes] with [topper]: the topper's price a minute times the minutes, and the GST on it
 *  (paymentGateway's gstPercent) in whole rupees. */
fun Call.callPrice(topper: JsonObject, minutes: Int): Pair<Int, Int> {
    val price = (topper.text("callPrice")?.toIntOrNull() ?: 0) * minutes
    return price to Math.round(price * (db.getAsJsonObject("paymentGateway")?.text("gstPercent")?.toDoubleOrNull() ?: 0.0) / 100).toInt()
}

/** The price breakup of a call of [minutes] with [topper], as the app reads it. */
private fun Call.priceBreakup(topper: JsonObject, minutes: Int): Map<String, String> {
    val (price, gst) = callPrice(topper, minutes)
    return mapOf("duration" to minutes.toString(), "originalPrice" to price.toString(), "gstAmount" to gst.toString(),
        "gstAmountText" to "GST (${db.getAsJsonObject("paymentGateway")?.text("gstPercent")}%)", "finalAmount" to (price + gst).toString(),
        "finalAmountText" to "₹ ${price + gst}")
}

/** A topper as the candidate sees it: whether they bought a call with them, and their review. */
private fun Call.topperFor(topper: JsonObject): JsonObject = topper.copy().apply {
    val me = user()?.text("candidateId")
    val bought = list("purchases").map { it.asJsonObject }
        .firstOrNull { me != null && it.text("candidateId") == me && it.text("topperId") == topper.text("topperId") }
    addProperty("purchased", if (bought != null) "1" else "0")
    // A bought call waits to be held (callStatus "0" is a held one) until the institute sets it.
    bought?.let { addProperty("callStatus", it.text("callStatus") ?: "1"); addProperty("callScheduleDate", it.text("callScheduleDate") ?: "")
        addProperty("transactionDate", it.text("purchaseDate") ?: "") }
    list("topperReviews").map { it.asJsonObject }
        .firstOrNull { me != null && it.text("candidateId") == me && it.text("topperId") == topper.text("topperId") }
        ?.let { add("candidateReview", it.copy().apply { remove("candidateId") }) }
}

fun ApiServer.topperRoutes() {
    route("company/company/getCompanyToppersYears") { c ->
        val years = c.list("toppers").map { it.asJsonObject }.filter { it.text("active") == "1" }
            .mapNotNull { it.text("year") }.distinct().sortedDescending()
        ok(mapOf("topperYearList" to years.map { mapOf("year" to it) }))
    }
    route("company/company/getCompanyToppers") { c ->
        val year = c.str("year")
        val all = c.list("toppers").map { it.asJsonObject }
            .filter { it.text("active") == "1" && (year == null || it.text("year") == year) }
            .sortedBy { it.text("rank")?.filter(Char::isDigit)?.toIntOrNull() ?: Int.MAX_VALUE }
        ok(mapOf("topperList" to c.page(all).map { c.topperFor(it) }, "toppersCount" to all.size.toString()))
    }
    route("company/company/getCompanyTopperDetails") { c ->
        val topper = c.find("toppers", "topperId", c.str("topperId"))?.takeIf { it.text("active") == "1" }
            ?: return@route reply(5015, "Topper not found", null)
        // Its price breakup: a minute of a call, with GST (the cart adds GST to a call when it is there).
        ok(mapOf("topperData" to c.topperFor(topper).apply { add("pricebreakup", ApiServer.gson.toJsonTree(c.priceBreakup(topper, 1))) }))
    }
    // The price of a call (callPrice): the minutes asked are the first number in "duration".
    route("company/company/calculateTopperPrice") { c ->
        val topper = c.find("toppers", "topperId", c.str("topperId"))
            ?: return@route reply(5015, "Topper not found", null)
        val minutes = callMinutes(c.str("duration")) ?: return@route reply(5016, "A call is at least 15 minutes long", null)
        ok(mapOf("pricebreakup" to c.priceBreakup(topper, minutes)))
    }
    route("candidate/candidate/addEditTopperReviews") { c ->
        val me = c.user() ?: return@route reply(5030, "Please log in again", null)
        val topperId = c.str("topperId")?.takeIf { c.find("toppers", "topperId", it) != null }
            ?: return@route reply(5015, "Topper not found", null)
        val rating = c.str("rating")?.toFloatOrNull()?.takeIf { it in 1f..5f }
            ?: return@route reply(5016, "Please give a rating from 1 to 5", null)
        val reviews = c.list("topperReviews")
        val mine = reviews.map { it.asJsonObject }.firstOrNull { it.text("candidateId") == me.text("candidateId") && it.text("topperId") == topperId }
            ?: JsonObject().also {
                it.addProperty("id", ((reviews.maxOfOrNull { r -> r.asJsonObject.text("id")!!.toInt() } ?: 0) + 1).toString())
                it.addProperty("candidateId", me.text("candidateId")); it.addProperty("topperId", topperId); reviews.add(it)
            }
        mine.addProperty("rating", rating.toInt().toString())
        mine.addProperty("description", c.str("description") ?: "")
        ok(null, "Review saved")
    }
    route("company/company/getCompanyTestimonials") { c ->
        val all = c.list("testimonials").map { it.asJsonObject }.filter { it.text("active") == "1" }
        ok(mapOf("testimonialList" to c.page(all), "testimonialCount" to all.size.toString()))
    }
    route("company/company/getCompanyStudentTestimonials") { c ->
        val all = c.list("studentTestimonials").map { it.asJsonObject }
        ok(mapOf("testimonialList" to c.page(all).map { it.copy().apply { remove("candidateId") } }, "count" to all.size.toString()))
    }
    route("candidate/candidate/getStudentTestimonials") { c ->
        val me = c.user() ?: return@route reply(5030, "Please log in again", null)
        val mine = c.find("studentTestimonials", "candidateId", me.text("candidateId"))
        ok(mapOf("studentTestimonial" to mine?.copy()?.apply { remove("candidateId") }))
    }
    // The testimonial form's upload (ConfirmationDialog): fields in "body", the photo as a file
    // part; one testimonial a candidate, replaced when sent again.
    route("candidate/candidate/addEditStudentTestimonials") { c ->
        val me = c.find("users", "candidateId", c.str("candidateId")) ?: return@route reply(5030, "Please log in again", null)
        val description = c.str("description") ?: return@route reply(5016, "Please write your feedback", null)
        val all = c.list("studentTestimonials")
        val mine = c.find("studentTestimonials", "candidateId", me.text("candidateId")) ?: JsonObject().also {
            it.addProperty("id", ((all.maxOfOrNull { t -> t.asJsonObject.text("id")!!.toInt() } ?: 0) + 1).toString())
            it.addProperty("candidateId", me.text("candidateId")); all.add(it)
        }
        mine.addProperty("name", c.str("name") ?: me.text("name") ?: "")
        for (key in listOf("course", "achievement")) mine.addProperty(key, c.str(key) ?: "")
        mine.addProperty("description", description)
        mine.addProperty("rating", c.str("rating")?.toFloatOrNull() ?: 0f)
        ok(null, "Thank you for your feedback")
    }
}
