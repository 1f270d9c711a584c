/*
 * Shows a live chat room for one room id over a Socket.IO connection and sends the user's messages
 * to it. onCreate copies the room and token from the arguments into companion fields and builds
 * the shared socket. onViewCreated then registers the event handlers, connects, and wires the list
 * and send button, or disables input when the room or token is missing. Handlers fire on the
 * socket's thread and post their work to the UI thread, where message arrays become
 * MessageListItem rows and count events update the live-users button. Socket, binding,
 * candidateId, userToken and roomId live in the companion, so every instance and the nested
 * MessageAdapter share them.
 */
package app.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.ChatBinding
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.chatData.MessageListItem
import com.zendeno.coreapp.viewmodel.CartPaymentViewModel
import config.AppConfigHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import io.socket.client.Ack
import io.socket.client.Socket
import io.socket.client.IO
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFragment : BaseChatFragment() {
    /**
     * Null until onViewCreated runs with a room and token; handlers reach it through ?., so events
     * that arrive before then are dropped.
     */
    private var messageAdapter: MessageAdapter? = null
    /**
     * Set by the text watcher when the field holds non-blank text and cleared when it becomes
     * blank; only that watcher reads it.
     */
    private var hasInput: Boolean = false

    /**
     * Used here only for its tinyDB, which supplies the stored name and candidate_id.
     */
    private val viewModel: CartPaymentViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("TAG-chat", "onViewCreated: ")
        // candidate_id is copied to the companion before the adapter exists, because
        // getItemViewType compares each row's userId with it to pick the sent or received layout.
        // The !! throws if no id is stored.
        candidateId = viewModel.tinyDB.getString("candidate_id")!!
        binding!!.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        ThemeHelper.styleFilledButton(binding!!.buttonLiveUsers)
        binding!!.sendButton.setBackground(
            GenericUtils.createOvalDrawable(
                ThemeHelper.primaryColor
            )
        )
        // Only visibility depends on this flag; the count handlers update the button text whether
        // it is shown or not.
        if (GenericUtils.isLiveUsersCountEnabled()) {
            binding!!.buttonLiveUsers.visibility = View.VISIBLE
        } else {
            binding!!.buttonLiveUsers.visibility = View.GONE
        }
        // Both room and token must be non-null. Otherwise the field shows the unavailable text and
        // is disabled, and no handlers, list or send listener are set up.
        if (userToken != null && roomId != null) {
            // Handlers run on the socket's thread; each one that touches views hops to the UI
            // thread and is dropped when activity is null. Those of an earlier view of this
            // fragment are removed first, so each event is handled once.
            socket?.off()
            // Event names map to handlers as written: loginEvent goes to onUsersLeft, typingEvent
            // to onUserStatus and userLeftEvent to onLiveUsersUpdated. All four count handlers
            // make the same update, so the pairing only matters if one of them is changed.
            socket?.on("connect") { args: Array<Any?> ->
                this.onConnect(
                    args
                )
            }?.on(
                AppConstants.newMessageEvent
            ) { args: Array<Any?> -> this.onHistoryReceived(args) }?.on(
                "disconnect"
            ) { args: Array<Any?> -> this.onDisconnected(args) }?.on(
                AppConstants.userJoinedEvent
            ) { args: Array<Any?> ->
                this.onUsersJoined(
                    args
                )
            }?.on(
                AppConstants.loginEvent
            ) { args: Array<Any?> ->
                this.onUsersLeft(
                    args
                )
            }?.on(
                AppConstants.typingEvent
            ) { args: Array<Any?> ->
                this.onUserStatus(
                    args
                )
            }?.on(
                AppConstants.userLeftEvent
            ) { args: Array<Any?> ->
                this.onLiveUsersUpdated(
                    args
                )
            }?.on(
                AppConstants.reconnectEvent
            ) { args: Array<Any?> ->
                this.onReconnect(
                    args
                )
            }
            // Connecting only after the handlers are registered means the first connect event
            // reaches onConnect, which sends the join.
            socket?.connect()
            // reverseLayout is true, so position 0 sits at the bottom and addItem's insert at
            // index 0 puts the newest row there.
            val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
            binding!!.recyclerViewChat.layoutManager = layoutManager
            binding!!.recyclerViewChat.itemAnimator = null
            // A view made again keeps the messages already shown.
            messageAdapter = messageAdapter ?: MessageAdapter()
            binding!!.recyclerViewChat.adapter = messageAdapter

            binding!!.editTextChat.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Any text that is not blank enables sending, typed or pasted.
                override fun afterTextChanged(s: Editable) {
                    // Blank text, for example three spaces, passes isEmpty but trims to empty,
                    // because trim removes every char up to U+0020. Such text falls through and
                    // only clears hasInput; the button keeps whatever enabled state it had.
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (s.toString().trim { it <= ' ' }.isNotEmpty()) {
                            hasInput = true
                            binding!!.sendButton.isEnabled = true
                            return
                        }
                    }
                    if (s.toString().trim { it <= ' ' }.isEmpty()) {
                        if (hasInput) {
                            hasInput = false
                        }
                    }

                }
            })
            binding!!.sendButton.setOnClickListener { view ->
                this.onSendClicked(view)
            }
        } else {
            binding!!.editTextChat.setText(getString(AppResources.StringIds.chatUnavailable))
            binding!!.editTextChat.isEnabled = false
            binding!!.sendButton.isEnabled = false
        }
    }

    /**
     * Sends the same addUserEvent payload as onConnect: the stored name and the room id as two
     * separate arguments.
     */
    private fun joinRoom() {
        socket?.emit(
            AppConstants.addUserEvent,
            viewModel.tinyDB.getString("name"),
            roomId
        )
    }

    /**
     * Joins the room under the stored name on every connect; onReconnect sends the same event
     * through joinRoom. Each join brings the room's whole history, which replaces the list.
     */
    private fun onConnect(args: Array<Any?>) {
        // The clear is posted to the UI thread before the join is emitted, so it runs ahead of any
        // history reply, which onHistoryReceived also posts to that thread.
        activity?.runOnUiThread { messageAdapter?.run { messages.clear(); notifyDataSetChanged() } }
        socket?.emit(
            AppConstants.addUserEvent,
            viewModel.tinyDB.getString("name"),
            roomId
        )
    }

    /**
     * Unlike onConnect, this rejoins without clearing the list.
     */
    private fun onReconnect(args: Array<Any?>) {
        activity?.runOnUiThread { this.joinRoom() }
    }

    /**
     * The checks run in order. An empty field shows an error and disables the button. Text longer
     * than 255 chars, e.g. 256, shows an error but leaves the button enabled so the user can
     * shorten it and retry. Anything from 1 to 255 is sent. Length counts UTF-16 chars, so an
     * emoji outside the basic plane counts as two.
     */
    private fun onSendClicked(view: View) {
        if (binding!!.editTextChat.text.toString().isEmpty()) {
            binding!!.editTextChat.error = getString(AppResources.StringIds.enterMessage)
            binding!!.sendButton.isEnabled = false
        } else if (binding!!.editTextChat.text.length > 255) {
            binding!!.sendButton.isEnabled = true
            binding!!.editTextChat.error = getString(AppResources.StringIds.messageTooLong)
        } else {
            try {
                val username: String = viewModel.tinyDB.getString("name")!!
                val message: String = binding!!.editTextChat.text.toString()
                // Device-local time in a fixed pattern with an English locale, so the digits do
                // not depend on the user's locale; the holders later pass this string to
                // GenericUtils.formatTime.
                val messageAt: String = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH
                ).format(Date())
                // The outgoing object is flat, with name, text, candidate id and time each under
                // its own key. Incoming rows are read by addHistoryMessages with text and time
                // nested one level under CHAT_USER_MESSAGE.
                val `object` = JSONObject()
                `object`.put(AppConstants.usernameKey, username)
                `object`.put(AppConstants.CHAT_USER_MESSAGE, message)
                `object`.put(
                    AppConstants.CHAT_USER_ID,
                    viewModel.tinyDB.getString("candidate_id")
                )
                `object`.put(AppConstants.MESSAGE_AT, messageAt)
                // Nothing is added to the list here; rows come only from newMessageEvent through
                // addHistoryMessages. The field is cleared only after the emit. When the socket is
                // not connected, connect() is called and the text is kept, so the user can tap
                // send again.
                if (socket != null && socket!!.connected()) {
                    socket?.emit(
                        AppConstants.newMessageEvent,
                        `object`,
                        Ack { args: Array<Any?> -> this.onSendAck(args) })
                    binding!!.editTextChat.setText("")
                } else {
                    socket?.connect()
                }

            } catch (e: Exception) {
                Log.e("TAG-Chat", "onViewCreated: " + e.message)
            }
        }
    }

    private fun onSendAck(args: Array<Any?>) {
        activity?.runOnUiThread { this.onMessageSent() }
    }

    private fun onMessageSent() {
    }

    private fun onHistoryReceived(args: Array<Any?>) {
        activity?.runOnUiThread { this.addHistoryMessages(args) }
    }

    /**
     * Each newMessageEvent carries a JSONArray in args[0], and every element goes through
     * addMessage, which inserts at index 0. So [a, b, c] ends as the list [c, b, a]; with the
     * reversed layout, a shows at the top and c at the bottom. The first element that fails to
     * parse stops the loop, and the rows already added stay.
     */
    private fun addHistoryMessages(args: Array<Any?>) {
        val messages = args[0] as JSONArray
        for (i in 0 until messages.length()) {
            try {
                val singleMessage = messages[i] as JSONObject
                val username = singleMessage.getString(AppConstants.usernameKey)
                //------------------------two level
                val value = singleMessage.getJSONObject(AppConstants.CHAT_USER_MESSAGE)
                //------------------------two level
                val message = value.getString(AppConstants.CHAT_USER_MESSAGE)
                // Time and sender id are optional, and a missing one becomes an empty string. The
                // holders then skip the time, and getItemViewType compares the empty id with
                // candidateId.
                val messagestatus = value.has(AppConstants.MESSAGE_AT)
                val messageAt: String =
                    if (messagestatus) value.getString(AppConstants.MESSAGE_AT) else ""
                val statususer = value.has(AppConstants.CHAT_USER_ID)
                val userId: String =
                    if (statususer) value.getString(AppConstants.CHAT_USER_ID) else ""
                addMessage(username, message, messageAt, userId)
            } catch (e: JSONException) {
                Log.e("TAG", "onViewCreated: " + e.message)
                return
            }
        }
    }

    private fun onDisconnected(args: Array<Any?>) {
        Log.d("TAG-Chat", "call: Disconnect")
    }

    private fun onUsersJoined(args: Array<Any?>) {
        activity?.runOnUiThread { this.setUsersJoinedText(args) }
    }

    /**
     * The four count setters are identical: each reads numUsersKey as a string into the live-users
     * button. A payload without that key throws JSONException, which is swallowed and leaves the
     * text unchanged.
     */
    private fun setUsersJoinedText(args: Array<Any?>) {
        val data = args[0] as JSONObject
        try {
            val numUsers = data.getString(AppConstants.numUsersKey)
            binding!!.buttonLiveUsers.text = numUsers
        } catch (e: Exception) {
        }
    }

    private fun onUsersLeft(args: Array<Any?>) {
        activity?.runOnUiThread { this.setUsersLeftText(args) }
    }

    private fun setUsersLeftText(args: Array<Any?>) {
        val data = args[0] as JSONObject
        try {
            val numUsers = data.getString(AppConstants.numUsersKey)
            binding!!.buttonLiveUsers.text = numUsers
        } catch (e: Exception) {
        }
    }

    private fun onUserStatus(args: Array<Any?>) {
        activity?.runOnUiThread { this.setUserStatusText(args) }
    }

    private fun setUserStatusText(args: Array<Any?>) {
        val data = args[0] as JSONObject
        try {
            val numUsers = data.getString(AppConstants.numUsersKey)
            binding!!.buttonLiveUsers.text = numUsers
        } catch (e: Exception) {
        }
    }

    private fun onLiveUsersUpdated(args: Array<Any?>) {
        activity?.runOnUiThread { this.setLiveUsersText(args) }
    }

    private fun setLiveUsersText(args: Array<Any?>) {
        val data = args[0] as JSONObject
        try {
            val numUsers = data.getString(AppConstants.numUsersKey)
            binding!!.buttonLiveUsers.text = numUsers
        } catch (e: Exception) {
        }
    }

    /**
     * chatId always takes the current roomId rather than a value from the payload. A null username
     * becomes an empty string, so ReceivedMessageViewHolder always sets the name for rows built
     * here.
     */
    private fun addMessage(
        username: String?,
        message: String?,
        messageAt: String?,
        userId: String?
    ) {
        val messageListItem: MessageListItem = MessageListItem()
        messageListItem.author = username ?: ""
        messageListItem.chatId = roomId
        messageListItem.text = message
        messageListItem.messageAt = messageAt
        messageListItem.userId = userId
        messageAdapter?.addItem(messageListItem)
    }

    /**
     * A nested class, not an inner one, so it reads binding and candidateId from the companion
     * rather than from a fragment instance. messages is public so onConnect can clear it and call
     * notifyDataSetChanged itself.
     */
    class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val messages: ArrayList<MessageListItem> = ArrayList()

        init {
            initialize()
        }

        /**
         * Must run on the UI thread, and its only caller here, addMessage, is reached through
         * runOnUiThread. Scrolling to 0 brings the bottom row, the newest, into view.
         */
        fun addItem(messageListItem: MessageListItem) {
            messages.add(0, messageListItem)
            notifyItemInserted(0)
            binding!!.recyclerViewChat.smoothScrollToPosition(0)
        }

        fun initialize() {
        }

        override fun getItemCount(): Int {
            return messages.size
        }

        /**
         * The comparison ignores case, so a userId of "AB12" matches a candidateId of "ab12" and
         * uses the sent layout; any other id uses the received one.
         */
        override fun getItemViewType(position: Int): Int {
            Log.e("candidateID", candidateId)

            val messageObject: MessageListItem = messages[position]
            return if (messageObject.userId.equals(
                    candidateId,
                    ignoreCase = true
                )
            ) VIEW_TYPE_SENT else VIEW_TYPE_RECEIVED
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message: MessageListItem = messages[position]
            when (holder.itemViewType) {
                VIEW_TYPE_SENT -> {
                    (holder as SentMessageViewHolder).bind(message)
                }

                VIEW_TYPE_RECEIVED -> {
                    (holder as ReceivedMessageViewHolder).bind(message)
                }
            }
        }

        /**
         * The layout choice follows getItemViewType: type 1 inflates the sent layout and type 2
         * the received one.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_SENT -> {
                    val view: View = LayoutInflater.from(parent.context).inflate(
                        AppResources.LayoutIds.itemMessageSent,
                        parent,
                        false
                    )
                    SentMessageViewHolder(view)
                }

                VIEW_TYPE_RECEIVED -> {
                    val view: View = LayoutInflater.from(parent.context).inflate(
                        AppResources.LayoutIds.itemMessageReceived,
                        parent,
                        false
                    )
                    ReceivedMessageViewHolder(view)
                }

                else -> {
                    null!!
                }
            }
        }

        /**
         * The views are looked up once when the holder is created and reused on every bind.
         */
        inner class SentMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var messageBody: TextView
            var messageTime: TextView
            var mainConstraintLayout: ConstraintLayout

            init {
                mainConstraintLayout =
                    itemView.findViewById(AppResources.ViewIds.mainConstraintLayout)
                messageBody = itemView.findViewById(AppResources.ViewIds.text_message_body)
                messageTime = itemView.findViewById(AppResources.ViewIds.text_message_time)
            }

            /**
             * The bubble background is rebuilt from ThemeHelper.primaryColor on each bind. An
             * empty timestamp returns without touching messageTime, and if formatTime throws, the
             * raw timestamp string is shown instead.
             */
            fun bind(message: MessageListItem) {
                mainConstraintLayout.setBackground(
                    GenericUtils.createRoundedDrawable(
                        ThemeHelper.primaryColor
                    )
                )
                messageBody.text = message.text
                if (message.messageAt != null) {
                    try {
                        if (message.messageAt.isNullOrEmpty()) {
                            return
                        }
                        val time = GenericUtils.formatTime(message.messageAt)
                        messageTime.text = time
                    } catch (e: Exception) {
                        messageTime.text = message.messageAt
                    }
                }
            }
        }

        inner class ReceivedMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var messageBody: TextView
            var messageTime: TextView
            var messageName: TextView

            init {
                messageBody = itemView.findViewById(AppResources.ViewIds.text_message_body)
                messageTime = itemView.findViewById(AppResources.ViewIds.text_message_time)
                messageName = itemView.findViewById(AppResources.ViewIds.text_message_name)
            }

            /**
             * Time handling is the same as in the sent holder; the sender name is set only when
             * author is non-null.
             */
            fun bind(message: MessageListItem) {
                messageBody.text = message.text
                if (message.author != null) {
                    messageName.text = message.author
                }
                if (message.messageAt != null) {
                    try {
                        if (message.messageAt.isNullOrEmpty()) {
                            return
                        }
                        val time = GenericUtils.formatTime(message.messageAt)
                        messageTime.text = time
                    } catch (e: Exception) {
                        messageTime.text = message.messageAt
                    }
                }
            }
        }

        companion object {
            /**
             * These values only need to differ; they tie getItemViewType to onCreateViewHolder and
             * onBindViewHolder.
             */
            const val VIEW_TYPE_SENT: Int = 1
            const val VIEW_TYPE_RECEIVED: Int = 2
        }
    }

    companion object {
        /**
         * A single socket shared by all instances. onCreate replaces it for each fragment that has
         * arguments, and onDestroy disconnects it and sets it to null.
         */
        private var socket: Socket? = null

        @SuppressLint("StaticFieldLeak")
        lateinit var binding: ChatBinding
        /**
         * These three are filled from tinyDB and the arguments, and they keep their values after
         * the fragment is gone until another instance overwrites them.
         */
        var candidateId: String = ""
        var userToken: String? = ""
        var roomId: String? = ""

        @JvmStatic
        fun newInstance(param1: String?, param2: String?): ChatFragment {
            val fragment = ChatFragment()
            val args = Bundle()
            // The room and token go into the arguments, so a fragment the system restores after
            // its process was killed still has them; onCreate copies them to the companion fields.
            args.putString("roomId", param1)
            args.putString("userToken", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments are missing entirely, roomId and userToken become null, so
        // onViewCreated takes the unavailable branch and no socket is built here.
        roomId = arguments?.getString("roomId")
        userToken = arguments?.getString("userToken")
        if (arguments != null) {
            try {
                var url: String? = null
                // The default chat server is used when the configured chat URL is missing
                socket = if (GenericUtils.isNullOrEmpty(AppConfigHolder.config?.uiConfiguration?.chatUrl)) {
                    IO.socket("https://chat.example/")
                } else {
                    url = GenericUtils.fixHttpsLink(
                        AppConfigHolder.config?.uiConfiguration?.chatUrl.orEmpty()
                    )
                    IO.socket(url)
                }
                Log.e("uiConfiguration", url ?: "")
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The generated ChatBinding for the layout goes into the companion so the adapter can
        // reach the RecyclerView through it.
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.fragmentChat,
            container,
            false
        )!!
        return binding!!.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The socket is disconnected and cleared whether connected or still connecting, and its
        // handlers are removed so they no longer hold this fragment.
        if (socket != null) {
            socket?.off()
            socket?.disconnect()
            socket = null
        }
    }
}
