/*
 * Loads the assignments of one video and course through AssignmentViewModel and shows them in a
 * vertical list. A tap opens the assignment screen, or a PDF of the candidate's answer or checked
 * copy. callApi sends the videoId and courseId. Each result from videoAssignmentLiveData replaces
 * the whole list, and showNoData switches between the list and the empty state. Injection comes
 * from CourseVideoFragmentBase on attach, before onViewCreated first uses the viewModels delegate.
 */
package assignment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.AssignmentVideoListBinding
import app.network.Result
import app.pdf.PdfParams
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.ui.videoList.AssignmentYoutubeVideoActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.AssignmentViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the assignments of one video. Type "1" is the stand-alone screen (AssignmentActivity) with
 * its own toolbar; any other type is a tab under the video player, without a toolbar.
 */
@AndroidEntryPoint
class CourseVideoFragment : CourseVideoFragmentBase(), AssignmentAdapter.ViewAssignmentListener,
    AssignmentAdapter.YourAnswerListener, AssignmentAdapter.CheckedAnswerListener {

    companion object {
        @JvmStatic
        fun newInstance(videoId: String?, courseId: String?, type: String) =
            CourseVideoFragment().apply {
                // These fields are set directly and also stored in the arguments. onCreate reads
                // them back from the arguments, so a recreated fragment ends up with the same
                // values.
                this.videoId = videoId
                this.courseId = courseId
                this.type = type
                arguments = Bundle().apply {
                    putString("videoId", videoId)
                    putString("courseId", courseId)
                    putString("type", type)
                }
            }
    }

    lateinit var binding: AssignmentVideoListBinding
    private val viewModel: AssignmentViewModel by viewModels()
    var videoId: String? = null
    var courseId: String? = null
    var type: String = "0"
    private val assignmentList = ArrayList<AssignmentVideoList>()
    private lateinit var assignmentAdapter: AssignmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            videoId = it.getString("videoId")
            courseId = it.getString("courseId")
            // When the key is missing, the current type (default "0") is kept, which means the tab
            // layout without a toolbar.
            type = it.getString("type", type)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.assignmentVideoList, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (type == "1") {
            ThemeHelper.styleToolbar(
                binding.toolbarLayout.toolbar,
                binding.toolbarLayout.textViewHeaderText,
                binding.toolbarLayout.buttonBack
            )
            binding.toolbarLayout.root.visibility = View.VISIBLE
            binding.toolbarLayout.textViewHeaderText.text = getString(R.string.assignment)
            // In the stand-alone screen, back closes the whole activity.
            binding.toolbarLayout.buttonBack.setOnClickListener { requireActivity().finish() }
        } else {
            binding.toolbarLayout.root.visibility = View.GONE
        }
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.noDataLayout.textSearch.setTextColor(ThemeHelper.textColor)
        binding.swipeRefresh.setColorSchemeColors(ThemeHelper.secondaryColor)

        binding.videoList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        assignmentAdapter = AssignmentAdapter(requireContext(), assignmentList, this, this, this)
        binding.videoList.adapter = assignmentAdapter

        observeViewModel()
        // The first load passes true and a pull-to-refresh passes false. The flag goes to
        // fetchVideoAssignment unchanged.
        callApi(true)
        binding.swipeRefresh.setOnRefreshListener { callApi(false) }
    }

    private fun callApi(isLoading: Boolean) {
        val request = CommonRequest()
        request.videoId = videoId
        request.courseId = courseId
        viewModel.fetchVideoAssignment(request, isLoading)
    }

    private fun observeViewModel() {
        // Observed on viewLifecycleOwner, so the observer stops with the view. A Result.Empty only
        // turns the refresh spinner on until Success or Failure turns it off.
        viewModel.videoAssignmentLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> binding.swipeRefresh.isRefreshing = true
                is Result.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    // Success replaces rather than appends, so a refresh never duplicates rows. A
                    // null assignment list leaves the list empty.
                    assignmentList.clear()
                    result.data.data?.assignmentList?.let { assignmentList.addAll(it) }
                    assignmentAdapter.notifyDataSetChanged()
                    // The server's message becomes the empty-state text only when no assignment
                    // came back.
                    showNoData(if (assignmentList.isEmpty()) result.data.message else null)
                }
                is Result.Failure -> {
                    binding.swipeRefresh.isRefreshing = false
                    // A failed load or refresh also drops the rows shown before, and the error
                    // text replaces the list.
                    assignmentList.clear()
                    assignmentAdapter.notifyDataSetChanged()
                    showNoData(result.errorMsg ?: getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * A null message hides the empty state and shows the list.
     */
    private fun showNoData(message: String?) {
        if (message == null) {
            binding.noDataLayout.root.visibility = View.GONE
            binding.videoList.visibility = View.VISIBLE
        } else {
            binding.noDataLayout.root.visibility = View.VISIBLE
            binding.noDataLayout.textSearch.text = message
            binding.videoList.visibility = View.GONE
        }
    }

    /**
     * Opens the assignment screen: its video solution above, the assignment papers in tabs.
     */
    override fun onViewAssignment(item: AssignmentVideoList) {
        // The title and video solution fall back to "". The whole item goes along in
        // videoAssignmentListItem for the next screen.
        val videoParams = VideoParams()
        videoParams.title = item.title ?: ""
        videoParams.playableVideoId = item.videoSolution ?: ""
        videoParams.videoAssignmentListItem = item
        val intent = Intent(requireContext(), AssignmentYoutubeVideoActivity::class.java)
        intent.putExtra("videoParams", videoParams)
        startActivity(intent)
    }

    override fun onYourAnswer(item: AssignmentVideoList) {
        // With no candidateData the URL is null, so openPdf returns without opening anything.
        openPdf(item, item.candidateData?.url)
    }

    override fun onCheckedAnswer(item: AssignmentVideoList) {
        openPdf(item, item.candidateData?.checkedCopy)
    }

    private fun openPdf(item: AssignmentVideoList, fileUrl: String?) {
        // A null or blank URL makes the tap do nothing.
        if (GenericUtils.isBlank(fileUrl)) return
        val pdfParams = PdfParams()
        pdfParams.name = item.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
        pdfParams.fileUrl = fileUrl ?: ""
        // The viewer shows its toolbar, and printing, downloading and sharing are all turned off.
        pdfParams.shouldShowToolbar = true
        pdfParams.isPrintable = false
        pdfParams.isDownloadable = false
        pdfParams.isShareAble = false
        val intent = Intent(requireContext(), PdfActivity::class.java)
        intent.putExtra("pdfParams", pdfParams)
        startActivity(intent)
    }
}
