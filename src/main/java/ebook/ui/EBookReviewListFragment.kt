/*
 * Loads and shows the review summary and review list for one book, and lets the candidate add or
 * edit their own review. loadReviews sends the book id, as a number, to EbookViewModel. The
 * observer passes code-200 responses to showReviews and everything else to showMessage.
 * showReviews also stores myReview. The add button hands it to EBookReviewDialog so the form opens
 * filled in, and the dialog's save callback reloads the list without the loader.
 */
package ebook.ui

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
import app.databinding.ReviewsBinding
import app.network.Result
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListItem
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import com.zendeno.coreapp.data.remote.model.ebook.MyReview
import com.zendeno.coreapp.viewmodel.EbookViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The reviews tab of an e-book (course/misc/getBookReviews): the average rating with the
 * excellent / good / poor shares and the readers' reviews. "Add review" opens EBookReviewDialog
 * with the candidate's own review, if any, and reloads the list once it is saved.
 */
@AndroidEntryPoint
class EBookReviewListFragment : HiltFragmentThird() {

    companion object {
        @JvmStatic
        fun newInstance(bookId: String?, bookName: String?) = EBookReviewListFragment().apply {
            this.bookId = bookId
            this.bookName = bookName
            // The ids are kept in the arguments as well, and onCreate restores them from there
            // after a recreation.
            arguments = Bundle().apply {
                putString("bookId", bookId)
                putString("bookName", bookName)
            }
        }
    }

    lateinit var binding: ReviewsBinding
    var bookId: String? = null
    var bookName: String? = null
    /**
     * This is replaced on each successful load and stays null until one arrives, so a tap before
     * then opens an empty form.
     */
    private var myReview: MyReview? = null
    /**
     * The list is shared with ReviewListAdapter and is refilled in place by showReviews.
     */
    private val reviews = ArrayList<EBookReviewListItem>()
    private val viewModel: EbookViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bookId = it.getString("bookId")
            bookName = it.getString("bookName")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_e_book_review_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        ThemeHelper.styleFilledButton(binding.buttonAddReview)
        binding.recyclerViewReview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewReview.adapter = ReviewListAdapter(requireContext(), reviews)
        binding.swipeReviewList.setOnRefreshListener { loadReviews(false) }
        binding.buttonAddReview.setOnClickListener {
            EBookReviewDialog.show(childFragmentManager, bookId, bookName, myReview) { loadReviews(false) }
        }
        // A form the system restored has lost its callback: hand it again.
        (childFragmentManager.findFragmentByTag(EBookReviewDialog.TAG) as EBookReviewDialog?)?.onSaved = { loadReviews(false) }
        observeReviews()
        loadReviews(true)
    }

    private fun loadReviews(showLoader: Boolean) {
        val request = CommonRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId
        // bookId is null in the request when the id is missing or not a whole number.
        request.bookId = bookId?.toIntOrNull()
        viewModel.getEbookReviewList(request, showLoader)
    }

    private fun observeReviews() {
        viewModel.getEbookReviewListLiveData().observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = if (result is Result.Empty) View.VISIBLE else View.GONE
            // Any settled result stops the swipe spinner, whether or not a swipe started the load.
            if (result !is Result.Empty) binding.swipeReviewList.isRefreshing = false
            when (result) {
                is Result.Success -> {
                    if (result.data.code == 200) showReviews(result.data.data) else showMessage(result.data.message)
                }
                is Result.Failure -> showMessage(result.errorMsg)
                else -> {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showReviews(data: EBookReviewListResponse?) {
        myReview = data?.myReview
        // The average shows as text, for example "4.6", while the stars truncate it to 4. A
        // missing average shows "0" and no stars.
        binding.reviewPoint.text = data?.averageRating ?: "0"
        binding.ratingBar.count = data?.averageRating?.toFloatOrNull()?.toInt() ?: 0
        binding.reviewLabel.text = getString(R.string.review_count_label, data?.reviewCount ?: "0")
        // Excellent and good take the server's weight directly as bar progress, 0 when it is
        // missing.
        binding.sliderExcellent.progress = data?.rating?.excellent?.weight ?: 0
        binding.sliderGood.progress = data?.rating?.good?.weight ?: 0
        // Poor carries only a count: its share is worked out of the review count.
        val total = data?.reviewCount?.toIntOrNull() ?: 0
        // With 25 reviews of which 3 are poor, progress is 3 * 100 / 25 = 12. Integer division
        // drops any remainder, and a count of zero or one that does not parse gives 0, which
        // avoids dividing by zero.
        binding.sliderBad.progress = if (total == 0) 0 else (data?.rating?.poor?.count ?: 0) * 100 / total
        reviews.clear()
        data?.reviewList?.let { reviews.addAll(it) }
        binding.recyclerViewReview.adapter?.notifyDataSetChanged()
        binding.textViewMessage.visibility = View.GONE
        // An empty review list shows the no-data layout with the default message, while the
        // summary above keeps its values.
        binding.layoutNoData.root.visibility = if (reviews.isEmpty()) View.VISIBLE else View.GONE
        binding.layoutNoData.textSearch.text = getString(R.string.no_data_message)
    }

    private fun showMessage(message: String?) {
        binding.layoutNoData.root.visibility = View.VISIBLE
        // Only the no-data layout changes here. The summary and the list keep whatever the last
        // success put in them.
        binding.layoutNoData.textSearch.text = if (GenericUtils.isBlank(message)) getString(R.string.no_data_message) else message
    }
}
