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
import androidx.fragment.app.Fragment
import app.databinding.ScrollNoDataBinding
import com.zendeno.coreapp.AppResources

class ContentFragment : Fragment() {
    lateinit var binding: ScrollNoDataBinding

    /**
     * The empty default counts as blank, so an instance never given html shows the no-content
     * layout.
     */
    var html: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            html = it.getString("html")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.scroll_no_data,
            container,
            false
        )
        return binding.root
    }

    private fun applyThemingElements() {
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textMessage.setTextColor(ThemeHelper.textColor)
        binding.textDescription.setTextColor(ThemeHelper.textColor)

        //------------------NO DATA-----------------------
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)

        ThemeHelper.applyColorFilterToProgress(
            binding.progressBar,
            ThemeHelper.secondaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Theming runs before either branch, so colours apply to both the content and no-data
        // views.
        applyThemingElements()
        // The progress bar and message are hidden in both branches. Exactly one of the scroll view
        // and the no-data layout ends up visible.
        if (!GenericUtils.isBlank(html)) {
            binding.progressBar.visibility = View.GONE
            binding.textMessage.visibility = View.GONE

            //--------------------NO DATA------------------
            binding.layoutNoData.root.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE

            // Compact mode separates block elements with single line breaks. It needs API 24 (N);
            // older devices use the one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.textDescription.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.textDescription.text = Html.fromHtml(html)
            }
        } else {
            binding.layoutNoData.root.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.textMessage.visibility = View.GONE
            binding.scrollView.visibility = View.GONE


            binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.no_data)
            binding.layoutNoData.lottieAnimation.playAnimation()

            binding.layoutNoData.textSearch.text = getString(AppResources.StringRes.no_content_found)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(html: String?): ContentFragment {
            val fragment = ContentFragment()
            val args = Bundle()
            args.putString("html", html)
            // html is set on the instance field and kept in the arguments bundle for onCreate.
            fragment.html = html
            fragment.arguments = args
            return fragment
        }
    }
}
