/*
 * Collects a star rating and an optional text for one video and posts it through
 * CourseDetailViewModel.addVideoReview. The submit click builds a ReviewRequest from the rating
 * bar, the text input and the stored candidate id, then disables the button. The videoReview
 * observer then either reports success, calls the listener and closes, or re-enables the button so
 * the user can try again. show() is the way in, since it sets item and listener before the dialog
 * appears.
 */
package app.injection3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.RatingFormBinding
import app.network.Result
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The video review dialog the video list opens from a row's review button or the more-options
 * sheet: a rating and a text, sent with addVideoReview; once saved the listener refreshes the list.
 */
@AndroidEntryPoint
class PlayerSelectionDialog : HiltDialogFragment() {

    /**
     * Implemented by whoever opens the dialog; onRefresh runs only after a successful save, just
     * before dismiss.
     */
    interface PlayerSelectionListener {
        fun onRefresh()
    }

    private val viewModel: CourseDetailViewModel by viewModels()
    private lateinit var binding: RatingFormBinding
    /**
     * When null, the title is left blank and the request carries a null videoId.
     */
    var item: VideoItem? = null
    var listener: PlayerSelectionListener? = null

    companion object {
        const val TAG = "PlayerSelectionDialog"

        fun show(fragmentManager: FragmentManager, item: VideoItem, listener: PlayerSelectionListener) {
            val dialog = PlayerSelectionDialog()
            dialog.item = item
            dialog.listener = listener
            dialog.show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it is called in onCreate rather than
        // in a later callback.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_course_review, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.textViewHeaderText.text = getString(R.string.review_name)
        ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
        binding.videoTitleView.text = item?.title
        binding.toolbar.buttonBack.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener {
            // A review needs a rating of at least one star; the text may stay empty.
            if (binding.ratingBar.count <= 0) {
                Toast.makeText(requireContext(), getString(R.string.review_rating_required), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val request = ReviewRequest()
            request.videoId = item?.videoId
            // The star count is sent as text, e.g. three stars becomes "3".
            request.rating = binding.ratingBar.count.toString()
            // Surrounding spaces are cut, so "  good  " goes out as "good"; a null text stays
            // null.
            request.reviewText = binding.queryInput.text?.toString()?.trim()
            request.candidateId = viewModel.tinyDB.getString("candidate_id")
            // Stays disabled until a result arrives, so repeated taps do not post the same review
            // twice.
            binding.submitButton.isEnabled = false
            viewModel.addVideoReview(request)
        }
        viewModel.videoReview.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // The server's message is shown; review_saved is used only when that message
                    // is null.
                    Toast.makeText(requireContext(), result.data.message ?: getString(R.string.review_saved), Toast.LENGTH_SHORT).show()
                    listener?.onRefresh()
                    dismiss()
                }
                is Result.Failure -> {
                    // Re-enabled only on failure; on success the dialog closes instead.
                    binding.submitButton.isEnabled = true
                    val message = result.errorMsg
                    Toast.makeText(requireContext(), if (GenericUtils.isNotBlank(message)) message else getString(R.string.review_failed), Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }
}
