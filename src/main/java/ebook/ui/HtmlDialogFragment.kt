/*
 * Shows an HTML string as styled text in a full-screen dialog, or a no-data message with an
 * animation when the string is blank. Callers use show, which passes html, title and language both
 * to the constructor and into the arguments bundle. onCreate reads these values back from the
 * bundle, so they survive the fragment being recreated. onCreateView creates the binding that
 * onViewCreated and applyThemeElements rely on, so those must run after it, and onStart sizes the
 * window once the dialog exists. A language of "1" selects the supplied title and the alternate
 * no-data string.
 */
package ebook.ui

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AuthorBinding
import com.zendeno.coreapp.AppResources
import common.CommonResources

@AndroidEntryPoint
class HtmlDialogFragment(
    var html: String? = null,
    var title: String? = null, var language: String? = null
) : HiltAltDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: AuthorBinding

    private fun applyThemeElements() {
        binding.relativeLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textAuthorBio.setTextColor(ThemeHelper.textColor)

        //------------------NO DATA-----------------------
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle values overwrite the constructor values; after recreation the constructor
        // defaults are null, so the bundle is the only source.
        arguments?.let { html = it.getString("html"); title = it.getString("title"); language = it.getString("language") }
        this.setStyle(STYLE_NORMAL, AppResources.Styles.dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.author,
            container,
            false
        )
        return binding.root
    }

    /**
     * The window is sized here rather than in onCreate because the dialog and its window are built
     * between those steps; MATCH_PARENT in both directions makes it fill the screen.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setWindowAnimations(AppResources.Styles.dialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any language other than "1" falls back to the generic dialog title, including null,
        // since equals on a null String? returns false here.
        if(language.equals("1", ignoreCase = true)) {
            binding.commonToolbar.textViewHeaderText.text = title
        }else {
            binding.commonToolbar.textViewHeaderText.text = getString(AppResources.StringRes.dialog_title)
        }
        ThemeHelper.styleDialog(requireDialog())
        ThemeHelper.styleToolbar(
            binding.commonToolbar.toolbar,
            binding.commonToolbar.textViewHeaderText,
            binding.commonToolbar.buttonBack
        )
        applyThemeElements()

        //----------------SET BACK BTN ACCORDING TO THEME------------------------//
        binding.commonToolbar.buttonBack.setImageResource(CommonResources.Drawables.ic_back)
        // Back dismisses through the fragment's dialog; the ?. call does nothing when no dialog is
        // present.
        binding.commonToolbar.buttonBack.setOnClickListener { dialog?.dismiss() }

        //-------------------SET DATA--------------------------
        if (!GenericUtils.isBlank(html)) {
            binding.layoutNoData.root.visibility = View.GONE
            binding.nestedScrollView.visibility = View.VISIBLE

            // API 24 and above take the mode argument; older versions only offer the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.textAuthorBio.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.textAuthorBio.text = Html.fromHtml(html)
            }
        } else {
            // Blank html swaps the scroll view for the no-data layout, whose message follows the
            // same language rule as the title.
            binding.layoutNoData.root.visibility = View.VISIBLE
            binding.nestedScrollView.visibility = View.GONE


            if(language.equals("1", ignoreCase = true)){
                binding.layoutNoData.textSearch.text= getString(AppResources.StringRes.no_data_found_alt)
            }else {
                binding.layoutNoData.textSearch.text= getString(AppResources.StringRes.no_data_found)
            }
            binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.no_data)
            binding.layoutNoData.lottieAnimation.playAnimation()
        }
    }

    companion object {
        const val TAG: String = "example_dialog"

        fun show(
            fragmentManager: FragmentManager, html: String?,
            title: String?, language: String?
        ): HtmlDialogFragment {
            // The bundle is filled as well as the constructor, so the values survive recreation;
            // TAG identifies this dialog in the fragment manager.
            val dialogFragment = HtmlDialogFragment(html, title, language)
            dialogFragment.arguments = Bundle().apply { putString("html", html); putString("title", title); putString("language", language) }
            dialogFragment.show(fragmentManager, TAG)
            return dialogFragment
        }
    }
}
