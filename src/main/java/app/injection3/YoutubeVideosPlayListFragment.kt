/*
 * Shows a YouTube playlist as a list and hands a tapped video to the player screen. newInstance
 * stores itemType, fromConfig and playlistId both in fields and in arguments, and onCreate reads
 * them back, so the values survive recreation. onViewCreated picks the list orientation, wires
 * YoutubePlaylistAdapter to the shared playListItems list, starts observing and then requests the
 * playlist. The observer swaps the list content and switches between the progress bar, the list
 * and a message text.
 */
package app.injection3

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.FragmentYoutubeVideosPlayListBinding
import app.list.YoutubePlaylistAdapter
import app.network.Result
import app.pdf.PdfParams
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListItem
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListRequest
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the videos of a YouTube playlist; a tap on a thumbnail plays it in YoutubeVideoActivity.
 * itemType goes to YoutubePlaylistAdapter ("0" horizontal rows, anything else the plain rows).
 * A blank playlistId asks for every playlist of the company.
 */
@AndroidEntryPoint
class YoutubeVideosPlayListFragment : YoutubeVideosPlayListFragmentBase(),
    YoutubePlaylistAdapter.OnVideoClickListener {

    companion object {
        @JvmStatic
        fun newInstance(itemType: String, fromConfig: String, playlistId: String) =
            YoutubeVideosPlayListFragment().apply {
                // The fields are set here as well as in arguments, so they hold even before
                // onCreate runs.
                this.itemType = itemType
                this.fromConfig = fromConfig
                this.playlistId = playlistId
                arguments = Bundle().apply {
                    putString("itemType", itemType)
                    putString("fromConfig", fromConfig)
                    putString("playlistId", playlistId)
                }
            }

        /** Plays a playlist video in the YouTube player (also from Home's playlist row). */
        fun play(context: Context, item: YoutubePlayListItem) {
            val videoParams = VideoParams()
            // A null title or videoId becomes an empty string, so these two params are never null.
            videoParams.title = item.title ?: ""
            videoParams.playableVideoId = item.videoId ?: ""
            // The list item carries the same thumbnail, id and title, with its source fixed to
            // "youtube".
            videoParams.videoListItem = VideoItem(thumbnail = item.thumbnail, source = "youtube", videoId = item.videoId, title = item.title)
            videoParams.isDemo = false
            // YoutubeVideoActivity reads pdfParams whenever videoParams is present.
            val intent = Intent(context, YoutubeVideoActivity::class.java)
            intent.putExtra("videoParams", videoParams)
            intent.putExtra("pdfParams", PdfParams())
            context.startActivity(intent)
        }
    }

    lateinit var binding: FragmentYoutubeVideosPlayListBinding
    private val viewModel: CourseDetailViewModel by viewModels()
    /**
     * These defaults apply when arguments lack a key; "1" gives a vertical list.
     */
    var itemType = "1"
    var fromConfig = ""
    var playlistId = ""
    /**
     * Owned here and shared by reference with the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val playListItems = ArrayList<YoutubePlayListItem?>()
    private lateinit var playlistAdapter: YoutubePlaylistAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var messageText: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The current field values are the fallback, so a missing key keeps whatever
            // newInstance or the defaults set.
            itemType = it.getString("itemType", itemType)
            fromConfig = it.getString("fromConfig", fromConfig)
            playlistId = it.getString("playlistId", playlistId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_youtube_videos_play_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view_play_list)
        progressBar = view.findViewById(R.id.progress_bar_play_list)
        messageText = view.findViewById(R.id.text_play_list_message)
        binding.rootLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        messageText.setTextColor(ThemeHelper.textColor)

        // Orientation follows itemType: "0" scrolls sideways, while for example "1" or "" scroll
        // down.
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            if (itemType.equals("0", ignoreCase = true)) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
            false
        )
        playlistAdapter = YoutubePlaylistAdapter(requireContext(), playListItems, this, itemType)
        recyclerView.adapter = playlistAdapter
        // The observer is registered before the request goes out.
        observeViewModel()

        val request = YoutubePlayListRequest()
        // Null when the basic config or its companyId is missing.
        request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId?.toString()
        if (!GenericUtils.isBlank(playlistId)) {
            request.playlistId = playlistId
        }
        viewModel.getYoutubePlayList(request)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Result.Empty is treated as loading and shows the progress bar.
        viewModel.youtube.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> progressBar.visibility = View.VISIBLE
                is Result.Success -> {
                    progressBar.visibility = View.GONE
                    playListItems.clear()
                    // A missing data or playList gives an empty list, which leads to the no-videos
                    // message.
                    playListItems.addAll(result.data.data?.playList ?: arrayListOf())
                    playlistAdapter.notifyDataSetChanged()
                    if (playListItems.isEmpty()) {
                        showMessage(getString(R.string.no_videos_message))
                    } else {
                        messageText.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    }
                }
                is Result.Failure -> {
                    progressBar.visibility = View.GONE
                    // Falls back to the generic string when the failure carries no text.
                    showMessage(result.errorMsg ?: getString(R.string.something_went_wrong))
                }
            }
        }
    }

    private fun showMessage(message: String) {
        // Hides the list so that only the message shows; playListItems keeps its entries.
        recyclerView.visibility = View.GONE
        messageText.visibility = View.VISIBLE
        messageText.text = message
    }

    override fun onItemSelected(item: YoutubePlayListItem) {
        // Delegates to the companion's play, so a tap here starts YoutubeVideoActivity the same
        // way as any other caller of play.
        play(requireContext(), item)
    }
}
