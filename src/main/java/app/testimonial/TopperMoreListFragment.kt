/*
 * Pages through the toppers of one year from TopperViewModel, shows them in a two-column grid, and
 * opens a video player or a detail dialog for a tapped topper. fetchPage turns a page number into
 * a CommonRequest. The view model's toppersData LiveData hands each result to observeViewModel.
 * The observer appends the rows to the toppers list that the adapter shares, and updates
 * totalCount and hasMore. The scroll listener and the observer also share isLoading and pageNum:
 * the listener sets the flag and steps the page, and the observer clears the flag and steps the
 * page back on failure. Pull-to-refresh resets all of this state and starts again from page 1.
 */
package app.testimonial

import base.BaseFragment
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TopperStudentsBinding
import app.network.Result
import app.pdf.PdfParams
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.TopperViewModel
import analytics.GenericUtils
import analytics.ThemeHelper
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The full topper list of the year chosen on the topper students screen ("view more"), in a
 * two-column grid loaded 10 at a time as the list is scrolled to its end.
 */
@AndroidEntryPoint
class TopperMoreListFragment : BaseFragment(),
    ToppersStudentAdapter.ViewDetailsListener,
    ToppersStudentAdapter.VideoListener {
    lateinit var binding: TopperStudentsBinding
    var topperParams: TopperParams? = null
    val viewModel: TopperViewModel by viewModels()
    private var topperAdapter: ToppersStudentAdapter? = null
    /**
     * The adapter is built over this same list, so rows added or cleared here show after a
     * notifyDataSetChanged call.
     */
    private val toppers: ArrayList<ToppersStudentList> = ArrayList()
    /**
     * Server's toppersCount from the last non-empty page. The scroll listener compares it with
     * toppers.size to decide whether more rows exist.
     */
    private var totalCount = 0
    private var pageNum = 1
    /**
     * True while a next-page request is in flight, so more scroll events at the bottom don't send
     * the same page twice.
     */
    private var isLoading = false
    private var hasMore = true

    companion object {
        @JvmStatic
        fun newInstance(topperParams: TopperParams?): TopperMoreListFragment {
            val fragment = TopperMoreListFragment()
            // onCreate replaces this value with the one read back from the arguments, so a
            // fragment the system recreates gets the same params.
            fragment.topperParams = topperParams
            fragment.arguments = Bundle().apply { putSerializable("topperParams", topperParams) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topperParams = arguments?.getSerializable("topperParams") as TopperParams?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_toppers, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolBarStyle = binding.topperToolbar
        ThemeHelper.styleToolbar(toolBarStyle.toolbar, toolBarStyle.textViewHeaderText,
            toolBarStyle.buttonBack)
        toolBarStyle.textViewHeaderText.text = getString(R.string.topper_students)
        // Back finishes the hosting activity rather than popping this fragment.
        toolBarStyle.buttonBack.setOnClickListener { activity?.finish() }
        applyThemeElements()
        observeViewModel()

        topperAdapter = ToppersStudentAdapter(requireContext(), toppers, this, "0", this)
        binding.recyclerTopperStudents.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerTopperStudents.itemAnimator = null
        binding.recyclerTopperStudents.adapter = topperAdapter

        // Only the first load uses the full-screen progress. Later pages use progressBarMore, and
        // every result hides all three indicators.
        binding.progressBar.visibility = View.VISIBLE
        binding.textViewLoading.visibility = View.VISIBLE
        fetchPage(1)

        binding.swipeTopperStudents.setOnRefreshListener {
            // A refresh starts again from the first page.
            toppers.clear()
            topperAdapter?.notifyDataSetChanged()
            pageNum = 1
            totalCount = 0
            hasMore = true
            fetchPage(1)
        }
        binding.recyclerTopperStudents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Needs no request in flight, a last page that was full, the list scrolled to its
                // bottom (canScrollVertically(1) is false) and rows still missing. For example,
                // with totalCount 25 and 20 rows loaded, 5 remain, so page 3 (offset 20) is asked
                // for.
                if (!isLoading && hasMore && !recyclerView.canScrollVertically(1)
                    && totalCount - toppers.size > 0) {
                    isLoading = true
                    // Stepped before the request, so a failure must step it back (see the Failure
                    // branch).
                    pageNum += 1
                    binding.progressBarMore.visibility = View.VISIBLE
                    fetchPage(pageNum)
                }
            }
        })
    }

    private fun applyThemeElements() {
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)
        binding.textViewLoading.setTextColor(ThemeHelper.textColor)
        binding.swipeTopperStudents.setColorSchemeColors(ThemeHelper.secondaryColor)
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBar, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBarMore, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
    }

    /**
     * Pages are 1-based and 10 toppers long: page 3 asks for offset 20.
     */
    private fun fetchPage(page: Int) {
        val request = CommonRequest()
        // The year comes from the params this screen was opened with; it is null when no params
        // were passed.
        request.year = topperParams?.isSelectedYear
        request.limit = "10"
        request.offset = ((page - 1) * 10).toString()
        request.companyId = AppConfigHolder.basicConfig()?.companyId
        viewModel.getTopperStudents(request)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.toppersData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.swipeTopperStudents.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.textViewLoading.visibility = View.GONE
                    binding.progressBarMore.visibility = View.GONE
                    isLoading = false
                    val topperList = result.data.data?.topperList
                    if (!GenericUtils.isEmptyCollection(topperList)) {
                        // A count that is missing or not a number becomes 0. Then the scroll
                        // listener's count check fails and no further page is asked for.
                        totalCount = result.data.data?.toppersCount?.toIntOrNull() ?: 0
                        // A page shorter than 10 is taken as the last page, whatever the count
                        // says. For example, page 3 returning 5 rows sets hasMore to false.
                        hasMore = topperList?.size == 10
                        toppers.addAll(topperList ?: ArrayList())
                        topperAdapter?.notifyDataSetChanged()
                    } else {
                        // An empty or null page also ends paging, and the toppers already loaded
                        // stay as they are.
                        hasMore = false
                    }
                    // The no-data view shows only when nothing at all was loaded.
                    if (toppers.isEmpty()) {
                        binding.recyclerTopperStudents.visibility = View.GONE
                        binding.layoutNoData.root.visibility = View.VISIBLE
                        binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
                        binding.layoutNoData.lottieAnimation.playAnimation()
                        binding.layoutNoData.textSearch.text = getString(R.string.no_data_found)
                    } else {
                        binding.recyclerTopperStudents.visibility = View.VISIBLE
                        binding.layoutNoData.root.visibility = View.GONE
                    }
                }

                is Result.Failure -> {
                    binding.swipeTopperStudents.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.textViewLoading.visibility = View.GONE
                    binding.progressBarMore.visibility = View.GONE
                    // Undoes the step made by the scroll listener, so the next scroll at the
                    // bottom asks for the same page again. For example, a failed page 3 sets
                    // pageNum back to 2. A failure leaves the rows already shown in place.
                    if (isLoading && pageNum > 1) pageNum -= 1
                    isLoading = false
                }

                else -> {}
            }
        }
    }

    override fun onVideoPlay(topperVideo: ToppersStudentList) {
        // Same players as the topper students screen: "local" and "youtube" sources only.
        if (topperVideo.videoSource.equals("local", ignoreCase = true)) {
            // Local video: the stored value is passed as-is for playing, and an empty PdfParams
            // goes along as the player's second extra.
            val videoParams = VideoParams()
            videoParams.playableVideoId = topperVideo.topperVideo.toString()
            videoParams.title = topperVideo.name.toString()
            videoParams.videoId = topperVideo.topperId ?: ""
            videoParams.isDownloaded = true
            val intent = Intent(requireContext(), LocalPlayerActivity::class.java)
            intent.putExtra("videoParams", videoParams)
            intent.putExtra("pdfParams", PdfParams())
            startActivity(intent)
        } else if (topperVideo.videoSource.equals("youtube", ignoreCase = true)) {
            val videoParams = VideoParams()
            videoParams.title = topperVideo.name ?: ""
            videoParams.videoId = topperVideo.topperId ?: ""
            // Takes the text after the first "=" and cuts it at the first '&'. For example,
            // "watch?v=abc&t=5" splits into "watch?v", "abc&t" and "5", and the second piece gives
            // "abc". A value with no "=", or a null value, gives "".
            videoParams.playableVideoId = topperVideo.topperVideo?.split("=")?.getOrNull(1)?.substringBefore('&') ?: ""
            videoParams.showAssignment = false
            videoParams.isDemo = true
            videoParams.isLive = false
            videoParams.playerType = "1"
            val intent = Intent(requireContext(), YoutubeVideoActivity::class.java)
            intent.putExtra("pdfParams", PdfParams())
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)
        }
    }

    override fun onViewDetails(topperDetails: ToppersStudentList) {
        // The topper is set on a copy (or on fresh params when none were passed), so this
        // fragment's own topperParams is never given a topperData.
        val params = topperParams?.copy() ?: TopperParams()
        params.topperData = topperDetails
        ToppersDialogFragment.show(requireActivity().supportFragmentManager, params)
    }
}
