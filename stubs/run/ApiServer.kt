// Stand-in for the app's backend (the API that remote/ApiService.kt names): a small working HTTP
// server on 127.0.0.1 at the port of assets/configuration.json's apiBaseUrl. Its data lives in
// memory, seeded from stubs/data.json; each endpoint computes its answer from the request and that
// data. Every route is a POST; the body is JSON, or a multipart form whose "body" field holds the
// JSON, often wrapped as {"data": ..., "token": ...} (BaseRequest). Replies are {status, message,
// error, code, data} (BaseResponse). The endpoints are added per area in *Routes.kt.
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import javax.imageio.ImageIO

class ApiServer(seed: File = File("stubs/data.json")) {
    val db: JsonObject = JsonParser.parseString(seed.readText()).asJsonObject
    private val routes = HashMap<String, (Call) -> JsonObject>()
    private var server: HttpServer? = null

    /** The address the server listens on, with a trailing slash (media URLs in the data are relative to it). */
    var baseUrl: String = ""

    /** One line per request: "path -> code message", for tests and the phone's log. */
    val log: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The stand-in chat server (uiConfiguration.chatUrl), started and stopped with this one. */
    val chat = ChatServer(log)

    init {
        db.add("sessions", JsonObject())
        appRoutes()
        authRoutes()
        homeRoutes()
        reviewRoutes()
        courseRoutes()
        testSeriesRoutes()
        cartRoutes()
        videoRoutes()
        notificationRoutes()
        settingsRoutes()
        pelvaZoRoutes()
        eBookRoutes()
        topperRoutes()
    }

    fun route(path: String, handler: (Call) -> JsonObject) {
        routes[path] = handler
    }

