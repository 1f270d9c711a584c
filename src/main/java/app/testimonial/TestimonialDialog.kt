/*
 * Shows one student testimonial full-screen: name, description, profile picture or initial,
 * rating, and optional achievement and course rows, all read from the TopperParams passed in.
 * newInstance builds the dialog, stores the params in the arguments bundle and shows it. onCreate
 * reads the params back from that bundle, so the data is still there when the fragment is
 * recreated without the constructor argument. onViewCreated fills the views, wires the back and
 * feedback buttons, then applies theme colours. The feedback button opens ConfirmationDialog and
 * closes this dialog.
 */
package app.testimonial

import base.BaseDialogFragment
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import app.databinding.ActivityCourseDetailBinding
import analytics.GenericUtils
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * topperParams is set by the constructor but replaced in onCreate with the value from the
 * arguments bundle, so code that reads it must run after onCreate.
 */
@AndroidEntryPoint
class TestimonialDialog(
    var topperParams: TopperParams? = null,
): BaseDialogFragment() {

    var isShowProgressDialog = true
    /**
     * Assigned in onCreateView. Every helper that touches it runs from onViewCreated; calling one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var layoutBinding: ActivityCourseDetailBinding

    companion object {
        const val TAG = "WebView"

        fun newInstance(
            fragmentManager: FragmentManager,
            params: TopperParams?,
        ): TestimonialDialog {

            val dialog = TestimonialDialog(params)
            // The key "topperParams" must match the key read in onCreate. putSerializable only
            // accepts TopperParams here because the type is Serializable.
            dialog.arguments = Bundle().apply { putSerializable("topperParams", params) }
            // show only commits a fragment transaction, so the returned dialog has no view yet
            // when this method returns.
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }

    /**
     * Primary colour goes to the name and value texts, and text colour goes to the labels and
     * description. This runs last in onViewCreated, after the shared ThemeHelper styling, so these
     * colours are the final ones on these views.
     */
    private fun applyThemeColors() {
        // Background
        layoutBinding.mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())

        // Name and value texts
        layoutBinding.tvName.setTextColor(ThemeHelper.getPrimaryColor())
        layoutBinding.textAchievement.setTextColor(ThemeHelper.getPrimaryColor())
        layoutBinding.textCourseProgramme.setTextColor(ThemeHelper.getPrimaryColor())

        // Secondary labels
        layoutBinding.textAchievementLabel.setTextColor(ThemeHelper.getTextColor())
        layoutBinding.textCourseProgrammeLabel.setTextColor(ThemeHelper.getTextColor())

        // Description
        layoutBinding.tvDescription.setTextColor(ThemeHelper.getTextColor())

        // Add Feedback button
        layoutBinding.buttonAddFeedback.backgroundTintList =
            android.content.res.ColorStateList.valueOf(ThemeHelper.getPrimaryColor())
    }

    private fun setupClickListeners() {
        // The toolbar header repeats the student's name; a null name leaves the header empty.
        val topperHead = topperParams?.studentTIFeedbackData?.name
        layoutBinding.commonToolbar.textViewHeaderText.text = topperHead
        layoutBinding.commonToolbar.buttonBack.setOnClickListener { onCloseClicked(it) }
        layoutBinding.buttonAddFeedback.setOnClickListener { onStartClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
    }

    /**
     * ConfirmationDialog is shown on the activity's fragment manager rather than this fragment's
     * child manager, so dismissing this dialog straight after does not take it down too.
     */
    private fun onStartClicked(view: View) {
        ConfirmationDialog.newInstance(requireActivity().supportFragmentManager)
        dialog?.dismiss()
    }

    /**
     * Fills the views straight from studentTIFeedbackData. Optional sections are set to GONE
     * instead of INVISIBLE so the layout closes up around them.
     */
    private fun observeViewModel() {
        val name = topperParams?.studentTIFeedbackData?.name
        layoutBinding.tvName.text = name
        val description = topperParams?.studentTIFeedbackData?.description
        layoutBinding.tvDescription.text = description
        val profileImg = topperParams?.studentTIFeedbackData?.profile
        // With a non-blank profile URL, Glide loads it as a circle, using the placeholder while
        // loading and on error. Otherwise the first character of the name is shown instead, e.g.
        // "Asha" gives "A".
        if (!GenericUtils.isBlank(profileImg)) {
            layoutBinding.ivImage.visibility = View.VISIBLE
            layoutBinding.ivNameText.visibility = View.GONE
            Glide.with(requireActivity())
                .load(topperParams?.studentTIFeedbackData?.profile)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_profile_placeholder)
                .circleCrop()
                .error(R.drawable.ic_profile_placeholder)
                .into(layoutBinding.ivImage)
        } else {
            layoutBinding.ivImage.visibility = View.GONE
            layoutBinding.ivNameText.visibility = View.VISIBLE
            layoutBinding.ivNameText.text = topperParams?.studentTIFeedbackData?.name?.take(1)
        }
        // A missing rating or missing data gives a count of 0.
        layoutBinding.ratingBar.count = topperParams?.studentTIFeedbackData?.rating?.toInt() ?: 0
        val achievement = topperParams?.studentTIFeedbackData?.achievement
        if (!GenericUtils.isBlank(achievement)) {
            layoutBinding.textAchievementLabel.visibility = View.VISIBLE
            layoutBinding.textAchievement.visibility = View.VISIBLE
            layoutBinding.textAchievement.text = achievement
        } else {
            layoutBinding.textAchievementLabel.visibility = View.GONE
            layoutBinding.textAchievement.visibility = View.GONE
        }
        val course = topperParams?.studentTIFeedbackData?.course
        if (!GenericUtils.isBlank(course)) {
            layoutBinding.textCourseProgrammeLabel.visibility = View.VISIBLE
            layoutBinding.textCourseProgramme.visibility = View.VISIBLE
            layoutBinding.textCourseProgramme.text = course
        } else {
            layoutBinding.textCourseProgrammeLabel.visibility = View.GONE
            layoutBinding.textCourseProgramme.visibility = View.GONE
        }
    }

    /**
     * setStyle must run here, before the dialog is created, for the full-screen style to take
     * effect. A missing bundle or key yields null; a value of another type makes the cast throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topperParams = arguments?.getSerializable("topperParams") as TopperParams?
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.layout_student_testimonial_feedback, container, false)
        return layoutBinding.root
    }

    /**
     * The window exists by onStart, so it is sized here to fill the screen both ways and given the
     * dialog animation.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window?.setWindowAnimations(
                R.style.DialogAnimation
            )
        }
    }

    /**
     * Content is bound first, then listeners, then theming. requireDialog throws if this fragment
     * is not showing as a dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupClickListeners()

        // Apply global theme styling
        ThemeHelper.styleDialog(requireDialog())
        ThemeHelper.styleToolbar(
            layoutBinding.commonToolbar.toolbar,
            layoutBinding.commonToolbar.textViewHeaderText,
            layoutBinding.commonToolbar.buttonBack
        )

        // Apply dialog-specific theming
        applyThemeColors()

        // Logs isStudentType at error level; nothing in the UI depends on it.
        Log.e("paramData",topperParams?.isStudentType.toString())
    }

}
