/*
 * Displays a course's information page from a CourseParams that reaches the fragment through its
 * arguments under "course" and is read back in onCreate. onViewCreated themes the views first. It
 * then shows the Telegram button, the description and the syllabus card only for the parts of
 * courseData that are present, and wires their clicks to openTelegram and openSyllabus. The
 * description is rendered as HTML, or replaced by a no-data animation when it is blank. All view
 * access goes through binding, so it has to come after onCreateView.
 */
package app.course

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.FragmentCourseInfoBinding
import app.pdf.PdfParams
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.videos.VideoParams

class CourseDetailFragment3 : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every method that uses it runs from onViewCreated onward.
     */
    lateinit var binding: FragmentCourseInfoBinding
    /**
     * newInstance assigns this field directly and keeps it in arguments, which onCreate reads back.
     */
    var courseParams: CourseParams? = null

    /**
     * Reached only when freeTelegram is not blank, because onViewCreated attaches the listener
     * only then. Both branches build the same ACTION_VIEW intent from that link. When a handler
     * resolves, it is started directly; otherwise the start is still tried and
     * ActivityNotFoundException is swallowed, so the tap does nothing instead of crashing.
     */
    private fun openTelegram(view: View) {
        val builder = Intent(Intent.ACTION_VIEW, Uri.parse(courseParams?.courseData?.freeTelegram))
        val resolveInfo = builder.resolveActivity(requireContext().packageManager)
        if (!GenericUtils.isNull	(resolveInfo)) {
            startActivity(builder)
        } else {
            val uri = Uri.parse(courseParams?.courseData?.freeTelegram)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open the link.
            }
        }
    }

    private fun openSyllabus(view: View) {
        // A course without a name skips the removeChar call and leaves formattedCourseName null.
        val courseName = courseParams?.courseData?.courseName
        val formattedCourseName = if (courseName != null) {
            GenericUtils.removeChar(
                courseName,
                '/'
            )
        } else {
            null
        }

        val pdfParams = PdfParams().apply {

            // A null syllabus falls back to an empty URL, though the card is clickable only when
            // syllabus is not blank.
            fileUrl = courseParams?.courseData?.syllabus ?: ""
            name = "$formattedCourseName - Syllabus"
            isShareAble = false
            isDownloadable = false
            isPrintable = true
            shouldShowToolbar = true
        }
        val videoParams = VideoParams()
        var intent = Intent(requireContext(), PdfActivity::class.java)
        // PdfActivity gets both extras under these keys; the VideoParams is newly constructed with
        // nothing set on it here.
        intent.putExtra("pdfParams", pdfParams)
        intent.putExtra("videoParams", videoParams)
        startActivity(intent)


    }

    private fun setupDescription() {
        // Lets the TextView scroll its own content when the rendered HTML is taller than the view.
        binding.tvCourseDescription.movementMethod = ScrollingMovementMethod()

        // onViewCreated calls this only for a non-null description, so this check separates real
        // text from blank text, which gets the no-data layout instead.
        if (!GenericUtils.isBlank(courseParams?.courseData?.description)) {
            binding.tvCourseDescription.visibility = View.VISIBLE
            binding.layoutNoData.root.visibility = View.GONE
            // API 24 added the overload that takes a mode; older devices use the deprecated
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvCourseDescription.text = Html.fromHtml(
                    courseParams?.courseData?.description, Html.FROM_HTML_MODE_LEGACY
                )
            } else {

                @Suppress("DEPRECATION") binding.tvCourseDescription.text =
                    Html.fromHtml(courseParams?.courseData?.description)
            }
        } else {

            binding.tvCourseDescription.visibility = View.GONE
            binding.layoutNoData.root.visibility = View.VISIBLE

            // The no-data view plays its animation and shows the no_description string where the
            // description would be.
            binding.layoutNoData.apply {

                lottieAnimation.setAnimation(AppResources.Animations.no_data_animation)
                lottieAnimation.playAnimation()
                textSearch.text = getString(AppResources.StringRes.no_description)
            }
        }
    }


    private fun applyThemeElements() {
        // Background Color
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)

        // Syllabus title color
        binding.tvCourseSyllabus.setTextColor(ThemeHelper.textColor)

        // Join Telegram button style
        binding.buttonJoinFreeTelegram.let { ThemeHelper.styleFilledButton(it) }

        // Description text color
        binding.tvCourseDescription.setTextColor(ThemeHelper.textColor)

        // No-data text color
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)

        // Pdf Image
        ThemeHelper.applyColorFilterToImage(
            binding.ivPdf, ThemeHelper.primaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP
        )


    }

    /**
     * A missing "course" entry leaves courseParams null, which the nullable cast accepts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseParams = it.getSerializable("course") as CourseParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, AppResources.LayoutIds.fragment_course_description, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Runs before the visibility checks below, so it also styles views that those checks then
        // hide.
        applyThemeElements()


        if (!GenericUtils.isBlank(courseParams?.courseData?.freeTelegram)) {
            binding.buttonJoinFreeTelegram.visibility = View.VISIBLE
            binding.buttonJoinFreeTelegram.setOnClickListener { openTelegram(it) }
        } else {
            binding.buttonJoinFreeTelegram.visibility = View.GONE
        }

        // With a null description, setupDescription is skipped, so neither the text view nor the
        // no-data layout changes visibility and the layout's own defaults stay in place.
        if (courseParams?.courseData?.description != null) {
            setupDescription()
        }

        if (!GenericUtils.isBlank(courseParams?.courseData?.syllabus)) {
            binding.cardView.visibility = View.VISIBLE
            binding.cardView.setOnClickListener { openSyllabus(it) }

        } else {
            binding.cardView.visibility = View.GONE
        }


    }


    companion object CourseDetailFactory {

        @JvmStatic
        fun newInstance(params: CourseParams?): CourseDetailFragment3 {
            // Inside Bundle().apply, `courseParams` resolves to the fragment's property; the
            // arguments bundle keeps params too, so a recreated fragment gets them back in onCreate.
            return CourseDetailFragment3().apply {
                arguments = Bundle().apply {
                    courseParams = params
                    // Same key that onCreate reads.
                    putSerializable("course", params)
                }
            }
        }
    }
}
