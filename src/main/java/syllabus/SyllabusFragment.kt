/*
 * Lists syllabi for the company and the signed-in candidate in a RecyclerView, and opens a tapped
 * one as a PDF. Setup sets the optional toolbar and theme colours, binds the adapter to the
 * fragment-owned syllabi list, registers the observer and sends the first request; pull-to-refresh
 * sends the same request again. The observer rebuilds syllabi from each result, and showList then
 * shows either the list or the no-data view. An empty result and a failed call show different
 * messages.
 */
package syllabus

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
import app.databinding.SyllabusListBinding
import app.network.Result
import app.pdf.PdfParams
import app.syllabus.SyllabusAdapter
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.SyllabusList
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.PaperViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * All syllabi (PaperNotesActivity with a type starting "allSyllabus"). A syllabus opens its PDF
 * in PdfActivity.
 */
@AndroidEntryPoint
class SyllabusFragment : BaseFragment(), SyllabusAdapter.OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(toolbarFlag: String?) = SyllabusFragment().apply {
            // Stored both here and in the arguments bundle. The bundle is the copy that survives
            // recreation, and onCreate reads it back.
            this.toolbarFlag = toolbarFlag
            arguments = Bundle().apply { putString("toolbarFlag", toolbarFlag) }
        }
    }

    lateinit var binding: SyllabusListBinding
    private var toolbarFlag: String? = null
    private val viewModel: PaperViewModel by viewModels()
    /**
     * This single instance is shared with the adapter. It is cleared and refilled in place, never
     * reassigned, so the adapter sees each new result once it is notified.
     */
    private val syllabi: ArrayList<SyllabusList> = ArrayList()
    private lateinit var syllabusAdapter: SyllabusAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves toolbarFlag null, which hides the toolbar.
        arguments?.let { toolbarFlag = it.getString("toolbarFlag") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_syllabus, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A flag of "1" shows the toolbar with the title stored under "item Name".
        if (toolbarFlag.orEmpty().equals("1", true)) {
            binding.toolbar.root.visibility = View.VISIBLE
            // The title comes from the TinyDB entry stored under "item Name".
            binding.toolbar.textViewHeaderText.text = viewModel.getTinyDB().getString("item Name")
            binding.toolbar.textViewHeaderText.isSelected = true
            ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
            // Back goes through the activity's dispatcher, so the activity's registered back
            // handling runs.
            binding.toolbar.buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        } else {
            binding.toolbar.root.visibility = View.GONE
        }
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.messageView.setTextColor(ThemeHelper.textColor)
        binding.swipeRefresh.setColorSchemeColors(ThemeHelper.secondaryColor)

        // The adapter must exist before any result arrives, because the observer calls
        // notifyDataSetChanged on this lateinit field.
        syllabusAdapter = SyllabusAdapter(requireContext(), syllabi, this)
        binding.syllabusList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.syllabusList.adapter = syllabusAdapter
        observeViewModel()
        binding.swipeRefresh.setOnRefreshListener { loadSyllabi() }
        // The centre progress bar is shown only for the first load. A refresh relies on the swipe
        // spinner, which each result stops.
        binding.progressBar.visibility = View.VISIBLE
        loadSyllabi()
    }

    private fun loadSyllabi() {
        val request = CommonRequest()
        // companyId is null when the config is not loaded. candidate_id is read from TinyDB.
        request.companyId = AppConfigHolder.basicConfig?.companyId
        request.candidateId = viewModel.getTinyDB().getString("candidate_id")
        viewModel.getAllSyllabus(request)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.getAllSyllabusLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    syllabi.clear()
                    // A Success whose code is not 200 leaves the list empty and shows the same
                    // no-data message as an empty result. With code 200, a null data or
                    // syllabusList also gives an empty list.
                    if (result.data.code == 200) {
                        result.data.data?.syllabusList?.let { syllabi.addAll(it) }
                    }
                    showList(getString(R.string.no_data_message))
                }
                is Result.Failure -> {
                    binding.swipeRefresh.isRefreshing = false
                    syllabi.clear()
                    showList(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
            // Runs after every result, including the else branch. The full refresh matches
            // clearing and refilling the whole list.
            syllabusAdapter.notifyDataSetChanged()
        }
    }

    private fun showList(emptyText: String) {
        binding.progressBar.visibility = View.GONE
        binding.moreProgressBar.visibility = View.GONE
        binding.messageView.visibility = View.GONE
        // This single check decides between the list and the no-data view.
        val empty = GenericUtils.isEmptyCollection(syllabi)
        binding.syllabusList.visibility = if (empty) View.GONE else View.VISIBLE
        binding.noDataLayout.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.noDataLayout.lottieAnimation.setAnimation(R.raw.no_data)
            binding.noDataLayout.lottieAnimation.playAnimation()
            binding.noDataLayout.textSearch.text = emptyText
            // The no-data layout's home button is always hidden on this screen.
            binding.noDataLayout.buttonHome.visibility = View.GONE
        }
    }

    override fun onItemClick(item: SyllabusList) {
        val pdfParams = PdfParams()
        // A null fileUrl becomes an empty string.
        pdfParams.fileUrl = item.fileUrl ?: ""
        // The title goes through removeChar with '/'. A null title gives an empty name.
        pdfParams.name = item.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
        // Only the exact string "1" turns a flag on. Null or any other value gives false.
        pdfParams.isDownloadable = item.downloadAllowed.equals("1")
        pdfParams.isPrintable = item.isPrintable.equals("1")
        // The PDF counts as an e-book only when neither flag is set. For example, downloadAllowed
        // "1" and isPrintable "0" give isDownloadable true and isEBookPDF false.
        pdfParams.isEBookPDF = !(pdfParams.isPrintable || pdfParams.isDownloadable)
        pdfParams.shouldShowToolbar = true
        val intent = Intent(requireContext(), PdfActivity::class.java)
        intent.putExtra("pdfParams", pdfParams)
        // An empty VideoParams is sent along with the PDF params.
        intent.putExtra("videoParams", VideoParams())
        startActivity(intent)
    }
}