    fun start(baseUrl: String = configuredBaseUrl()): ApiServer {
        val uri = URI(baseUrl)
        val http = HttpServer.create(InetSocketAddress(uri.host, uri.port), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.createContext("/files/") { exchange -> exchange.use { servePdf(it) } }
        http.createContext("/drm/") { exchange -> exchange.use { refuseLicence(it) } }
        http.start()
        server = http
        this.baseUrl = baseUrl.trimEnd('/') + "/"
        chat.start(uri.host)
        db.getAsJsonObject("appConfig")?.getAsJsonObject("uiConfiguration")?.let { ui ->
            ui["chatUrl"]?.asString?.let { ui.addProperty("chatUrl", it.replace("{chatPort}", chat.port.toString())) }
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        chat.stop()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        if (path.startsWith("media/")) return serveMedia(exchange, path.removePrefix("media/"))
        if (path.startsWith("images/")) return serveImage(exchange, path.removePrefix("images/"))
        val request = readBody(exchange)
        val handler = routes[path]
        val reply = when {
            handler == null -> reply(404, "The stand-in server has no endpoint $path", null)
            else -> try {
                synchronized(db) { handler(Call(path, request.first, request.second, db)) }
            } catch (e: Exception) {
                reply(500, "Stand-in error in $path: $e", null)
            }
        }
        log.add("$path -> ${reply["code"]} ${reply["message"].asString}")
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (handler == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A stored media file (data.json "media": name -> content), as the downloads fetch it. */
    private fun serveMedia(exchange: HttpExchange, name: String) {
        val bytes = media(name)
        log.add("media/$name -> ${if (bytes == null) 404 else 200}")
        exchange.responseHeaders.add("Content-Type", "video/mp4")
        exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }

    /** The bytes of a stored media file: a playable one (title and seconds), else the stored text as it is. */
    fun media(name: String): ByteArray? = synchronized(db) { db.getAsJsonObject("media")?.get(name) }?.let { m ->
        if (m.isJsonObject) wav(m.asJsonObject.text("title")!!, m.asJsonObject["seconds"].asInt) else m.asString.toByteArray()
    }

    /**
     * A playable media file: a WAV container of the given seconds of silence (8 kHz, 16-bit mono) whose INFO chunk
     * names its title, so a player opens it, shows its length and plays it to the end.
     */
    private fun wav(title: String, seconds: Int): ByteArray {
        val name = title.toByteArray().let { it + ByteArray(it.size % 2) }
        val data = 16000 * seconds
        val b = java.nio.ByteBuffer.allocate(44 + 12 + 8 + name.size + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(b.capacity() - 8).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("LIST".toByteArray()).putInt(4 + 8 + name.size).put("INFOINAM".toByteArray()).putInt(name.size).put(name)
        b.put("data".toByteArray()).putInt(data)
        return b.array()
    }

    /** A placeholder image the data names (data.json "images": name -> colour and size): a PNG of one solid colour. */
    private fun serveImage(exchange: HttpExchange, name: String) {
        val spec = synchronized(db) { db.getAsJsonObject("images")?.getAsJsonObject(name) }
        val bytes = spec?.let { s ->
            val (w, h) = s["width"].asInt to s["height"].asInt
            val colour = Integer.parseInt(s.text("color")!!.removePrefix("#"), 16)
            val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            image.setRGB(0, 0, w, h, IntArray(w * h) { colour }, 0, w)
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
        log.add("images/$name -> ${if (bytes == null) 404 else 200}")
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }

    /** The request's payload and the token it carries (BaseRequest), whatever the encoding. */
    private fun readBody(exchange: HttpExchange): Pair<JsonObject, String?> {
        val raw = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val fields = if (type.startsWith("multipart/")) multipart(raw, type.substringAfter("boundary=").trim('"'))
            else mapOf("body" to String(raw))
        val json = fields["body"]?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
        var payload = if (json != null && json.isJsonObject) json.asJsonObject else JsonObject()
        var token = exchange.requestHeaders.getFirst("Authorization")
        if (payload.has("token") && payload.keySet().all { it == "data" || it == "token" }) {
            token = payload["token"].asString.ifEmpty { null }
            payload = payload["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        }
        fields.filterKeys { it != "body" }.forEach { (k, v) -> if (!payload.has(k)) payload.addProperty(k, v) }
        return payload to token
    }

    /** Text fields of a multipart form; a file part gives its file name. */
    private fun multipart(raw: ByteArray, boundary: String): Map<String, String> {
        val text = String(raw, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            name to (file ?: String(value.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
        }.toMap()
    }

    companion object {
        val gson = Gson()

        /** apiBaseUrl of src/main/assets/configuration.json, the address the app calls. */
        fun configuredBaseUrl(): String =
            JsonParser.parseString(File("src/main/assets/configuration.json").readText()).asJsonObject["apiBaseUrl"].asString

        fun reply(code: Int, message: String, data: Any?): JsonObject = JsonObject().apply {
            addProperty("status", if (code == 200) "success" else "failure")
            addProperty("message", message)
            addProperty("error", code != 200)
            addProperty("code", code)
            add("data", if (data == null) JsonNull.INSTANCE else gson.toJsonTree(data))
        }

        fun ok(data: Any?, message: String = "Success") = reply(200, message, data)
    }
}

/** One request: its path, its payload, the token it carries, and the server's data. */
class Call(val path: String, val body: JsonObject, val token: String?, val db: JsonObject) {
    /** A field of the request as text, or null when absent or empty. */
    fun str(key: String): String? = body[key]?.takeIf { !it.isJsonNull }
        ?.let { if (it.isJsonPrimitive) it.asString else it.toString() }?.takeIf { it.isNotBlank() }

    fun list(key: String): JsonArray = db.getAsJsonArray(key) ?: JsonArray().also { db.add(key, it) }

    fun find(key: String, field: String, value: String?): JsonObject? =
        list(key).map { it.asJsonObject }.firstOrNull { value != null && it.text(field) == value }

    /** The signed-in candidate: by token, else by the candidateId the request names. */
    fun user(): JsonObject? {
        val byToken = token?.let { db.getAsJsonObject("sessions")[it]?.asString ?: return null }
        return find("users", "candidateId", byToken ?: str("candidateId"))
    }
}

fun JsonObject.text(key: String): String? = this[key]?.takeIf { it.isJsonPrimitive }?.asString

fun JsonElement.copy(): JsonObject = deepCopy().asJsonObject
