/*
 * Shows a full-screen dialog with the name, description and profile image of one entry held in a
 * TopperParams. The companion show call builds the fragment, stores the params in its arguments
 * and adds it. onCreate then reads the params back from those arguments, so the arguments replace
 * the constructor value. After inflation, onViewCreated fills the toolbar, styles the dialog and
 * toolbar, applies theme colors and fills the body. In both header and body, an isStudentType
 * equal to "topperCall" (ignoring case) picks topperData, and any other value picks studentTIData.
 */
package app.testimonial

import base.BaseDialogFragment
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.PageDetailsBinding
import commonui.AppIcons
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopperAboutFragment(
    var topperParams: TopperParams? = null,
) : BaseDialogFragment() {

    /**
     * Set in onCreateView; bindHeader, applyThemeColors and observeViewModel all read it, so they
     * must run only after inflation.
     */
    lateinit var layoutAboutBinding: PageDetailsBinding
    var isShowProgressDialog: Boolean = true

    companion object {
        const val TAG = "WebView"

        fun show(
            fragmentManager: FragmentManager,
            topperParams: TopperParams?,
        ): TopperAboutFragment {

            // The dialog is added under TAG, so findFragmentByTag(TAG) can find it later. The
            // params go in the arguments too, for a dialog the system recreates.
            return TopperAboutFragment(topperParams).apply {
                arguments = Bundle().apply { putSerializable("topperParams", topperParams) }
                show(fragmentManager, TAG)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the safe call yields null, so a fragment built without show ends up
        // with null params here even if the constructor got some.
        topperParams = arguments?.getSerializable("topperParams") as TopperParams?
        setStyle(STYLE_NORMAL, AppResources.Style.BottomSheetDialogBig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        layoutAboutBinding = DataBindingUtil.inflate(inflater, AppResources.Layout.page_details, container, false)
        return layoutAboutBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizes the dialog window to fill the screen in both directions and sets its slide
        // animation each time the dialog starts.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setWindowAnimations(AppResources.Style.DialogAnimationSlideUpDown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the toolbar styling below, which works on the same back button and header
        // text.
        bindHeader()

        ThemeHelper.styleDialog(requireDialog())
        ThemeHelper.styleToolbar(
            layoutAboutBinding.commonToolbar.toolbar,
            layoutAboutBinding.commonToolbar.textViewHeaderText,
            layoutAboutBinding.commonToolbar.buttonBack
        )
        applyThemeColors()
        observeViewModel()
        // Logs at error level under the tag paramData; with null params toString gives the text
        // "null".
        Log.e("paramData",topperParams?.isStudentType.toString())
    }


    private fun applyThemeColors() {
        val theme = ThemeHelper
        // Colors are read from ThemeHelper when the view is created; the progress bar is tinted
        // with the secondary color in SRC_ATOP mode.
        layoutAboutBinding.mainLayout.setBackgroundColor(theme.backgroundColor)
        layoutAboutBinding.loading.setTextColor(theme.textColor)

        layoutAboutBinding.details.setTextColor(theme.textColor)
        layoutAboutBinding.noData.textSearch.setTextColor(theme.textColor)

        val progressBar = layoutAboutBinding.progressBar
        ThemeHelper.applyColorFilterToProgress(progressBar, theme.secondaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
    }

    private fun bindHeader() {
        layoutAboutBinding.commonToolbar.buttonBack.setImageResource(AppIcons.Drawable.BACK)
        layoutAboutBinding.commonToolbar.buttonBack.setOnClickListener {
            // Back closes the whole dialog rather than popping anything inside it.
            dialog?.dismiss()
        }


        // A null isStudentType, or null params, compares unequal here, so such an item falls to
        // the studentTIData branch and the header text becomes null.
        if(topperParams?.isStudentType.equals("topperCall",true))
        {
            layoutAboutBinding.commonToolbar.textViewHeaderText.text = topperParams?.topperData?.name
        }
        else{
            layoutAboutBinding.commonToolbar.textViewHeaderText.text = topperParams?.studentTIData?.name

        }

    }


    private fun observeViewModel() {
        // As in the header, a "topperCall" item shows its topperData and any other its
        // studentTIData. The description decides between the content view and the no-data view.
        // The progress and loading views are hidden in both cases.
        val isTopper = topperParams?.isStudentType.equals("topperCall", true)
        val data = if (isTopper) topperParams?.topperData?.description else topperParams?.studentTIData?.description
        val image = if (isTopper) topperParams?.topperData?.topperImg else topperParams?.studentTIData?.profileImg
        if (!GenericUtils.isBlank(data)) {
            layoutAboutBinding.progressBar.visibility = View.GONE
            layoutAboutBinding.scrollView.visibility = View.VISIBLE
            layoutAboutBinding.loading.visibility = View.GONE
            // Lets the details text scroll by itself as well as inside the scroll view.
            layoutAboutBinding.details.movementMethod = ScrollingMovementMethod()
            // Html.fromHtml with a flags argument exists from API 24 (N); older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                layoutAboutBinding.details.setText(
                    Html.fromHtml(
                        data,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            } else {
                layoutAboutBinding.details.setText(Html.fromHtml(data))
            }
            // Glide uses the activity as its context, crops to a circle and caches on disk; the
            // placeholder shows while loading and if loading fails.
            if (!GenericUtils.isBlank(image)) {
                Glide.with(requireActivity())
                    .load(image)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(AppResources.Drawable.profile_placeholder)
                    .error(AppResources.Drawable.profile_placeholder)
                    .into(layoutAboutBinding.image)
            } else {
                // No profile image: show the placeholder itself
                Glide.with(requireActivity())
                    .load(AppResources.Drawable.profile_placeholder)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(AppResources.Drawable.profile_placeholder)
                    .error(AppResources.Drawable.profile_placeholder)
                    .into(layoutAboutBinding.image)
            }
        } else {
            layoutAboutBinding.progressBar.visibility = View.GONE
            layoutAboutBinding.loading.visibility = View.GONE
            layoutAboutBinding.noData.root.visibility = View.VISIBLE
            layoutAboutBinding.scrollView.visibility = View.GONE

            // The no-data message comes from string resources and the animation starts playing as
            // soon as it is set.
            layoutAboutBinding.noData.lottieAnimation.setAnimation(AppResources.Animations.no_data)
            layoutAboutBinding.noData.lottieAnimation.playAnimation()
            layoutAboutBinding.noData.textSearch.text = getString(AppResources.StringRes.no_data_found)
        }
    }

}
