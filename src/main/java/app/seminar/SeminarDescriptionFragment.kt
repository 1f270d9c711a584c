/*
 * Shows the HTML description of a seminar category passed in as CourseParams, or a no-data
 * animation with a message when that description is blank. create stores the params both on the
 * instance and as a serializable "course" argument. onCreate reads them back from the arguments
 * only when the field is still null, which is the case after the system recreates the fragment.
 * onCreateView inflates the views through data binding, and onViewCreated then applies theme
 * colours and fills in the description; both steps need binding to be set first.
 */
package app.seminar

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SeminarDescriptionBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams

@AndroidEntryPoint
class SeminarDescriptionFragment : DialogInjectTarget() {
    lateinit var binding: SeminarDescriptionBinding
    var courseParams: CourseParams? = null

    /**
     * Setting the field gives immediate access, and the bundle copy lets the params survive
     * recreation, when instance fields are lost. putSerializable requires CourseParams to be
     * Serializable.
     */
    companion object Factory {
        @JvmStatic
        fun create(courseParams: CourseParams?): SeminarDescriptionFragment {
            return SeminarDescriptionFragment().apply fragment@{
                arguments = Bundle().apply {
                    this@fragment.courseParams = courseParams
                    putSerializable("course", courseParams)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves courseParams null when the value is missing or of another type, and
        // showDescription then shows the no-data state.
        arguments?.let { if (courseParams == null) courseParams = it.getSerializable("course") as? CourseParams }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_zoom_class_description,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeElements()
        showDescription()
    }

    private fun showDescription() {
        // Lets the TextView scroll long text within its own bounds instead of growing.
        binding.seminarDescription.movementMethod = ScrollingMovementMethod()
        if (!GenericUtils.isBlank(courseParams?.seminarCategory?.description)) {
            binding.seminarDescription.visibility = View.VISIBLE
            binding.layoutNoData.root.visibility = View.GONE
            // The two-argument Html.fromHtml exists only from API 24 (N); older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.seminarDescription.text =
                    Html.fromHtml(courseParams?.seminarCategory?.description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.seminarDescription.text =
                    Html.fromHtml(courseParams?.seminarCategory?.description)
            }
        } else {
            // With no description, the text view is hidden and the shared no-data layout plays its
            // animation with the no-description message.
            binding.seminarDescription.visibility = View.GONE
            binding.layoutNoData.root.visibility = View.VISIBLE
            binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data_animation)
            binding.layoutNoData.lottieAnimation.playAnimation()
            binding.layoutNoData.textSearch.text = getString(R.string.no_description)
        }
    }

    /**
     * Only colours are set here; the content is filled in by showDescription afterwards.
     */
    private fun applyThemeElements() {
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.seminarDescription.setTextColor(ThemeHelper.getTextColor())
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.getTextColor())
    }
}
