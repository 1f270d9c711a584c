/*
 * Drives YoutubeVideoActivity under Robolectric against a local ApiServer whose chat part keeps a
 * history per room, and checks the in-app chat tab (ChatFragment) and the web chat tab
 * (LiveChatFragment). signIn stores candidate 101 in TinyDB and loads the app config from the
 * server's db, and this must happen before any lecture is opened. ChatFragment keeps its binding,
 * room id, token and socket at companion level, and the helpers read them there directly. That
 * state outlives a single screen, so every controller opened is recorded and torn down newest
 * first.
 */
package app.chat

import analytics.JsonMapper
import analytics.TinyDB
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pdf.PdfParams
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import config.AppConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.ApiServer
import java.util.concurrent.TimeUnit

/** The chats under a YouTube lecture against the stand-in chat server. */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * A test that closes a screen itself removes it from this list, so stop does not destroy it a
     * second time.
     */
    private val screens = mutableListOf<ActivityController<YoutubeVideoActivity>>()

    @Before fun signIn() {
        server = ApiServer().start()
        TinyDB(app).putString("candidate_id", "101")
        TinyDB(app).putString("name", "Asha Verma")
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(server.db["appConfig"].toString(), AppConfig::class.java))
    }

    /**
     * runCatching keeps one failing teardown from skipping the remaining screens and the server
     * stop.
     */
    @After fun stop() { screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }; server.stop() }

    /**
     * Each pass runs main-looper tasks due in the next 100 ms, then sleeps 30 ms so socket and
     * network threads can post back. After 150 passes it returns without error and leaves the
     * failure to the next assertion.
     */
    private fun until(done: () -> Boolean) {
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(30)
        }
    }

    /** The lecture "Live: reasoning puzzles" (chat room 5qap5aO4i9A) open on its tab [title]. */
    private fun lecture(title: String, chatEnabled: String = "1"): YoutubeVideoActivity {
        // playableVideoId is set to the chatId value, so one id serves as both the player video
        // and the chat room.
        val video = VideoParams(videoListItem = VideoItem(videoId = "602", title = "Live: reasoning puzzles",
            chatId = "5qap5aO4i9A", chatEnabled = chatEnabled)).apply { playableVideoId = "5qap5aO4i9A"; isDemo = false }
        val screen = Robolectric.buildActivity(YoutubeVideoActivity::class.java, Intent(app, YoutubeVideoActivity::class.java)
            .putExtra("videoParams", video).putExtra("pdfParams", PdfParams())).also { screens += it }.setup().get()
        val tabs = screen.binding.tabLayout
        val tab = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == title }
        screen.binding.viewPager.setCurrentItem(tab, false)
        // Titles ending in "2" are served by ChatFragment and all others by LiveChatFragment.
        // Waiting for a created view keeps callers from touching a binding that is not yet
        // inflated.
        until { screen.supportFragmentManager.fragments.any { it.view != null && it.javaClass.simpleName == if (title.endsWith("2")) "ChatFragment" else "LiveChatFragment" } }
        return screen
    }

    /**
     * single throws if there is no ChatFragment or more than one, so it also catches a duplicate
     * being added.
     */
    private fun chat(screen: YoutubeVideoActivity) = screen.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()

    /** The messages the chat list shows, oldest first, as the list binds them. */
    private fun shown(): List<String> {
        // This binding is read from the companion, so it refers to whichever chat view was created
        // last.
        val list = ChatFragment.binding.recyclerViewChat
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Adapter position 0 holds the newest message, so reading from last to first gives oldest
        // first. Every row is bound into a fresh holder, which means rows off screen are read as
        // well.
        return (0 until adapter.itemCount).reversed().map { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(R.id.text_message_body).text.toString()
        }
    }

    /**
     * Reads the private static socket by reflection. The tests use it to drop and renew the
     * connection and to check that it is released.
     */
    private fun socket() = ChatFragment::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(null) as io.socket.client.Socket

    private fun send(text: String) {
        ChatFragment.binding.editTextChat.setText(text)
        ChatFragment.binding.sendButton.performClick()
    }

    @Test fun aMessageSentIsShownOnceStoredAndInTheHistoryOnRejoining() {
        val screen = lecture("Live Chat 2")
        // The live-users count reaching 1 is taken as the sign that the socket has joined the room
        // before anything is sent.
        until { ChatFragment.binding.buttonLiveUsers.text == "1" }
        send("Is the seating puzzle in the syllabus?")
        until { shown().isNotEmpty() }
        assertEquals(listOf("Is the seating puzzle in the syllabus?"), shown())
        assertEquals("", ChatFragment.binding.editTextChat.text.toString())
        val stored = server.chat.history["5qap5aO4i9A"]!!.single()
        assertEquals("Asha Verma", stored.getString("username"))
        assertEquals("101", stored.getJSONObject("message").getString("userId"))
        // Only the length of messageAt is checked, so the assertion does not depend on the clock.
        assertEquals(19, stored.getJSONObject("message").getString("messageAt").length)

        // The same fragment's view made again (as on coming back from the back stack) keeps the list.
        val chat = chat(screen)
        // Detach followed by attach destroys and rebuilds only the fragment's view. commitNow runs
        // each step at once, so the next send reaches the new view.
        screen.supportFragmentManager.run { beginTransaction().detach(chat).commitNow(); beginTransaction().attach(chat).commitNow() }
        send("Only the seating part?")
        until { shown().size > 1 }
        val both = listOf("Is the seating puzzle in the syllabus?", "Only the seating part?")
        assertEquals(both, shown())
        // A connection made again brings the room's history again.
        ChatFragment.binding.buttonLiveUsers.text = ""
        // Reconnecting delivers the room's history again, and the list must still show each of the
        // two messages once.
        socket().apply { disconnect(); connect() }
        until { ChatFragment.binding.buttonLiveUsers.text == "1" }
        assertEquals(both, shown())

        // After the screen is fully closed, a fresh lecture must load both messages from the
        // server's history alone.
        screens.remove(screens.single().apply { pause().stop().destroy() })
        lecture("Live Chat 2")
        until { shown().size > 1 }
        assertEquals(both, shown())
    }

    @Test fun aMessageMustHaveOneTo255CharactersAndIsSentOnlyWhenConnected() {
        val screen = lecture("Live Chat 2")
        until { ChatFragment.binding.buttonLiveUsers.text == "1" }
        send("")
        assertEquals(app.getString(R.string.enter_message), ChatFragment.binding.editTextChat.error?.toString())
        ChatFragment.binding.editTextChat.setText("A pasted question")
        assertTrue(ChatFragment.binding.sendButton.isEnabled)
        // 256 characters is one over the limit and 255 is the longest text accepted, so both sides
        // of the bound are checked.
        send("x".repeat(256))
        assertEquals(app.getString(R.string.message_too_long), ChatFragment.binding.editTextChat.error?.toString())
        send("y".repeat(255))
        until { shown().isNotEmpty() }
        assertEquals(listOf("y".repeat(255)), shown())
        assertEquals(1, server.chat.history["5qap5aO4i9A"]!!.size)

        // With the chat server gone the text stays in the field for another tap.
        server.chat.stop()
        until { socket().connected().not() }
        send("Anyone there?")
        // When sending while disconnected, the text stays in the field, nothing is stored and the
        // fragment stays added.
        assertEquals("Anyone there?", ChatFragment.binding.editTextChat.text.toString())
        assertEquals(1, server.chat.history["5qap5aO4i9A"]!!.size)
        assertTrue(chat(screen).isAdded)
    }

    @Test fun aChatClosedWhileStillConnectingLetsGoOfItsSocket() {
        // The chat server is down before the screen opens, so the socket is still trying to
        // connect when the screen is destroyed.
        server.chat.stop()
        lecture("Live Chat 2")
        val socket = socket()
        screens.remove(screens.single().apply { pause().stop().destroy() })
        until { !socket.isActive }
        // The socket must end inactive with no new-message listener left on it.
        assertFalse(socket.isActive || socket.hasListeners(analytics.AppConstants.newMessageEvent))
    }

    @Test fun aChatTheSystemRestoresInANewProcessJoinsItsRoom() {
        lecture("Live Chat 2")
        // A new process starts with the companion's fields at their first values.
        ChatFragment.roomId = ""; ChatFragment.userToken = ""
        screens.single().recreate()
        until { ChatFragment.binding.buttonLiveUsers.text == "1" }
        send("Back again")
        until { shown().isNotEmpty() }
        assertEquals(listOf("Back again"), shown())
    }

    @Test fun theWebChatTabLoadsTheLecturesYoutubeChatUnlessItIsTurnedOff() {
        fun page(screen: YoutubeVideoActivity) = shadowOf(screen.supportFragmentManager.fragments
            .filterIsInstance<LiveChatFragment>().single().view!!.let { (it as ViewGroup).getChildAt(0) as android.webkit.WebView })
        val screen = lecture("Live Chat 1")
        until { page(screen).lastLoadedUrl != null }
        // The expected URL is CHAT_URL followed by the room id and the app's package name as embed
        // domain; with chatEnabled "0" nothing is loaded.
        assertEquals(LiveChatFragment.CHAT_URL + "5qap5aO4i9A&embed_domain=" + app.packageName, page(screen).lastLoadedUrl)

        assertEquals(null, page(lecture("Live Chat 1", chatEnabled = "0")).lastLoadedUrl)
    }

    @Test fun anEmptyChatUrlTakesTheDefaultChatServer() {
        // deepCopy leaves the server's stored config untouched while chatUrl is blanked for this
        // screen only.
        val config = server.db["appConfig"].asJsonObject.deepCopy().apply { getAsJsonObject("uiConfiguration").addProperty("chatUrl", "") }
        AppConfigHolder.setAppConfig(JsonMapper.fromJson(config.toString(), AppConfig::class.java))
        val screen = lecture("Live Chat 2")
        assertTrue(chat(screen).isAdded)
    }
}
