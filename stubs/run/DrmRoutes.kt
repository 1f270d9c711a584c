// Stand-in for the WelmeLix (Widevine) licence server that drm.license.LicenseDrmCallback calls
// (drm/licence): the app holds no offline licence here, so every key request is refused with the
// server's JSON error reply {body, errorCode, message}, computed from the request's query
// (welmelix-customdata-v2, and welmelix-client-meta: the Base64 device info).
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.Base64

fun ApiServer.refuseLicence(exchange: HttpExchange) {
    exchange.requestBody.readBytes()
    val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    val device = query["welmelix-client-meta"]?.let { meta ->
        runCatching { JsonParser.parseString(String(Base64.getMimeDecoder().decode(meta))).asJsonObject
            .getAsJsonObject("device_info")["device_model"].asString }.getOrNull()
    }
    val reply = JsonObject().apply {
        addProperty("body", query["welmelix-customdata-v2"] ?: "")
        if (device == null) {
            addProperty("errorCode", 7001)
            addProperty("message", "Licence request without client meta")
        } else {
            addProperty("errorCode", 7002)
            addProperty("message", "No licence for this content on $device")
        }
    }
    log.add("drm/licence -> ${reply["errorCode"]} ${reply["message"].asString}")
    val bytes = reply.toString().toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}
