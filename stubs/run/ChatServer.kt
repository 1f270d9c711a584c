// Stand-in for the live class chat server (uiConfiguration.chatUrl, which ChatFragment joins with
// socket.io's client 2.1.0): socket.io's Java server (Engine.IO 4 / Socket.IO 5) in Jetty's servlet
// container on 127.0.0.1, long-polling only. ApiServer starts and stops it with itself, on a free
// port that it writes into the config's chatUrl ("{chatPort}" in stubs/data.json). Rooms are the
// videos' chatIds; each room's messages are kept in memory, oldest first.
//   "add user" (name, room): joins the room; the joiner gets the room's history as "new message"
//     (an array of {username, message: {username, message, userId, messageAt}}) and "login"
//     {numUsers}; the others in the room get "user joined" {username, numUsers}.
//   "new message" ({username, message, userId, messageAt}, ack): a message of 1 to 255 characters
//     is kept and sent to the whole room, sender included, as a one-entry "new message" array; the
//     ack answers {status: "sent"} or {status: "rejected", error}.
//   disconnect: the others in the room get "user left" {username, numUsers}.
package standin

import io.socket.engineio.server.EngineIoServer
import io.socket.engineio.server.EngineIoServerOptions
import io.socket.socketio.server.SocketIoServer
import io.socket.socketio.server.SocketIoSocket
import jakarta.servlet.http.HttpServlet
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.eclipse.jetty.ee10.servlet.ServletContextHandler
import org.eclipse.jetty.ee10.servlet.ServletHolder
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.server.ServerConnector
import org.json.JSONArray
import org.json.JSONObject

class ChatServer(private val log: MutableList<String>) {
    private val engine = EngineIoServer(EngineIoServerOptions.newFromDefault().setPingInterval(5000).setPingTimeout(5000))
    private val io = SocketIoServer(engine)
    private var jetty: Server? = null

    /** Each room's messages, oldest first, as they are sent to the room. */
    val history = HashMap<String, MutableList<JSONObject>>()

    /** The port it listens on once started. */
    var port = 0

    init {
        val chat = io.namespace("/")
        chat.on("connection") { args ->
            val socket = args[0] as SocketIoSocket
            var name = ""
            var room: String? = null
            fun count() = JSONObject().put("username", name).put("numUsers", chat.adapter.listClients(room).size)
            socket.on("add user") { a ->
                name = a.getOrNull(0)?.toString() ?: ""
                room = a.getOrNull(1)?.toString()?.ifEmpty { null } ?: return@on
                socket.joinRoom(room)
                val past = synchronized(history) { JSONArray(history[room].orEmpty()) }
                socket.send("new message", past)
                socket.send("login", count())
                socket.broadcast(room, "user joined", count())
                log.add("chat: add user $name to $room -> ${past.length()} in history, ${count()["numUsers"]} online")
            }
            socket.on("new message") { a ->
                val message = a.getOrNull(0) as? JSONObject
                val ack = a.lastOrNull() as? SocketIoSocket.ReceivedByLocalAcknowledgementCallback
                val text = message?.optString("message").orEmpty()
                val error = when {
                    room == null -> "Join a room first"
                    text.isEmpty() -> "A message can't be empty"
                    text.length > 255 -> "A message can have at most 255 characters"
                    else -> null
                }
                log.add("chat: new message in $room -> ${error ?: "sent"}")
                if (error != null) {
                    ack?.sendAcknowledgement(JSONObject().put("status", "rejected").put("error", error))
                    return@on
                }
                val entry = JSONObject().put("username", message!!.optString("username", name)).put("message", message)
                synchronized(history) { history.getOrPut(room!!) { mutableListOf() }.add(entry) }
                chat.broadcast(room, "new message", JSONArray().put(entry))
                ack?.sendAcknowledgement(JSONObject().put("status", "sent"))
            }
            socket.on("disconnect") {
                room?.let { socket.broadcast(it, "user left", count()); log.add("chat: $name left $it") }
            }
        }
    }

    fun start(host: String): ChatServer {
        val server = Server()
        val connector = ServerConnector(server).apply { this.host = host; this.port = 0 }
        server.addConnector(connector)
        server.handler = ServletContextHandler().apply {
            addServlet(ServletHolder(object : HttpServlet() {
                override fun service(request: HttpServletRequest, response: HttpServletResponse) = engine.handleRequest(request, response)
            }).apply { isAsyncSupported = true }, "/socket.io/*")
        }
        server.start()
        jetty = server
        port = connector.localPort
        return this
    }

    fun stop() {
        engine.shutdown()
        jetty?.stop()
    }
}
