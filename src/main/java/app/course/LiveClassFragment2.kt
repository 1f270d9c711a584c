/*
 * Builds the live tab of the live class list from a shared page helper. The upcoming and completed
 * tab fragments use the same helper. Each hosting fragment stores its tab type in the "type"
 * argument, creates a LiveClassPage bound to itself, lets the page inflate the layout and, once
 * the view exists, starts it with the fragment's own PurchaseCourseViewModel. The page observes
 * the view model's upcoming-class result and reloads by sending a company and candidate request.
 * It keeps only the part of the reply its tab shows and sends taps either to a start-time toast or
 * to a player. Inflate must come before start, because start reads the binding that inflate
 * assigns.
 */
package app.course

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.GenericUtils
import analytics.ThemeHelper
import app.categories.VideoListAdapter
import app.pdf.PdfParams
import app.databinding.LiveClassListBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.viewmodel.PurchaseCourseViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray

/** The "live" tab of LiveClassListActivity: the classes of the candidate's courses running now. */
@AndroidEntryPoint
class LiveClassFragment2 : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: String): LiveClassFragment2 {
            val fragment = LiveClassFragment2()
            // The tab type goes into the arguments bundle, not a field, so it survives the
            // fragment being recreated; LiveClassPage reads it back through the same key on every
            // access.
            fragment.arguments = Bundle().apply { putString(LiveClassPage.ARG_TYPE, type) }
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so each tab holds its own view model, sends its own request and
     * observes its own result.
     */
    val viewModel: PurchaseCourseViewModel by viewModels()
    /**
     * Created along with the fragment; the page only uses the fragment's context, arguments and
     * view lifecycle later, in start and on taps, once those exist.
     */
    private val page = LiveClassPage(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        page.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView: start uses the binding set by page.inflate and the
        // fragment's viewLifecycleOwner, which is available only once the view has been created.
        page.start(viewModel)
    }
}

/**
 * One tab of the live class list, shared by the live, upcoming and completed tabs: all three read
 * the candidate's live classes (getTodayAllLiveClassV2) and each keeps its own part. Today's list
 * holds the running classes (upcoming != 1) and the coming ones (upcoming == 1); the completed
 * ones are previousLiveClass. Pull-to-refresh reloads. A running or completed class opens its
 * link; a coming one only says when it starts.
 */
class LiveClassPage(private val fragment: Fragment) : VideoListAdapter.VideoClickListener {

