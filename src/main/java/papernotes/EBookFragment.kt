/*
 * Lists the papers of one category and opens a chosen paper in PdfActivity. newInstance keeps the
 * EBookParams in a field and in arguments, and onCreate restores them. onViewCreated styles the
 * screen, binds the shared papers list to PaperListAdapter, starts observing the view model and
 * requests the list, and pull-to-refresh repeats the request. Each result refills papers, showList
 * then switches between the list and the no-data view, and the adapter is notified. This fragment
 * is the adapter's click listener, and onPaperClick builds the PdfParams for the viewer.
 */
package papernotes

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.NotesBinding
import app.hilt.fragment.PaperListAdapter
import app.network.Result
import app.pdf.PdfParams
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.PaperList
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.PaperViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import ebook.ui.EBookParams

/**
 * The papers of one exam paper category (EBookParams.paperCategory), opened from
 * PaperCategoryFragment. A paper opens in PdfActivity.
 */
@AndroidEntryPoint
class EBookFragment : BaseFragment(), PaperListAdapter.OnPaperClickListener {

    companion object {
        @JvmStatic
        fun newInstance(params: EBookParams?) = EBookFragment().apply {
            this.params = params
            // The arguments carry the params across recreation, when the field alone would be
            // null.
            arguments = Bundle().apply { putSerializable("ebook", params) }
        }
    }

    lateinit var binding: NotesBinding
    private var params: EBookParams? = null
    private val viewModel: PaperViewModel by viewModels()
    private val papers: ArrayList<PaperList> = ArrayList()
    private lateinit var paperAdapter: PaperListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = arguments?.getSerializable("ebook") as EBookParams?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paper_notes_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
        // A missing category or title gives an empty header.
        binding.commonToolbar.textViewHeaderText.text = params?.paperCategory?.title.orEmpty()
        binding.commonToolbar.textViewHeaderText.isSelected = true
        // Goes through the activity's back dispatcher, so any back callbacks registered there run
        // just as for a system back press.
        binding.commonToolbar.buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewMessage.setTextColor(ThemeHelper.textColor)
        binding.swipeNotes.setColorSchemeColors(ThemeHelper.secondaryColor)

        // The adapter shares the papers list, so refilling that list and notifying the adapter is
        // how the rows change.
        paperAdapter = PaperListAdapter(requireContext(), papers, this)
        binding.recycleNotesList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recycleNotesList.adapter = paperAdapter
        observeViewModel()
        binding.swipeNotes.setOnRefreshListener { loadPapers() }
        // This spinner is shown for the first load. showList hides it, and later refreshes show
        // the swipe indicator instead.
        binding.progressBar.visibility = View.VISIBLE
        loadPapers()
    }

    private fun loadPapers() {
        // The category id goes in examType, the field PaperList reports its category in.
        val request = CommonRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId
        // The candidate id is read from the view model's TinyDB under "candidate_id".
        request.candidateId = viewModel.getTinyDB().getString("candidate_id")
        request.examType = params?.paperCategory?.id
        viewModel.getPaperList(request)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.getPaperListLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.swipeNotes.isRefreshing = false
                    papers.clear()
                    // A non-200 code leaves the list empty, so the generic no-data text appears
                    // rather than any server message.
                    if (result.data.code == 200) {
                        result.data.data?.paperList?.let { papers.addAll(it) }
                    }
                    showList(getString(R.string.no_data_message))
                }
                is Result.Failure -> {
                    binding.swipeNotes.isRefreshing = false
                    papers.clear()
                    // A failure also empties the list, so old rows give way to the error text.
                    showList(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
            // Runs after every emission, including one that matches neither branch, in which case
            // the list is unchanged.
            paperAdapter.notifyDataSetChanged()
        }
    }

    private fun showList(emptyText: String) {
        binding.progressBar.visibility = View.GONE
        binding.progressBarMore.visibility = View.GONE
        binding.textViewMessage.visibility = View.GONE
        // The list is empty after a non-200 reply, a null paperList or a failure.
        val empty = GenericUtils.isEmptyCollection(papers)
        binding.recycleNotesList.visibility = if (empty) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
            binding.layoutNoData.lottieAnimation.playAnimation()
            binding.layoutNoData.textSearch.text = emptyText
            binding.layoutNoData.buttonHome.visibility = View.GONE
        }
    }

    override fun onPaperClick(paper: PaperList) {
        val pdfParams = PdfParams()
        pdfParams.fileUrl = paper.fileUrl ?: ""
        // A null title gives an empty name. Otherwise the title passes through
        // GenericUtils.removeChar with '/'.
        pdfParams.name = paper.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
        // Kotlin's equals on a nullable String returns false for null, so a missing flag counts as
        // not allowed.
        pdfParams.isDownloadable = paper.downloadAllowed.equals("1")
        pdfParams.isPrintable = paper.isPrintable.equals("1")
        // True only when the paper is neither printable nor downloadable. For example, flags "0"
        // and "0" give true, and "1" and "0" give false.
        pdfParams.isEBookPDF = !(pdfParams.isPrintable || pdfParams.isDownloadable)
        pdfParams.shouldShowToolbar = true
        val intent = Intent(requireContext(), PdfActivity::class.java)
        intent.putExtra("pdfParams", pdfParams)
        // An empty VideoParams goes along under "videoParams" together with the PDF params.
        intent.putExtra("videoParams", VideoParams())
        startActivity(intent)
    }
}
