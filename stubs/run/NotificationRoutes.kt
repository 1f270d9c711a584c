// Stand-in API server (see ApiServer.kt): the candidate's notification list. A notification goes to
// everyone, to one course category (categoryId) or to one candidate (candidateId); the list is the
// signed-in candidate's ones, newest first, one page of limit/offset.
package standin

import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply

fun ApiServer.notificationRoutes() {
    route("notification/Notify/getNotificationList") { c ->
        val user = c.user() ?: return@route reply(5005, "Please login again", null)
        val mine = c.list("notifications").map { it.asJsonObject }.filter { n ->
            (n.text("candidateId") == null || n.text("candidateId") == user.text("candidateId")) &&
                (n.text("categoryId") == null || n.text("categoryId") == user.text("selectedCourseId"))
        }.sortedByDescending { it.text("dateTime") }
        val offset = c.str("offset")?.toIntOrNull() ?: 0
        val page = mine.drop(offset).take(c.str("limit")?.toIntOrNull() ?: mine.size)
        ok(mapOf("notificationList" to page, "count" to mine.size.toString()))
    }
}
