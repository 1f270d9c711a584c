/*
 * Loads the review summary and list for one course through CourseDetailViewModel and shows them.
 * The average rating appears as text and as stars, the three rating shares as slider progress, and
 * the reviews as rows of a StudentTestimonialAdapter. onViewCreated wires the list,
 * pull-to-refresh and the add-review button, registers the observer, and then starts the first
 * load. Every reload goes through loadReviews, and observeReviews sends each Result to showReviews
 * or showMessage. The reviews list belongs to the fragment and is cleared and refilled in place.
 */
package app.course

import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.StudentTestimonialAdapter
import app.databinding.ReviewBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTestimonialList
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The reviews tab of a course: the average rating with the excellent / good / poor shares, the
 * students' reviews, and "add review", which opens CourseReviewDialog and reloads the list after a
 * review is saved.
 */
@AndroidEntryPoint
class CourseReviewFragment : BaseFragment(), StudentTestimonialAdapter.OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(courseParams: CourseParams?) = CourseReviewFragment().apply {
            this.courseParams = courseParams
            arguments = Bundle().apply { putSerializable("course", courseParams) }
        }
    }

    lateinit var binding: ReviewBinding
    var courseParams: CourseParams? = null
    /**
     * This list is passed to the adapter once, in onViewCreated; showReviews refills it in place
     * and then calls notifyDataSetChanged.
     */
    private val reviews = ArrayList<StudentTestimonialList?>()
    private val viewModel: CourseDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseParams = it.getSerializable("course") as CourseParams?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_review, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.recyclerViewReview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewReview.adapter = StudentTestimonialAdapter(requireContext(), reviews, this)
        binding.swipeReviewList.setOnRefreshListener { loadReviews() }
        binding.buttonAddReview.setOnClickListener {
            // The lambda reloads the list after a review is saved. The dialog is hosted by
            // childFragmentManager so that it can be found again by tag on the next line.
            CourseReviewDialog.show(childFragmentManager, courseParams?.courseData) { loadReviews() }
        }
        (childFragmentManager.findFragmentByTag(CourseReviewDialog.TAG) as CourseReviewDialog?)?.onSaved = { loadReviews() }
        observeReviews()
        loadReviews()
    }

    private fun loadReviews() {
        // A missing course or course data gives a request whose courseId is null.
        viewModel.getCourseReviewList(CommonRequest().apply { courseId = courseParams?.courseData?.courseId })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeReviews() {
        viewModel.reviews.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeReviewList.isRefreshing = false
                    // Any code other than 200 is treated as a message for the no-data area rather
                    // than as data. The list and summary keep whatever they showed before.
                    if (result.data.code == 200) {
                        showReviews(result.data.data)
                    } else {
                        showMessage(result.data.message)
                    }
                }
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeReviewList.isRefreshing = false
                    showMessage(result.errorMsg)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showReviews(data: ReviewData?) {
        binding.reviewPoint.text = data?.averageRating ?: "0"
        // The average is parsed and truncated: "4.7" gives 4 stars. Text that is not a number, or
        // missing data, gives 0.
        binding.ratingBar.count = data?.averageRating?.toFloatOrNull()?.toInt() ?: 0
        binding.reviewLabel.text = getString(R.string.review_count_label, data?.reviewCount ?: "0")
        // Each share's weight goes straight into progress; if the rating block or that share is
        // missing, the progress is 0.
        binding.sliderExcellent.progress = data?.rating?.excellent?.weight ?: 0
        binding.sliderGood.progress = data?.rating?.good?.weight ?: 0
        binding.sliderBad.progress = data?.rating?.poor?.weight ?: 0
        reviews.clear()
        data?.reviewList?.forEach {
            // Each server item is rebuilt as the adapter's StudentTestimonialList row type, with
            // null passed as the last argument.
            reviews.add(StudentTestimonialList(it.id, it.name, it.reviewText, it.courseName, it.rating, null))
        }
        binding.recyclerViewReview.adapter?.notifyDataSetChanged()
        // The no-data view shows only when the refilled list is empty, and then it carries the
        // standard no-data text.
        binding.layoutNoData.root.visibility = if (reviews.isEmpty()) View.VISIBLE else View.GONE
        binding.layoutNoData.textSearch.text = getString(R.string.no_data_message)
    }

    private fun showMessage(message: String?) {
        binding.layoutNoData.root.visibility = View.VISIBLE
        // A null or blank message falls back to the standard no-data text.
        binding.layoutNoData.textSearch.text = if (GenericUtils.isBlank(message)) getString(R.string.no_data_message) else message
    }

    override fun onItemSelected(testimonialList: StudentTestimonialList) {
    }
}
