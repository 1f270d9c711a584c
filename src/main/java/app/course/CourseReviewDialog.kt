/*
 * Shows a full-screen dialog where the user picks a star rating and types review text for a
 * course, then posts it through BannersViewModel.addReviewData and reacts to the LiveData result.
 * show() stores the course both as a field and as an argument, which onCreate reads back, but it
 * keeps the onSaved callback only in memory. submit() checks the input before any request is sent.
 * The observer set up in onViewCreated disables submit while the result is Empty and enables it
 * again on success or failure. Only a 200 response calls onSaved and then dismisses.
 */
package app.course

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.AddReviewBinding
import app.network.Result
import base.BaseDialogFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.viewmodel.BannersViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Writes (or rewrites) the candidate's review of a course: a star rating and a text, both
 * required. A saved review closes the dialog and tells the caller, which reloads its list.
 */
@AndroidEntryPoint
class CourseReviewDialog : BaseDialogFragment() {

    companion object {
        const val TAG = "CourseReviewDialog"

        /**
         * Returns the dialog so the caller can hold it. onSaved is a plain field, not an argument,
         * so after recreation it is null until the host sets it again, as CourseReviewFragment
         * does by tag.
         */
        fun show(fragmentManager: FragmentManager, course: CourseItem?, onSaved: () -> Unit): CourseReviewDialog {
            val dialog = CourseReviewDialog()
            dialog.course = course
            dialog.arguments = Bundle().apply { putSerializable("course", course) }
            dialog.onSaved = onSaved
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }

    lateinit var binding: AddReviewBinding
    var course: CourseItem? = null
    var onSaved: (() -> Unit)? = null
    private val viewModel: BannersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { course = it.getSerializable("course") as CourseItem? }
        // The style is set in onCreate, before the dialog itself is built, so the full-screen
        // style applies to it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_course_review, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
        binding.toolbar.textViewHeaderText.text = course?.courseName ?: ""
        binding.videoTitleView.text = course?.courseName ?: ""
        binding.toolbar.buttonBack.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener { submit() }
        // Bound to viewLifecycleOwner, so the observer is removed when the dialog's view is
        // destroyed.
        viewModel.getReviewLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> binding.submitButton.isEnabled = false
                is Result.Success -> {
                    binding.submitButton.isEnabled = true
                    Toast.makeText(requireContext(), result.data.message, Toast.LENGTH_SHORT).show()
                    // A success with any other code still shows the server's message but keeps the
                    // dialog open, so the user can try again.
                    if (result.data.code == 200) {
                        onSaved?.invoke()
                        dismiss()
                    }
                }
                is Result.Failure -> {
                    binding.submitButton.isEnabled = true
                    Toast.makeText(requireContext(), result.errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** A rating of at least one star and a non-blank text are required before anything is sent. */
    private fun submit() {
        val text = binding.queryInput.text?.toString()?.trim()
        when {
            // The first failing check wins: with zero stars the text is not checked, and
            // queryLayout shows only one error at a time.
            binding.ratingBar.count < 1 -> binding.queryLayout.error = getString(R.string.review_rating_required)
            GenericUtils.isBlank(text) -> binding.queryLayout.error = getString(R.string.review_text_required)
            else -> {
                binding.queryLayout.error = null
                // The star count is sent as a string, so 4 stars becomes "4". The text sent is the
                // trimmed text, so leading and trailing spaces are dropped.
                viewModel.addReviewData(CourseReviewRequest(courseId = course?.courseId, rating = binding.ratingBar.count.toString(), reviewText = text))
            }
        }
    }
}
