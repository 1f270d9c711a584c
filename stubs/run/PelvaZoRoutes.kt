// Stand-in API server (see ApiServer.kt): current affairs ("pelvaZo") and job notifications.
// The list is filtered by language and by the date range of the request and paged by offset and
// limit; a detail or a job is looked up by its id.
package standin

import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply

fun ApiServer.pelvaZoRoutes() {
    route("candidate/common/getCurrentAffairsList") { c ->
        val filters = c.body["filters"]?.takeIf { it.isJsonObject }?.asJsonObject
        val from = filters?.text("from")?.takeIf { it.isNotBlank() }
        val to = filters?.text("to")?.takeIf { it.isNotBlank() }
        val lang = c.str("langCode") ?: "en"
        val all = c.list("pelvaZo").map { it.asJsonObject }.filter { item ->
            val date = item.text("date") ?: ""
            item.text("langCode") == lang && (from == null || date >= from) && (to == null || date <= to)
        }.sortedByDescending { it.text("date") }
        val offset = c.str("offset")?.toIntOrNull() ?: 0
        val page = all.drop(offset).take(c.str("limit")?.toIntOrNull() ?: all.size).map { item ->
            item.copy().apply { if (c.str("skipDescription") == "true") remove("body") }
        }
        ok(mapOf("currentAffairs" to page, "count" to all.size.toString()))
    }
    route("candidate/common/getCurrentAffairs") { c ->
        val id = c.str("pelvaZoId") ?: return@route reply(5015, "No current affair chosen", null)
        val item = c.find("pelvaZo", "pelvaZoId", id) ?: return@route reply(5015, "Current affair not found", null)
        ok(listOf(item))
    }
    // The feed: the current-affairs banners, the five newest affairs in the app's language and the
    // active jobs; code 5036 when there is nothing at all to show.
    route("coursecategory/v2/getLayout") { c ->
        val banners = c.list("banners").map { it.asJsonObject }.filter {
            it["customData"]?.takeIf { d -> d.isJsonObject }?.asJsonObject?.text("bannerType") == "currentAffairs"
        }
        val lang = c.str("langCode") ?: "en"
        val affairs = c.list("pelvaZo").map { it.asJsonObject }.filter { it.text("langCode") == lang }
            .sortedByDescending { it.text("date") }.take(5)
        val jobs = c.list("jobs").map { it.asJsonObject }.filter { it.text("active") == "1" }
        if (banners.isEmpty() && affairs.isEmpty() && jobs.isEmpty()) return@route reply(5036, "No data found", null)
        ok(mapOf("banners" to banners, "pelvaZo" to mapOf("title" to "Current affairs", "content" to affairs),
            "latestJobs" to mapOf("title" to "Latest jobs", "content" to jobs)))
    }
    route("misc/jobNotification/getJobNotificationDetails") { c ->
        val id = c.str("jobId") ?: return@route reply(5015, "No job chosen", null)
        val job = c.find("jobs", "jobId", id)?.takeIf { it.text("active") == "1" }
            ?: return@route reply(5015, "Job not found", null)
        ok(job)
    }
}
