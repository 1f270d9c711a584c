/*
 * Collects a testimonial in a form and posts it as one multipart request: the text fields go as a
 * single JSON "body" parameter, with the photo as an optional file part. Picking a photo copies it
 * into the app cache, and submit adds that copy when there is one. Submitting is refused until the
 * feedback text is filled in, and the submit button stays disabled while the upload runs. If the
 * request can't be built, the button comes back and a toast appears. Otherwise the dialog waits
 * for UploadObserver to call onUploadCompleted, which closes it.
 */
package app.testimonial

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import app.databinding.DialogConfirmationBinding
import com.google.gson.Gson
import com.zendeno.coreapp.R
import config.AppConfigHolder
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import java.io.File

/**
 * The student's own testimonial: name, course, achievement, feedback text, star rating and an
 * optional photo, sent as one multipart upload. UploadObserver shows the progress views while it
 * runs and calls onUploadCompleted when it ends.
 */
class ConfirmationDialog : DialogFragment() {
    lateinit var binding: DialogConfirmationBinding
    /**
     * This stays null unless a pick was copied. When set, it is sent as the "profile" file part.
     */
    private var photoFile: File? = null

    // The chosen photo is copied into the cache, because the upload sends a file path.
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            // A failed copy sets photoFile back to null, so no photo is sent, even if an earlier
            // pick had worked.
            photoFile = copyToCache(uri)
            if (photoFile != null) {
                binding.photoButton.text = getString(R.string.testimonial_photo_chosen)
            }
        }
    }

    companion object {
        const val TAG = "ConfirmationDialog"
        /**
         * This relative path is appended to the configured API base URL in submit.
         */
        const val UPLOAD_PATH = "candidate/candidate/addEditStudentTestimonials"

        /**
         * Shows the dialog at once under TAG and returns it.
         */
        @JvmStatic
        fun newInstance(fragmentManager: FragmentManager): ConfirmationDialog {
            val dialog = ConfirmationDialog()
            // The dialog is already showing when it is returned, so callers don't call show
            // themselves.
            dialog.show(fragmentManager, TAG)
            return dialog
        }

        /**
         * Called by UploadObserver when the upload has ended, after success or error alike: hides
         * the progress views and closes the dialog.
         */
        @JvmStatic
        fun onUploadCompleted(dialog: ConfirmationDialog) {
            // The upload can end after the dialog has left its fragment manager, for example after
            // Cancel, and then nothing is touched.
            if (!dialog.isAdded) return
            dialog.binding.progressBar.visibility = View.GONE
            dialog.binding.progressText.visibility = View.GONE
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.title.setTextColor(ThemeHelper.primaryColor)
        binding.progressText.setTextColor(ThemeHelper.textColor)
        ThemeHelper.styleFilledButton(binding.submitButton)
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBar, ThemeHelper.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
        binding.photoButton.setOnClickListener { pickPhoto.launch("image/*") }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener { submit() }
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog window exists by then. It makes the dialog
        // full width, with its height wrapping the form.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun submit() {
        val message = binding.messageInput.text?.toString()?.trim().orEmpty()
        // The feedback text is the one required field.
        if (GenericUtils.isBlank(message)) {
            binding.messageInput.error = getString(R.string.testimonial_message_required)
            return
        }
        val tinyDB = TinyDB(requireContext())
        // linkedMapOf keeps the insertion order, so the JSON fields come out in the order written
        // here.
        val body = linkedMapOf(
            "candidateId" to tinyDB.getString("candidate_id"),
            "companyId" to AppConfigHolder.basicConfig()?.companyId,
            "name" to binding.nameInput.text?.toString()?.trim().orEmpty(),
            "course" to binding.courseInput.text?.toString()?.trim().orEmpty(),
            "achievement" to binding.achievementInput.text?.toString()?.trim().orEmpty(),
            "description" to message,
            "rating" to binding.ratingBar.rating.toInt().toString()
        )
        // When no basic config is loaded, the base URL is empty and the URL is just the relative
        // path.
        val serverUrl = AppConfigHolder.basicConfig()?.apiBaseUrl.orEmpty() + UPLOAD_PATH
        // Disabling the button stops a second submit while the upload runs. It is enabled again
        // only when building the request fails, because on completion the dialog closes.
        binding.submitButton.isEnabled = false
        try {
            val request = MultipartUploadRequest(requireContext(), serverUrl)
                .setMethod("POST")
                .addParameter("body", Gson().toJson(body))
            photoFile?.let { request.addFileToUpload(it.absolutePath, "profile") }
            // The subscription is tied to the view's lifecycle, and UploadObserver is given this
            // dialog so it can call onUploadCompleted.
            request.subscribe(requireContext(), viewLifecycleOwner, UploadObserver(this))
        } catch (e: Exception) {
            e.printStackTrace()
            binding.submitButton.isEnabled = true
            Toast.makeText(requireContext(), R.string.testimonial_upload_failed, Toast.LENGTH_SHORT).show()
        }
    }

    private fun copyToCache(uri: Uri): File? {
        return try {
            // The file name is fixed, so each new pick overwrites the earlier copy.
            val file = File(requireContext().cacheDir, "testimonial_photo.jpg")
            // When the resolver gives no stream, the function returns null and the file is not
            // used.
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
