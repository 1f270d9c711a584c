/*
 * Fills a full-screen dialog from the single TeachersList passed to show(). show() sets the field,
 * stores the teacher in the arguments bundle and shows the dialog under TAG. onCreate restores the
 * teacher from that bundle and applies the full-screen style. onViewCreated then copies each field
 * into its view, using showRow to hide a blank value together with its label, and loads the photo
 * only when a profile is present.
 */
package teacher

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.TeacherProfileBinding
import base.BaseDialogFragment
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * A teacher's profile over the faculty list (the teacher details dialog): photo, name, e-mail,
 * subject, experience and description. Rows without a value are hidden.
 */
@AndroidEntryPoint
class CourseSubjectFragment : BaseDialogFragment() {

    companion object {
        /**
         * The tag the dialog is added under in show().
         */
        const val TAG = "TeacherDetailsDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, teacher: TeachersList?): CourseSubjectFragment {
            val dialog = CourseSubjectFragment()
            dialog.teacher = teacher
            dialog.arguments = Bundle().apply { putSerializable("teacher", teacher) }
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }

    lateinit var binding: TeacherProfileBinding
    var teacher: TeachersList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation only the bundle survives, so the teacher is read back from it. A
        // missing key leaves teacher null.
        arguments?.let { teacher = it.getSerializable("teacher") as TeachersList? }
        // The style must be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_teacher_details_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
        binding.commonToolbar.textViewHeaderText.text = teacher?.name ?: ""
        binding.commonToolbar.buttonBack.setOnClickListener { dismiss() }
        binding.progressBar.visibility = View.GONE
        binding.txtLoading.visibility = View.GONE
        // With no teacher the no-data layout shows, and every row hides because every text is
        // null.
        binding.layoutNoData.root.visibility = if (teacher == null) View.VISIBLE else View.GONE
        binding.tvName.text = teacher?.name ?: ""
        showRow(binding.tvEmail, null, teacher?.email)
        showRow(binding.tvTeacherSubject, binding.tvTeacherSubjectLable, teacher?.subject)
        showRow(binding.tvTeacherExperience, binding.tvTeacherExperienceLable, teacher?.experience)
        showRow(binding.tvTeacherDescription, null, teacher?.description)
        // When profile is blank, Glide is skipped and the image view keeps what the layout sets.
        // Glide.with(this) ties the load to this fragment's lifecycle.
        if (!GenericUtils.isBlank(teacher?.profile)) {
            Glide.with(this).load(teacher?.profile).circleCrop().into(binding.ivTeacher)
        }
    }

    /**
     * Email and description pass no label, so only their value view is toggled. For example, an
     * experience of "" hides both the value and its label.
     */
    private fun showRow(value: android.widget.TextView, label: View?, text: String?) {
        val visibility = if (GenericUtils.isBlank(text)) View.GONE else View.VISIBLE
        value.text = text ?: ""
        value.visibility = visibility
        label?.visibility = visibility
    }
}
