/*
 * Shows a full-screen dialog that describes a course and, on submit, posts an enrolment request
 * for it through NotificationViewModel, then reacts to the LiveData result. show() stores the
 * course as a field and as a Serializable argument, and onCreate reads it back. onViewCreated
 * fills the toolbar and texts, wires the buttons and registers the observer. While the result is
 * Empty, the submit button is disabled and the loading animation layout is shown; any success or
 * failure enables the button again. Only a 200 response shows the done toast, dismisses the dialog
 * and finishes the host activity.
 */
package app.course

import analytics.ThemeHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.FreeCourseBinding
import app.network.Result
import analytics.GenericUtils
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.viewmodel.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Enrolment in a free course (the course enrol dialog): shows the course and, on "enrol", asks the
 * server to enrol the candidate (enrollInFree). Once enrolled the course is the candidate's, so
 * the screen that opened it is finished and the course opens again from its list with its content.
 */
@AndroidEntryPoint
class DialogInjectable : InjectedDialogFragment() {

    companion object {
        /**
         * The dialog is added to the FragmentManager under this tag, so a host looking it up must
         * use this value, not the class name.
         */
        const val TAG = "CourseEnrollDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, course: CourseItem?): DialogInjectable {
            val dialog = DialogInjectable()
            dialog.course = course
            dialog.arguments = Bundle().apply { putSerializable("course", course) }
            dialog.show(fragmentManager, TAG)
            return dialog
        }

        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, course: CourseItem?) = show(fragmentManager, course)
    }

    lateinit var binding: FreeCourseBinding
    var course: CourseItem? = null
    private val viewModel: NotificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { course = it.getSerializable("course") as CourseItem? }
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.course_enroll_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
        binding.commonToolbar.textViewHeaderText.text = course?.courseName ?: ""
        binding.commonToolbar.buttonBack.setOnClickListener { dismiss() }
        binding.textFreeCourse.text = getString(R.string.enroll_free_message, course?.courseName ?: "")
        binding.txtDetails.text = course?.description ?: ""
        binding.layoutLottie.root.visibility = View.GONE
        binding.layoutNoData.root.visibility = View.GONE
        val telegram = course?.freeTelegram
        // With no link, the join button is hidden. Otherwise a click passes the link in an
        // ACTION_VIEW intent to any app that can open it.
        if (GenericUtils.isBlank(telegram)) {
            binding.buttonJoinFreeTelegram.visibility = View.GONE
        } else {
            binding.buttonJoinFreeTelegram.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(telegram))) }
        }
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonSubmit.setOnClickListener { enroll() }
        viewModel.getEnrollCourseData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    binding.buttonSubmit.isEnabled = false
                    binding.layoutLottie.root.visibility = View.VISIBLE
                }
                is Result.Success -> {
                    binding.buttonSubmit.isEnabled = true
                    binding.layoutLottie.root.visibility = View.GONE
                    if (result.data.code == 200) {
                        Toast.makeText(requireContext(), getString(R.string.enroll_done), Toast.LENGTH_SHORT).show()
                        dismiss()
                        // finish runs after dismiss, so the host activity closes too. The activity
                        // is null-checked in case the dialog is already detached.
                        activity?.finish()
                    } else {
                        Toast.makeText(requireContext(), result.data.message, Toast.LENGTH_SHORT).show()
                    }
                }
                is Result.Failure -> {
                    binding.buttonSubmit.isEnabled = true
                    binding.layoutLottie.root.visibility = View.GONE
                    Toast.makeText(requireContext(), result.errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun enroll() {
        // The course id fills both itemId and courseId, and itemType is always "course"; a null
        // course gives an item whose id and name are null.
        val item = ItemListItemData(itemId = course?.courseId, itemType = "course", itemName = course?.courseName, courseId = course?.courseId)
        // The request carries a one-element item list built from the single course item.
        viewModel.fetchStudentEnrollCourse(CouponRequestData(itemList = mutableListOf(item)), true)
    }
}
