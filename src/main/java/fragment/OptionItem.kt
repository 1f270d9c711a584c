/*
 * Shows a full-screen dialog whose web view renders contact details from the app config as HTML.
 * navigateTo stores the toolbar title and shows the dialog. onViewCreated styles the toolbar and
 * loads the page that contactHtml builds from the config's static contact and social link fields.
 */
package fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import analytics.ThemeHelper
import app.databinding.WebContentBinding
import base.BaseDialogFragment
import com.zendeno.coreapp.R
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen "Contact us" dialog opened from Settings → About: the static contacts (support
 * e-mail, phone numbers, address) and the social links of the app config, as links.
 */
@AndroidEntryPoint
class OptionItem : BaseDialogFragment() {
    lateinit var binding: WebContentBinding
    var title: String = ""

    companion object {
        const val TAG = "OptionItem"

        @JvmStatic
        fun navigateTo(fragmentManager: FragmentManager, title: String): OptionItem =
            OptionItem().apply {
                this.title = title
                show(fragmentManager, TAG)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_web_dialog, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
        binding.commonToolbar.textViewHeaderText.text = title
        binding.commonToolbar.buttonBack.setOnClickListener { dismiss() }
        // Loads inline HTML with a null base URL. Each link in it carries its own target, either a
        // mailto: or tel: prefix or the bare stored value.
        binding.webView.loadDataWithBaseURL(null, contactHtml(), "text/html", "utf-8", null)
    }

    /** One line per contact the config holds; blank entries are left out. */
    private fun contactHtml(): String {
        val config = AppConfigHolder.getAppConfig()
        val contact = config?.staticContact
        val links = config?.socialLinks
        // Each pair is a value and a link prefix. A null prefix makes a plain paragraph, and an
        // empty prefix uses the value itself as the whole link target. The list order is the
        // display order, and a null config gives no rows at all.
        val rows = listOf(
            contact?.supportEmail to "mailto:",
            contact?.phoneNumber to "tel:",
            contact?.alternatePhoneNumber to "tel:",
            contact?.fullAddress to null,
            links?.contactEmail to "mailto:",
            links?.facebook to "",
            links?.youtube to "",
            links?.telegram to ""
        ).filter { !it.first.isNullOrBlank() }
        return rows.joinToString("") { (value, scheme) ->
            val text = TextUtils.htmlEncode(value!!)
            // Example: phone 12345 with "tel:" gives <p><a href="tel:12345">12345</a></p>, while
            // an address gives a bare paragraph with no link.
            if (scheme == null) "<p>$text</p>" else "<p><a href=\"$scheme$text\">$text</a></p>"
        }
    }
}