    companion object {
        /**
         * Key used by all three tab fragments' newInstance and by the type getter below; a missing
         * or unreadable argument makes a tab behave as the live tab.
         */
        const val ARG_TYPE = "type"

        /** The classes of [response] that the tab of [type] ("live", "upcoming", "completed") shows. */
        fun classesFor(type: String, response: UpcomingClassResponse?): List<VideoItem> = when (type) {
            "upcoming" -> response?.todayLiveClass?.filter { it.upcoming == 1 }
            "completed" -> response?.previousLiveClass
            else -> response?.todayLiveClass?.filter { it.upcoming != 1 }
        }.orEmpty()

        /**
         * Plays a running or completed class: zoom opens its link; aws plays in LocalPlayerActivity
         * with the first quality's url, any other source with a url in YoutubeVideoActivity with
         * the id after "=".
         */
        fun play(context: Context, videoItem: VideoItem) {
            // Sources are matched exactly and case-sensitively; a class with source "zoom" is
            // handed to the system as a view intent for its link and is not played in the app.
            if (videoItem.source.equals("zoom")) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoItem.url)))
            } else if (!GenericUtils.isBlank(videoItem.url) || videoItem.source.equals("aws")) {
                val videoParams = VideoParams()
                videoParams.title = videoItem.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
                videoParams.playableVideoId = if (videoItem.source.equals("aws")) {
                    // The video quality string is parsed as a JSON array and the "url" of its
                    // first object is used; an empty array or a first entry without a url gives an
                    // empty id.
                    JSONArray(videoItem.videoQuality).optJSONObject(0)?.optString("url") ?: ""
                } else {
                    // The id is the piece between the first and second "=": a url ending
                    // "watch?v=abc123" gives "abc123", and a url with no "=" gives an empty id.
                    videoItem.url?.split("=")?.getOrNull(1) ?: ""
                }
                videoParams.playerType = videoItem.playerNo.toString()
                videoParams.isDemo = false
                videoParams.showAssignment = false
                // A null isLive counts as live.
                videoParams.isLive = videoItem.isLive?.equals(1) ?: true
                videoParams.videoListItem = videoItem
                // Chosen by the same source test as the id above, so an aws class gets both the
                // url-based id and the local player.
                val player = if (videoItem.source.equals("aws")) LocalPlayerActivity::class.java else YoutubeVideoActivity::class.java
                // Both extras are set on every launch, the PDF one as an empty PdfParams.
                context.startActivity(Intent(context, player)
                    .putExtra("videoParams", videoParams).putExtra("pdfParams", PdfParams()))
            }
        }
    }

    /**
     * Assigned in inflate; start and every observer callback use it, so calling start first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LiveClassListBinding
    /**
     * Handed to the adapter in start, then emptied and refilled in place on each successful
     * result, followed by notifyDataSetChanged.
     */
    private val classes = ArrayList<VideoItem?>()
    /**
     * Read from the arguments on every access; a missing bundle or entry gives "live".
     */
    private val type: String get() = fragment.arguments?.getString(ARG_TYPE) ?: "live"

    fun inflate(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.liveClassList, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    fun start(viewModel: PurchaseCourseViewModel) {
        val context = fragment.requireContext()
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewLoading.setTextColor(ThemeHelper.textColor)
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)
        binding.swipeLiveClassList.setColorSchemeColors(ThemeHelper.primaryColor)
        ThemeHelper.applyColorFilterToProgress(binding.progressBar, ThemeHelper.primaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
        // Nothing in this page shows the load-more spinner, so it is hidden up front.
        binding.progressBarMore.visibility = View.GONE

        // The adapter also receives this page as its click listener, which leads taps to
        // onVideoClick.
        val adapter = VideoListAdapter(context, classes, this, type)
        binding.recyclerLiveClassList.layoutManager = LinearLayoutManager(context)
        binding.recyclerLiveClassList.adapter = adapter

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed; a value the live data already holds is delivered as soon as the view is
        // started.
        viewModel.getUpcomingClassLiveData().observe(fragment.viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    // Empty is the loading state: spinner and loading text stay up until a Success
                    // or Failure hides them.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.textViewLoading.visibility = View.VISIBLE
                }

                is Result.Success -> {
                    // Stops the pull-to-refresh indicator that a swipe started.
                    binding.swipeLiveClassList.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.textViewLoading.visibility = View.GONE
                    classes.clear()
                    // The list is emptied before the code check, so a reply with any code but 200
                    // shows the no-data message rather than the old classes. For example, a 200
                    // reply with three of today's classes, one with upcoming == 1, gives two rows
                    // on the live tab and one on the upcoming tab.
                    if (result.data.code == 200) classes.addAll(classesFor(type, result.data.data))
                    adapter.notifyDataSetChanged()
                    if (classes.isEmpty()) {
                        binding.recyclerLiveClassList.visibility = View.GONE
                        binding.layoutNoData.root.visibility = View.VISIBLE
                        binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
                        binding.layoutNoData.lottieAnimation.playAnimation()
                        // The no-data animation and text are set again on every empty result.
                        binding.layoutNoData.textSearch.text = fragment.getString(AppResources.StringRes.noLiveClassMessage)
                    } else {
                        binding.recyclerLiveClassList.visibility = View.VISIBLE
                        binding.layoutNoData.root.visibility = View.GONE
                    }
                }

                is Result.Failure -> {
                    // On failure the previous rows stay on screen; only the indicators are cleared
                    // and a long toast is shown.
                    binding.swipeLiveClassList.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.textViewLoading.visibility = View.GONE
                    Toast.makeText(context, fragment.getString(AppResources.StringRes.requestFailedMessage), Toast.LENGTH_LONG).show()
                }

                // A null value leaves every view as it was.
                null -> {}
            }
        }
        // A refresh sends exactly the same request as the first load.
        binding.swipeLiveClassList.setOnRefreshListener { load(viewModel) }
        // Sent after the observer is attached, so the reply reaches this page's observer.
        load(viewModel)
    }

    /**
     * The company id is null when no basic config is held, and the candidate id comes from TinyDb
     * under "candidate_id"; start reads the outcome from getUpcomingClassLiveData.
     */
    private fun load(viewModel: PurchaseCourseViewModel) {
        val request = CommonRequest()
        request.companyId = AppConfigHolder.configHolder.getBasicConfig()?.companyId
        request.candidateId = viewModel.tinyDb.getString("candidate_id")
        viewModel.getLiveClassList(request)
    }

    override fun onVideoClick(videoItem: VideoItem) {
        // Only the upcoming tab holds back playback and shows the start time in a short toast; the
        // live and completed tabs play the class.
        if (type == "upcoming") {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.class_starts_at, GenericUtils.formatDateTimeAmPm(videoItem.eventDateTime.toString())),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            play(fragment.requireContext(), videoItem)
        }
    }
}
