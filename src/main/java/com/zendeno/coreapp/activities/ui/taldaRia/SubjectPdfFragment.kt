/*
 * Pages through the free PDF notes of a category, or of one sub-category, and opens a tapped note
 * in a viewer. loadNotes builds the request for a given offset. A single observer of the view
 * model's LiveData appends each new page to notes, updates totalCount and redraws through
 * showNotes. A scroll listener asks for the next page at the bottom of the list, using notes.size
 * as the offset, while loadingMore keeps a second request from starting before the first one
 * answers. Pull-to-refresh clears the list and starts again at offset 0.
 */
package com.zendeno.coreapp.activities.ui.taldaRia

import analytics.GenericUtils
import analytics.ThemeHelper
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
import app.databinding.TaldaRiaListBinding2
import app.network.Result
import app.pdf.PdfParams
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.taldaRiaData.TaldaRiaList
import com.zendeno.coreapp.data.remote.model.taldaRiaData.TaldaRiaRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.TTViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Free PDF notes (course/misc/getPDFNotesList) of a category, or of one of its sub-categories when
 * one is given, in pages of 10. A note opens in PdfActivity.
 */
@AndroidEntryPoint
class SubjectPdfFragment : BaseFragment(), TaldaRiaAdapter.OnPdfActionListener {
    lateinit var binding: TaldaRiaListBinding2
    private val viewModel: TTViewModel by viewModels()
    var course: CourseItem? = null
    var category: CategoryListItem? = null
    var subCategory: SubCategoryItem? = null
    /**
     * These are the notes loaded so far, in order. The adapter shows this same list, so after
     * changes it only needs notifyDataSetChanged.
     */
    private val notes: ArrayList<TaldaRiaList> = ArrayList()
    /**
     * This is the number of notes the server reports. Paging continues only while notes.size is
     * below it.
     */
    private var totalCount = 0
    /**
     * The flag is true from a load-more request until its answer, success or failure, arrives.
     */
    private var loadingMore = false
    /**
     * This is the Success object last appended. LiveData hands its current value to a new
     * observer, so when the view is rebuilt the same page would arrive again; comparing by
     * identity keeps it from being appended twice.
     */
    private var handledResult: Any? = null

    companion object {
        @JvmStatic
        fun newInstance(course: CourseItem?, category: CategoryListItem?, subCategory: SubCategoryItem?): SubjectPdfFragment =
            SubjectPdfFragment().apply {
                this.course = course
                this.category = category
                this.subCategory = subCategory
                // Also kept in the arguments, so a fragment the system recreates gets them back.
                arguments = Bundle().apply {
                    putSerializable("course", course as Serializable?)
                    putSerializable("category", category as Serializable?)
                    putSerializable("subcategory", subCategory as Serializable?)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // as? yields null for a missing or mistyped entry, and the elvis then keeps the value
            // newInstance already put in the field.
            course = it.getSerializable("course") as? CourseItem ?: course
            category = it.getSerializable("category") as? CategoryListItem ?: category
            subCategory = it.getSerializable("subcategory") as? SubCategoryItem ?: subCategory
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_free_pdf, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting screen has the toolbar.
        binding.toolbar.root.visibility = View.GONE
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.messageText.setTextColor(ThemeHelper.textColor)
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)
        binding.swipeRefresh.setColorSchemeColors(ThemeHelper.secondaryColor)
        binding.taldaRiaRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter is given the notes list itself, so later additions show up after a notify.
        binding.taldaRiaRecyclerView.adapter = TaldaRiaAdapter(requireContext(), notes, this)
        binding.taldaRiaRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list can't move further down. For
                // example, with 10 of 25 notes loaded and the list scrolled to the end, the
                // request uses offset 10. After the second page, 20 notes are loaded and the next
                // request uses offset 20.
                if (!loadingMore && !recyclerView.canScrollVertically(1) && notes.size < totalCount) {
                    loadingMore = true
                    binding.loadMoreProgressBar.visibility = View.VISIBLE
                    loadNotes(notes.size, false)
                }
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            // The list is emptied before the reload, so the first page replaces it rather than
            // extending it. The swipe spinner serves as the indicator.
            notes.clear()
            binding.taldaRiaRecyclerView.adapter?.notifyDataSetChanged()
            loadNotes(0, false)
        }
        observeViewModel()
        // notes lives on the fragment, not the view. When the view is rebuilt with notes still
        // loaded, no new request is made, and the redelivered result only redraws them.
        if (notes.isEmpty()) loadNotes(0, true)
    }

