/*
 * Lists exam paper categories and opens a chosen one. newInstance keeps the toolbar flag in a
 * field and in arguments, and onCreate reads it back. onViewCreated shows or hides the toolbar by
 * that flag, styles the screen, binds the shared categories list to PaperCategoryAdapter, starts
 * observing the view model and requests the categories, and pull-to-refresh repeats the request.
 * Each result refills categories, showList picks between the list and the empty view, and the
 * adapter is notified. onCategoryClick wraps the tapped category in EBookParams.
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
import app.databinding.CategoryBinding
import app.hilt.fragment.PaperCategoryAdapter
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.PaperNotesActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryList
import com.zendeno.coreapp.viewmodel.PaperViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import ebook.ui.EBookParams

/**
 * Exam paper categories (PaperNotesActivity with a type starting "paperCategory"). A category
 * opens PaperNotesActivity again with the category in the "ebook" extra, which shows its papers
 * in EBookFragment.
 */
@AndroidEntryPoint
class PaperCategoryFragment : BaseFragment(), PaperCategoryAdapter.OnCategoryClickListener {

    companion object {
        @JvmStatic
        fun newInstance(toolbarFlag: String?) = PaperCategoryFragment().apply {
            this.toolbarFlag = toolbarFlag
            // The flag rides in the arguments so it is still there after recreation.
            arguments = Bundle().apply { putString("toolbarFlag", toolbarFlag) }
        }
    }

    lateinit var binding: CategoryBinding
    private var toolbarFlag: String? = null
    private val viewModel: PaperViewModel by viewModels()
    private val categories: ArrayList<PaperCategoryList> = ArrayList()
    private lateinit var categoryAdapter: PaperCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments or a missing flag give null, which hides the toolbar in onViewCreated.
        toolbarFlag = arguments?.getString("toolbarFlag")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paper_category_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A flag of "1" shows the toolbar with the title stored under "item Name".
        if (toolbarFlag.orEmpty().equals("1", true)) {
            binding.toolbar.root.visibility = View.VISIBLE
            // The header reads TinyDB's "item Name" value, not anything passed in the arguments.
            binding.toolbar.textViewHeaderText.text = viewModel.getTinyDB().getString("item Name")
            binding.toolbar.textViewHeaderText.isSelected = true
            ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
            binding.toolbar.buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        } else {
            // Any flag other than "1", including null, hides the toolbar.
            binding.toolbar.root.visibility = View.GONE
        }
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.messageText.setTextColor(ThemeHelper.textColor)
        binding.swipeRefresh.setColorSchemeColors(ThemeHelper.secondaryColor)

        // The adapter shares the categories list with the observer, so clearing and refilling that
        // list and then calling notifyDataSetChanged updates the rows.
        categoryAdapter = PaperCategoryAdapter(requireContext(), categories, this)
        binding.categoryRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.categoryRecycler.adapter = categoryAdapter
        observeViewModel()
        binding.swipeRefresh.setOnRefreshListener { loadCategories() }
        // This spinner is shown for the first load. showList hides it, and refreshes show the
        // swipe indicator instead.
        binding.progressBar.visibility = View.VISIBLE
        loadCategories()
    }

    private fun loadCategories() {
        val request = CommonRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId
        request.candidateId = viewModel.getTinyDB().getString("candidate_id")
        // Sends only the company and candidate ids, with no exam type, unlike the paper request in
        // EBookFragment.
        viewModel.getPaperCategory(request)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.getCategoryLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    categories.clear()
                    // A non-200 code leaves the list empty, so the generic no-data text appears
                    // rather than any server message.
                    if (result.data.code == 200) {
                        // Categories come from typeList, and null data or a null typeList leaves
                        // the list empty.
                        result.data.data?.typeList?.let { categories.addAll(it) }
                    }
                    showList(getString(R.string.no_data_message))
                }
                is Result.Failure -> {
                    binding.swipeRefresh.isRefreshing = false
                    // A failure also empties the list, so old rows give way to the error text.
                    categories.clear()
                    showList(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
            // Runs after every emission, including one that matches neither branch, in which case
            // the list is unchanged.
            categoryAdapter.notifyDataSetChanged()
        }
    }

    private fun showList(emptyText: String) {
        binding.progressBar.visibility = View.GONE
        binding.progressBarMore.visibility = View.GONE
        binding.messageText.visibility = View.GONE
        // The list is empty after a non-200 reply, a null typeList or a failure.
        val empty = GenericUtils.isEmptyCollection(categories)
        binding.categoryRecycler.visibility = if (empty) View.GONE else View.VISIBLE
        binding.emptyState.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.emptyState.lottieAnimation.setAnimation(R.raw.no_data)
            binding.emptyState.lottieAnimation.playAnimation()
            binding.emptyState.textSearch.text = emptyText
            binding.emptyState.buttonHome.visibility = View.GONE
        }
    }

    override fun onCategoryClick(category: PaperCategoryList) {
        val params = EBookParams()
        params.paperCategory = category
        // The title is copied into eBookTitle alongside the category itself, and a null title is
        // passed on as null.
        params.eBookTitle = category.title
        startActivity(Intent(requireContext(), PaperNotesActivity::class.java).apply {
            putExtra("ebook", params)
        })
    }
}
