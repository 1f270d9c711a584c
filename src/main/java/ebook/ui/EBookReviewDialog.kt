/*
 * A dialog form for adding or editing the candidate's review of one book, saved through
 * EbookViewModel.generateEBookReview. show puts the book, the earlier review and the callback into
 * fields, and also puts the first three into the arguments, with the review as Gson JSON. onCreate
 * reads the arguments back, so those values survive a recreation, but onSaved does not and has to
 * be set again by the owner. The review LiveData disables submit while a request is pending and
 * enables it again on any outcome. Only code 200 calls onSaved and closes the form.
 */
package ebook.ui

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
import app.databinding.AddReviewBinding2
import app.network.Result
import com.google.gson.Gson
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.ebook.AddEBookReviewRequest
import com.zendeno.coreapp.data.remote.model.ebook.MyReview
import com.zendeno.coreapp.viewmodel.EbookViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Writes the candidate's review of an e-book (course/misc/addEditBookReview): a star rating and a
 * text, both required. The candidate's earlier review fills the form and is edited through its
 * reviewId. A saved review closes the dialog and tells the caller, which reloads its list.
 */
@AndroidEntryPoint
class EBookReviewDialog : HiltDialogFragment() {

    companion object {
        /**
         * The dialog is added under this tag. EBookReviewListFragment finds the dialog by it to
         * set onSaved again.
         */
        const val TAG = "EBookReviewDialog"

        fun show(fragmentManager: FragmentManager, bookId: String?, bookName: String?, myReview: MyReview?, onSaved: () -> Unit): EBookReviewDialog {
            val dialog = EBookReviewDialog()
            dialog.bookId = bookId
            dialog.bookName = bookName
            dialog.myReview = myReview
            dialog.onSaved = onSaved
            dialog.arguments = Bundle().apply {
                putString("bookId", bookId)
                putString("bookName", bookName)
                // The earlier review is stored as its Gson JSON string. With no review, null is
                // stored, and onCreate reads it back as null.
                putString("myReview", myReview?.let { Gson().toJson(it) })
            }
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }

    lateinit var binding: AddReviewBinding2
    var bookId: String? = null
    var bookName: String? = null
    var myReview: MyReview? = null
    var onSaved: (() -> Unit)? = null
    private val viewModel: EbookViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments overwrite the fields show already set. They hold the same values, and
        // after a recreation they are the only copy.
        arguments?.let {
            bookId = it.getString("bookId")
            bookName = it.getString("bookName")
            myReview = it.getString("myReview")?.let { json -> Gson().fromJson(json, MyReview::class.java) }
        }
        // DialogFragment styles take effect only when set before the dialog is built, which is why
        // this happens in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_review_iteml, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.toolbar, binding.headerText, binding.buttonBack)
        binding.headerText.text = bookName ?: ""
        myReview?.let {
            // A stored rating such as "4.5" parses to 4.5 and truncates to 4 stars. A missing or
            // unparsable rating gives 0.
            binding.ratingBar.count = it.rating?.toFloatOrNull()?.toInt() ?: 0
            binding.inputQuery.setText(it.reviewText)
        }
        binding.buttonBack.setOnClickListener { dismiss() }
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonSubmit.setOnClickListener { submit() }
        viewModel.getReviewLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> binding.buttonSubmit.isEnabled = false
                is Result.Success -> {
                    binding.buttonSubmit.isEnabled = true
                    // The server's message is toasted on every success. For codes other than 200
                    // the form stays open with its input, so the candidate can try again.
                    Toast.makeText(requireContext(), result.data.message, Toast.LENGTH_SHORT).show()
                    if (result.data.code == 200) {
                        onSaved?.invoke()
                        dismiss()
                    }
                }
                is Result.Failure -> {
                    binding.buttonSubmit.isEnabled = true
                    Toast.makeText(requireContext(), result.errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** A rating of at least one star and a non-blank text are required before anything is sent. */
    private fun submit() {
        // The text is trimmed first, so input of only spaces becomes "" and fails the blank check.
        val text = binding.inputQuery.text?.toString()?.trim()
        when {
            // The checks run in order and only the first failure shows, the missing rating before
            // the missing text. Either failure sends nothing.
            binding.ratingBar.count < 1 -> binding.inputLayout.error = getString(R.string.review_rating_required)
            GenericUtils.isBlank(text) -> binding.inputLayout.error = getString(R.string.review_text_required)
            else -> {
                binding.inputLayout.error = null
                viewModel.generateEBookReview(AddEBookReviewRequest(
                    companyId = AppConfigHolder.basicConfig?.companyId?.toString(),
                    candidateId = viewModel.getTinyDb().getString("candidate_id"),
                    bookId = bookId,
                    reviewId = myReview?.id?.toString(),
                    reviewText = text,
                    rating = binding.ratingBar.count.toString()
                ))
            }
        }
    }
}
