/*
 * Full-screen dialog fragment that requests one policy text through NotificationViewModel and
 * renders it as HTML in a WebView. show creates the instance, sets policyType and title as plain
 * fields and shows it under TAG. Because these are plain fields, onSaveInstanceState and onCreate
 * carry them across recreation. onStart stretches the window to full screen, and onViewCreated
 * styles the toolbar, observes the result, then sends the request with the stored policyType.
 */
package app.di.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import analytics.ThemeHelper
import app.databinding.WebContentBinding
import app.network.Result
import base.BaseDialogFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.viewmodel.NotificationViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen dialog showing one of the company's policies (1 privacy, 2 refunds, 3 terms of use),
 * fetched by its policyType from company/company/getPolicyDetails.
 */
@AndroidEntryPoint
class Navigator : BaseDialogFragment() {
    lateinit var binding: WebContentBinding
    private val viewModel: NotificationViewModel by viewModels()
    /**
     * Defaults to 1 when neither show nor saved state sets it.
     */
    var policyType: Int = 1
    var title: String = ""

    companion object {
        const val TAG = "Navigator"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, policyType: Int, title: String): Navigator =
            Navigator().apply {
                this.policyType = policyType
                this.title = title
                // The fields are set before show, so onViewCreated already reads the caller's
                // values.
                show(fragmentManager, TAG)
            }

        @JvmStatic
        fun navigateTo(fragmentManager: FragmentManager, policyType: Int, title: String): Navigator =
            show(fragmentManager, policyType, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when saved state exists; a fresh instance keeps the values that show set.
        savedInstanceState?.let {
            policyType = it.getInt("policyType", policyType)
            // A missing saved title keeps the current one.
            title = it.getString("title") ?: title
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("policyType", policyType)
        outState.putString("title", title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_web_dialog, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists, to make the dialog fill the screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
        binding.commonToolbar.textViewHeaderText.text = title
        binding.commonToolbar.buttonBack.setOnClickListener { dismiss() }
        viewModel.getInstituteInfoData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    // With code 200 the policy HTML is shown. Any other code shows the server
                    // message in the WebView instead, and null in either case becomes an empty
                    // page.
                    val policy = if (it.data.code == 200) it.data.data?.policy else it.data.message
                    // A null base URL and mime type text/html load the string as inline HTML.
                    binding.webView.loadDataWithBaseURL(null, policy ?: "", "text/html", "utf-8", null)
                }
                is Result.Failure -> binding.webView.loadDataWithBaseURL(null, getString(R.string.default_error_message), "text/html", "utf-8", null)
                else -> {}
            }
        }
        val request = CommonRequest()
        // A missing basic config leaves companyId null; policyType comes from show or saved state.
        request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId
        request.policyType = policyType
        viewModel.fetchAppInformation(request, true)
    }
}
