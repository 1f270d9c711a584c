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
    route("misc/jobNotification/getJobNotificationDetails") { c ->
        val id = c.str("jobId") ?: return@route reply(5015, "No job chosen", null)
        val job = c.find("jobs", "jobId", id)?.takeIf { it.text("active") == "1" }
            ?: return@route reply(5015, "Job not found", null)
        ok(job)
    }
}
