package app.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import analytics.GenericUtils
import app.databinding.ChatWebViewBinding
import com.zendeno.coreapp.R

/**
 * The "web chat" tab of the YouTube player: the live stream's own YouTube chat page, loaded in a
 * WebView for the video's chatId. Without a chatId, or with chat turned off, the page stays blank.
 */
class LiveChatFragment : Fragment() {

    private lateinit var binding: ChatWebViewBinding
    private var chatId: String? = null
    private var chatEnabled: String? = null

    companion object {
        const val CHAT_URL = "https://www.youtube.com/live_chat?v="

        fun newInstance(chatId: String?, chatEnabled: String?): LiveChatFragment {
            val fragment = LiveChatFragment()
            fragment.arguments = Bundle().apply {
                putString("chatId", chatId)
                putString("chatEnabled", chatEnabled)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatId = arguments?.getString("chatId")
        chatEnabled = arguments?.getString("chatEnabled")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view_chat, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webViewChat.settings.javaScriptEnabled = true
        binding.webViewChat.settings.domStorageEnabled = true
        binding.webViewChat.webViewClient = WebViewClient()
        // chatEnabled "0" turns the chat off; an absent flag leaves it on.
        if (!GenericUtils.isBlank(chatId) && chatEnabled != "0") {
            binding.webViewChat.loadUrl(CHAT_URL + chatId + "&embed_domain=" + requireContext().packageName)
        }
    }
}
