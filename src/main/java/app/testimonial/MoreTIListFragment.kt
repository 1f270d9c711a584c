/*
 * Shows the company's student testimonials in pages of 10, loading the next page when the user
 * scrolls to the bottom. The first page is fetched in onViewCreated, and the observer appends each
 * non-empty page to the shared testimonials list. The fields totalCount, pageNum, isLoading and
 * hasMore decide when the scroll listener may ask for another page. Pull-to-refresh clears the
 * list and resets these fields before fetching page 1 again. A failed page moves pageNum back, so
 * the next scroll retries the same page.
 */
package app.testimonial

import base.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.StudentTestimonialAdapter
import app.databinding.AddFeedbackBinding
import app.network.Result
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTestimonialList
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.zendeno.coreapp.viewmodel.TopperViewModel
import analytics.GenericUtils
import analytics.ThemeHelper
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * All student testimonials of the company, 10 at a time as the list is scrolled to its end. A
 * tap opens the testimonial; the add button opens the form for the student's own testimonial.
 */
@AndroidEntryPoint
class MoreTIListFragment : BaseFragment(), StudentTestimonialAdapter.OnItemClickListener {
    lateinit var binding: AddFeedbackBinding
    val viewModel: TopperViewModel by viewModels()
    private val testimonials = ArrayList<StudentTestimonialList?>()
    private var adapter: StudentTestimonialAdapter? = null
    /**
     * This is the server's total, taken from the count of the latest non-empty page. A missing or
     * non-numeric count gives 0, which stops further pages.
     */
    private var totalCount = 0
    private var pageNum = 1
    /**
     * This is set only by the scroll listener and cleared by every success or failure, so a second
     * scroll can't ask for a page while one is loading.
     */
    private var isLoading = false
    /**
     * This turns false once a page comes back with fewer than 10 items, or empty.
     */
    private var hasMore = true

    companion object {
        @JvmStatic
        fun newInstance() = MoreTIListFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_testimonial_more_by_student, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolBarStyle = binding.commonToolbar
        ThemeHelper.styleToolbar(toolBarStyle.toolbar, toolBarStyle.textViewHeaderText,
            toolBarStyle.buttonBack)
        toolBarStyle.textViewHeaderText.text = getString(R.string.testimonials)
        toolBarStyle.buttonBack.setOnClickListener { activity?.finish() }
        applyThemeElements()
        observeViewModel()

        adapter = StudentTestimonialAdapter(requireContext(), testimonials, this)
        binding.feedbackList.layoutManager = LinearLayoutManager(requireContext())
        binding.feedbackList.itemAnimator = null
        binding.feedbackList.adapter = adapter

        binding.progressBar.visibility = View.VISIBLE
        fetchPage(1)

        // Clearing the list before re-fetching page 1 keeps page 1 from being added twice, and
        // resetting the fields lets paging start over.
        binding.swipeRefresh.setOnRefreshListener {
            testimonials.clear()
            adapter?.notifyDataSetChanged()
            pageNum = 1
            totalCount = 0
            hasMore = true
            fetchPage(1)
        }
        binding.buttonAddFeedback.setOnClickListener {
            // newInstance shows the dialog by itself, so its return value isn't needed here.
            ConfirmationDialog.newInstance(requireActivity().supportFragmentManager)
        }
        binding.feedbackList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A new page is fetched only at the bottom of the list, with no load running, the
                // last page full and items still left. With totalCount 25 and 20 loaded, page 3 is
                // fetched; with 25 loaded, nothing is.
                if (!isLoading && hasMore && !recyclerView.canScrollVertically(1)
                    && totalCount - testimonials.size > 0) {
                    isLoading = true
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
        binding.textMessage.setTextColor(ThemeHelper.textColor)
        binding.swipeRefresh.setColorSchemeColors(ThemeHelper.secondaryColor)
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBar, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBarMore, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
    }

    /**
     * Pages are 1-based and 10 testimonials long: page 3 asks for offset 20.
     */
    private fun fetchPage(page: Int) {
        val request = CommonRequest()
        request.limit = "10"
        request.offset = ((page - 1) * 10).toString()
        request.companyId = AppConfigHolder.basicConfig()?.companyId
        viewModel.getStudentTIList(request)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.studentTIListData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarMore.visibility = View.GONE
                    binding.textMessage.visibility = View.GONE
                    isLoading = false
                    val list = result.data.data?.testimonialList
                    if (!GenericUtils.isEmptyCollection(list)) {
                        totalCount = result.data.data?.count?.toIntOrNull() ?: 0
                        // A full page of 10 allows another page, while a page of 7 ends paging.
                        hasMore = list?.size == 10
                        // Pages are appended, so the list builds up page after page until a
                        // refresh clears it.
                        testimonials.addAll(list ?: ArrayList())
                        adapter?.notifyDataSetChanged()
                    } else {
                        // An empty page ends paging but keeps the items already shown.
                        hasMore = false
                    }
                    showNoData(testimonials.isEmpty())
                }

                is Result.Failure -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarMore.visibility = View.GONE
                    isLoading = false
                    // Moving pageNum back means the next scroll asks for the same page again. It
                    // never drops below 1.
                    if (pageNum > 1) pageNum -= 1
                    showNoData(testimonials.isEmpty())
                }

                else -> {}
            }
        }
    }

    private fun showNoData(empty: Boolean) {
        binding.feedbackList.visibility = if (empty) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
            binding.layoutNoData.lottieAnimation.playAnimation()
            binding.layoutNoData.textSearch.text = getString(R.string.no_data_found)
        }
    }

    override fun onItemSelected(testimonialList: StudentTestimonialList) {
        // The chosen testimonial goes to the dialog inside TopperParams, and the dialog is shown
        // on the activity's fragment manager.
        TestimonialDialog.newInstance(requireActivity().supportFragmentManager,
            TopperParams(studentTIFeedbackData = testimonialList))
    }
}
