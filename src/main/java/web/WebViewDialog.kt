/*
 * Loads a web link in a full-screen dialog whose themed toolbar shows the given title and a back
 * button that dismisses it. The companion show builds the dialog with the link and title and shows
 * it under a fixed tag. onCreateView inflates the binding, onViewCreated styles the toolbar and
 * starts the page load, and onStart sizes the window. The nested WebClient keeps link navigation
 * inside the same WebView instead of handing it to another app.
 */
package web

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import analytics.ThemeHelper
import app.databinding.WebContentBinding
import common.R
import com.zendeno.coreapp.AppResources

class WebViewDialog(private val link: String = "", private val title: String = "") : DialogFragment() {

    /**
     * Assigned in onCreateView and read by onViewCreated.
     */
    lateinit var layoutWebDialogBinding: WebContentBinding

    companion object {

        /**
         * Fragment tag under which show registers the dialog with the FragmentManager.
         */
        val tag: String = "WebView"

        fun show(
            fragmentManager: FragmentManager,
            webLink: String,
            title: String
        ): WebViewDialog {
            return WebViewDialog(webLink, title).also {
                it.show(fragmentManager, tag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.StyleResources.DIALOG_STYLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutWebDialogBinding =
            DataBindingUtil.inflate(inflater, AppResources.LayoutIds.WEB_CONTENT, container, false)
        return layoutWebDialogBinding.root
    }

    /**
     * Sets the window to match the parent in both directions and applies the web slide animation
     * once the dialog exists.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        dialog?.let {
            val window = it.window
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.window?.setWindowAnimations(AppResources.StyleResources.WEB_SLIDE_ANIMATION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.run {
            styleDialog(requireDialog())
            styleToolbar(
                layoutWebDialogBinding.commonToolbar.toolbar,
                layoutWebDialogBinding.commonToolbar.textViewHeaderText,
                layoutWebDialogBinding.commonToolbar.buttonBack
            )
        }
        layoutWebDialogBinding.commonToolbar.buttonBack.setOnClickListener {
            dialog?.dismiss()
        }
        // Selecting the header lets it scroll as a marquee when its layout uses that ellipsize
        // mode, which helps with long titles.
        layoutWebDialogBinding.commonToolbar.textViewHeaderText.isSelected = true
        layoutWebDialogBinding.commonToolbar.textViewHeaderText.text = title

        layoutWebDialogBinding.commonToolbar.buttonBack.setImageResource(R.drawable.ic_back)

        // Without a WebViewClient, link clicks would be offered to other apps. Setting WebClient
        // keeps them in this view.
        layoutWebDialogBinding.webView.webViewClient = WebClient()

        layoutWebDialogBinding.webView.loadUrl(link)
        layoutWebDialogBinding.webView.settings.javaScriptEnabled = true
        layoutWebDialogBinding.webView.settings.allowContentAccess = true
        // With this cache mode, cached pages are used even when expired, and the network is used
        // only when nothing is cached.
        layoutWebDialogBinding.webView.settings.cacheMode = LOAD_CACHE_ELSE_NETWORK
    }

    class WebClient : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && view != null) view.loadUrl(url)
            return true
        }
    }

}
