// Stand-in API server (see ApiServer.kt): the start of the app, company/AppVersion/getAppConfig.
package standin

import com.google.gson.JsonParser
import standin.ApiServer.Companion.ok
import standin.ApiServer.Companion.reply

/** App config for {companyId, buildCode}: an update is forced when buildCode < minAppVersion. */
fun ApiServer.appRoutes() {
    route("company/AppVersion/getAppConfig") { c ->
        val company = c.db.getAsJsonObject("company")
        if (c.str("companyId") != company.text("companyId")) return@route reply(5001, "Unknown company", null)
        val build = (c.str("buildCode") ?: c.str("appVersion"))?.toIntOrNull() ?: 0
        val tooOld = build < (company.text("minAppVersion")?.toIntOrNull() ?: 0)
        ok(mapOf(
            "latestVersion" to c.db.text("latestVersion"),
            "forceUpdate" to if (tooOld) "1" else c.db.text("forceUpdate"),
            "companyData" to company,
            // Its onboarding images, like the media, are named relative to this server ({server}).
            "appConfig" to JsonParser.parseString(c.db["appConfig"].toString().replace("{server}", baseUrl))))
    }
}
