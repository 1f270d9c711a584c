/*
 * Shows the latest jobs as a vertical list with pull-to-refresh. On view creation it reads
 * typeData to set up the toolbar, attaches the feed observer, and then sends the feed request
 * built from the stored company, candidate and selected course. Each success refills jobItems in
 * place from latestJobs.content and switches between the list and the no-data layout. A tap goes
 * through onCourseClick, which picks a details screen, PDF viewer, web dialog or video player from
 * isDescription and contentType.
 */
package app.currentaffairs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.JobListBinding
import app.network.Result
import app.pdf.PdfParams
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.JobPelvaZoDetailsActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.ContentItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.PelvaZoViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import pelvazo.JObAdapter
import web.WebViewDialog

/**
 * All latest jobs of the current-affairs feed, one under another ("view more" of the feed's job
 * row). The list comes from the same feed request; a tap opens the job the way the feed does.
 * "0" hides the toolbar; any other value shows it, titled from the TinyDb entry "itemJob".
 */
@AndroidEntryPoint
class FragmentSixHost : Hilt_FragmentSixHost(), JObAdapter.CourseClickListener {

    lateinit var binding: JobListBinding
    private val viewModel: PelvaZoViewModel by viewModels()
    private val jobItems = ArrayList<ContentItem>()
    /**
     * Stays "0", which hides the toolbar, when no argument is given.
     */
    private var typeData = "0"

    companion object {
        @JvmStatic
        fun newInstance(typeData: String) = FragmentSixHost().apply {
            this.typeData = typeData
            // Stored in the field and in the arguments; onViewCreated reads the argument back, so
            // the value survives recreation.
            arguments = Bundle().apply { putString("typeData", typeData) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_job_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("typeData")?.let { typeData = it }
        // Compared ignoring case.
        if (typeData.equals("0", ignoreCase = true)) {
            binding.viewMoreToolbar.root.visibility = View.GONE
        } else {
            ThemeHelper.styleToolbar(binding.viewMoreToolbar.toolbar, binding.viewMoreToolbar.textViewHeaderText, binding.viewMoreToolbar.buttonBack)
            binding.viewMoreToolbar.root.visibility = View.VISIBLE
            binding.viewMoreToolbar.textViewHeaderText.text = viewModel.tinyDB.getString("itemJob")
            binding.viewMoreToolbar.buttonBack.setOnClickListener { activity?.finish() }
        }
        binding.coordinatorLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.getTextColor())
        binding.recycleMoreJob.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recycleMoreJob.adapter = JObAdapter(requireContext(), jobItems, this)

        // Only the latestJobs section of the feed reply is used here.
        viewModel.getFeedBannerLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> binding.progressBar.visibility = View.VISIBLE
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeJobList.isRefreshing = false
                    jobItems.clear()
                    // No response code is checked: every Success refills the list from latestJobs,
                    // and a missing section leaves it empty.
                    result.data.data?.latestJobs?.content?.let { jobItems.addAll(it) }
                    binding.recycleMoreJob.adapter?.notifyDataSetChanged()
                    val none = GenericUtils.isEmpty(jobItems)
                    binding.recycleMoreJob.visibility = if (none) View.GONE else View.VISIBLE
                    binding.layoutNoData.root.visibility = if (none) View.VISIBLE else View.GONE
                    // The no-data text is set only when the list is empty.
                    if (none) binding.layoutNoData.textSearch.text = getString(R.string.no_jobs)
                }
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeJobList.isRefreshing = false
                    // A failure leaves earlier rows on screen and shows a long toast.
                    Toast.makeText(requireContext(), getString(R.string.error_msg2), Toast.LENGTH_LONG).show()
                }
            }
        }
        // A refresh passes false and the first load passes true; the observer is attached before
        // the first request.
        binding.swipeJobList.setOnRefreshListener { callApi(false) }
        callApi(true)
    }

    private fun callApi(showLoading: Boolean) {
        // companyId is null when no basic config is held; the candidate and course ids come from
        // TinyDb under "candidate_id" and "selectedCourseId".
        viewModel.getFeedBanners(
            CommonRequest(
                companyId = AppConfigHolder.basicConfig?.companyId,
                candidateId = viewModel.tinyDB.getString("candidate_id"),
                courseId = viewModel.tinyDB.getString("selectedCourseId")
            ),
            showLoading
        )
    }

    /** The same choice as the feed's job row: details, PDF, web page or YouTube video. */
    override fun onCourseClick(contentItem: ContentItem) {
        // isDescription "1", in any case, is checked first, so such an item opens the details
        // screen even when its content type is a PDF.
        if (contentItem.isDescription.equals("1", true)) {
            openDetails(contentItem)
        } else if (contentItem.contentType?.startsWith("pdf") == true) {
            val pdfParams = PdfParams()
            pdfParams.fileUrl = contentItem.url.toString()
            pdfParams.name = contentItem.title.toString()
            pdfParams.isShareAble = true
            // The PDF can be shared but not downloaded or printed, and it opens with a toolbar.
            pdfParams.isDownloadable = false
            pdfParams.isPrintable = false
            pdfParams.shouldShowToolbar = true
            val intent = Intent(requireContext(), PdfActivity::class.java)
            intent.putExtra("pdfParams", pdfParams)
            intent.putExtra("videoParams", VideoParams())
            startActivity(intent)
        } else if (contentItem.contentType?.startsWith("url") == true) {
            WebViewDialog.show(requireActivity().supportFragmentManager, contentItem.url.toString(), contentItem.title.toString())
        } else if (contentItem.contentType?.startsWith("youtube") == true) {
            val videoParams = VideoParams()
            videoParams.title = contentItem.title.toString()
            // The id is the text after the first "=" up to the first "&": "watch?v=abc123&t=30"
            // gives "abc123", and a url with no "=" gives an empty id.
            videoParams.videoId = contentItem.url?.substringAfter("=", "")?.substringBefore("&") ?: ""
            videoParams.playableVideoId = contentItem.url?.substringAfter("=", "")?.substringBefore("&") ?: ""
            videoParams.showAssignment = false
            // Played as a demo and not live, with player type "1".
            videoParams.isDemo = true
            videoParams.isLive = false
            videoParams.playerType = "1"
            val intent = Intent(requireContext(), YoutubeVideoActivity::class.java)
            intent.putExtra("pdfParams", PdfParams())
            intent.putExtra("videoParams", videoParams)
            startActivity(intent)
        } else {
            // Any other content type opens the details screen.
            openDetails(contentItem)
        }
    }

    private fun openDetails(contentItem: ContentItem) {
        val intent = Intent(context, JobPelvaZoDetailsActivity::class.java)
        // The item travels in VideoParams.currentAfairItem, the same field FragmentThreeHost reads
        // its job from, with type "jobAffair".
        intent.putExtra("type", "jobAffair")
        intent.putExtra("videoParams", VideoParams().apply { currentAfairItem = contentItem })
        startActivity(intent)
    }
}