    private fun loadNotes(offset: Int, showLoader: Boolean) {
        val request = TaldaRiaRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId?.toString()
        // A non-numeric category id becomes null. A missing or non-numeric sub-category id becomes
        // 0, which is what the request sends when no sub-category is chosen.
        request.catId = category?.id?.toIntOrNull()
        // The course from the arguments wins; the category's own courseId fills in when there is
        // none.
        request.courseId = course?.courseId ?: category?.courseId
        request.subCategoryId = subCategory?.subCategoryId?.toIntOrNull() ?: 0
        request.isPaid = 0
        // This limit matches the page size of 10 that the observer uses to detect the last page.
        request.limit = "10"
        request.offset = offset.toString()
        viewModel.getTaldaRia(request, showLoader)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.taldaRiaLiveData.observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = if (result is Result.Empty) View.VISIBLE else View.GONE
            when (result) {
                is Result.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.loadMoreProgressBar.visibility = View.GONE
                    loadingMore = false
                    // A Success with another code changes nothing in the list but still redraws
                    // it.
                    if (result.data.code == 200 && result !== handledResult) {
                        handledResult = result
                        val page = result.data.data?.notesData.orEmpty()
                        notes.addAll(page)
                        // A missing or unparsable count falls back to the number already loaded,
                        // which stops further paging.
                        totalCount = result.data.data?.notesCount?.toIntOrNull() ?: notes.size
                        // A short page ends paging whatever the count says.
                        if (page.size < 10) totalCount = notes.size
                    }
                    showNotes()
                }
                is Result.Failure -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.loadMoreProgressBar.visibility = View.GONE
                    // Clearing the flag on failure lets the next scroll to the bottom retry the
                    // same offset.
                    loadingMore = false
                    showNotes()
                }
                else -> {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showNotes() {
        binding.messageText.visibility = View.GONE
        binding.taldaRiaRecyclerView.adapter?.notifyDataSetChanged()
        // With no notes, the no-data animation plays with its message, and the home button is
        // hidden.
        val empty = GenericUtils.isEmptyCollection(notes)
        binding.taldaRiaRecyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
            binding.layoutNoData.lottieAnimation.playAnimation()
            binding.layoutNoData.textSearch.text = getString(R.string.no_data_found)
            binding.layoutNoData.buttonHome.visibility = View.GONE
        }
    }

    override fun onPdfAction(item: TaldaRiaList) {
        // Notes without a URL do nothing when tapped.
        if (GenericUtils.isBlank(item.url)) return
        val pdfParams = PdfParams()
        pdfParams.fileUrl = item.url ?: ""
        pdfParams.name = item.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
        pdfParams.courseItem = course
        pdfParams.category = category
        pdfParams.subCategory = subCategory
        // equals on a null field returns false, so a missing flag counts the same as any value
        // other than "1".
        pdfParams.isDownloadable = item.downloadAllowed.equals("1")
        pdfParams.isPrintable = item.isPrintable.equals("1")
        // A note that may be neither printed nor downloaded is flagged as an e-book. For example,
        // downloadAllowed "0" and isPrintable "0" give true, while either flag at "1" gives false.
        pdfParams.isEBookPDF = !(pdfParams.isPrintable || pdfParams.isDownloadable)
        pdfParams.shouldShowToolbar = true
        startActivity(Intent(requireContext(), PdfActivity::class.java).apply {
            putExtra("pdfParams", pdfParams)
            putExtra("videoParams", VideoParams())
        })
    }
}
