/*
 * Shows details from the teacherList object held in the CourseParams given to newInstance: a name,
 * an email, experience, a subject, an HTML text built from the introduction and description, and a
 * circular photo. Because the factory also stores the params in the arguments Bundle, they are
 * still there when the system recreates the fragment. onCreateView inflates the binding.
 * onViewCreated then applies theme colours and fills the views, hiding each optional field and its
 * label when its value is blank.
 */
package app.course

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TeacherDetailBinding
import analytics.GenericUtils
import analytics.ThemeHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * Holds courseParams on this instance and in the arguments Bundle, read back in onCreate.
 */
@AndroidEntryPoint
class TeacherDetailsFragment : HiltFragmentBase6() {

    /**
     * This is assigned in onCreateView, and reading it earlier throws, so applyThemeElements and
     * the field filling must run after inflation.
     */
    lateinit var binding: TeacherDetailBinding

    var courseParams: CourseParams? = null

    /**
     * Names and values use the primary colour, the email uses the secondary colour, and labels and
     * the description use the plain text colour.
     */
    private fun applyThemeElements() {
        binding.contentLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.noDataLayout.textSearch.setTextColor(ThemeHelper.getTextColor())
        binding.nameText.setTextColor(ThemeHelper.getPrimaryColor())
        binding.experienceText.setTextColor(ThemeHelper.getPrimaryColor())
        binding.subjectText.setTextColor(ThemeHelper.getPrimaryColor())
        binding.emailText.setTextColor(ThemeHelper.getSecondaryColor())
        binding.experienceLabelText.setTextColor(ThemeHelper.getTextColor())
        binding.subjectLabelText.setTextColor(ThemeHelper.getTextColor())
        binding.descriptionText.setTextColor(ThemeHelper.getTextColor())
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(
            courseParams: CourseParams?
        ): TeacherDetailsFragment = TeacherDetailsFragment().apply {
            this.courseParams = courseParams
            arguments = Bundle().apply {
                putSerializable("course", courseParams)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // This replaces the field with the value read from the Bundle. When there are no
            // arguments, the field keeps what newInstance set.
            courseParams = getSerializable("course") as CourseParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.fragment_teacher_description, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeElements()
        // When courseParams or teacherList is null, every data? call below yields null, and each
        // let block still runs with that null.
        val data = courseParams?.teacherList
        binding.nameText.text = data?.getNameText()
        // This is let, not ?.let, so the block runs even for null and can hide the view.
        data?.getEmailText().let { it ->
            if (!GenericUtils.isBlank(it)) {
                binding.emailText.visibility = View.VISIBLE
                binding.emailText.text = it
            } else {
                binding.emailText.visibility = View.GONE
            }
        }
        data?.getExperienceText().let { it ->
            if (!GenericUtils.isBlank(it)) {
                // For an experience of "5", the text becomes "5 + " followed by the
                // experience_unit string.
                binding.experienceText.text = it + " + " + getString(AppResources.string.experience_unit)
                binding.experienceText.visibility = View.VISIBLE
                binding.experienceLabelText.visibility = View.VISIBLE
            } else {
                binding.experienceText.visibility = View.GONE
                binding.experienceLabelText.visibility = View.GONE
            }
        }
        data?.getSubjectText().let { it ->
            if (!GenericUtils.isBlank(it)) {
                binding.subjectText.text = it
                binding.subjectText.visibility = View.VISIBLE
                binding.subjectLabelText.visibility = View.VISIBLE
            } else {
                binding.subjectText.visibility = View.GONE
                binding.subjectLabelText.visibility = View.GONE
            }
        }

        val description = data?.getDescriptionText()
        val introduction = data?.getIntroductionText()

        // The text is skipped only when both parts are blank. When one part is missing, null
        // becomes empty text: introduction "Hi" with no description gives "Hi<br><br>", which
        // shows Hi followed by two line breaks.
        if (!(GenericUtils.isBlank(description) && GenericUtils.isBlank(introduction))) {
            val descriptionText = "${introduction ?: ""}<br><br>${description ?: ""}"
            // This lets the text view scroll its content when the HTML is longer than the view.
            binding.descriptionText.movementMethod = ScrollingMovementMethod()
            // The overload that takes flags exists from API 24 (N) onward, so older versions use
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.descriptionText.text = Html.fromHtml(descriptionText, Html.FROM_HTML_MODE_COMPACT);
            } else {
                binding.descriptionText.text = Html.fromHtml(descriptionText);
            }
        }

        val profileImageUrl = data?.getProfileText()
        // Both branches produce a circular image. A blank URL loads the placeholder drawable
        // directly, and a URL that fails to load falls back to the same drawable.
        if (!GenericUtils.isBlank(profileImageUrl)) {
            Glide.with(requireContext()).load(profileImageUrl)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(AppResources.drawable.teacher_placeholder)
                .error(AppResources.drawable.teacher_placeholder)
                .into(binding.teacherImage)
        } else {
            Glide.with(requireContext()).load(AppResources.drawable.teacher_placeholder)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(AppResources.drawable.teacher_placeholder)
                .error(AppResources.drawable.teacher_placeholder)
                .into(binding.teacherImage)
        }

    }

}
