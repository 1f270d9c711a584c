/*
 * Shows a seminar category as a full-screen dialog: its title goes in the toolbar and its HTML
 * description in a scrolling text view, or a no-data panel with an animation appears when the
 * description is blank. Callers use the companion show, which builds the dialog around the
 * category and hands it to a FragmentManager. The fragment lifecycle then applies the style in
 * onCreate, inflates the binding in onCreateView, fills and themes the views in onViewCreated and
 * sizes the window in onStart. Every callback after onCreateView reads the shared binding field,
 * so it must not be used before inflation.
 */
package app.seminar

import base.BaseDialogFragment
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.AuthorBinding
import common.R
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeminarCategoryDialog(private var category: SeminarCategoryList? = null) : BaseDialogFragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AuthorBinding

    /**
     * Runs after ThemeHelper has styled the dialog and toolbar. It recolours the remaining views,
     * including the no-data text, whichever panel ends up visible.
     */
    private fun applyThemeElements() {
        binding.relativeLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.textAuthorBio.setTextColor(ThemeHelper.getTextColor())
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.getTextColor())
    }

    companion object {
        const val TAG = "example_dialog"
        /**
         * A null category still shows the dialog: the header text becomes null and the
         * blank-description branch shows the no-data panel.
         */
        fun show(
            fragmentManager: FragmentManager,
            category: SeminarCategoryList?
        ): SeminarCategoryDialog {
            return SeminarCategoryDialog(category).also {
                it.show(fragmentManager, TAG)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, AppResources.StyleResources.DIALOG_STYLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                AppResources.LayoutIds.SEMINAR_CATEGORY,
                container,
                false
            )
        return binding.root
    }

    /**
     * The dialog window exists only after creation, so the full-screen size and the slide
     * animation are applied here; if there is no dialog, nothing happens.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        dialog?.let {
            val window = it.window
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.window?.setWindowAnimations(AppResources.StyleResources.SLIDE_ANIMATION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.commonToolbar.textViewHeaderText.text = category?.title
        ThemeHelper.run {
            styleDialog(requireDialog())
            styleToolbar(
                binding.commonToolbar.toolbar,
                binding.commonToolbar.textViewHeaderText,
                binding.commonToolbar.buttonBack
            )
        }
        applyThemeElements()

        binding.commonToolbar.buttonBack.setImageResource(R.drawable.ic_back)
        binding.commonToolbar.buttonBack.setOnClickListener {
            dialog?.dismiss()
        }
        // Exactly one of the two panels is left visible. A null, empty or blank description
        // selects the no-data panel, and any other text is rendered as HTML.
        if (GenericUtils.isBlank(category?.description)) {
            binding.layoutNoData.root.visibility = View.VISIBLE
            binding.nestedScrollView.visibility = View.GONE
            binding.layoutNoData.textSearch.text = getString(AppResources.Strings.NO_DATA_MESSAGE)
            binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.NO_DATA_ANIMATION)
            binding.layoutNoData.lottieAnimation.playAnimation()
        } else {
            binding.layoutNoData.root.visibility = View.GONE
            binding.nestedScrollView.visibility = View.VISIBLE
            // Build.VERSION_CODES.N is API 24, where the flags overload of fromHtml first exists.
            // Older devices fall back to the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.textAuthorBio
                    .text = Html.fromHtml(category?.description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.textAuthorBio.text = Html.fromHtml(category?.description)
            }
        }
    }
}
