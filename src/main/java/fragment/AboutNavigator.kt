package fragment

import android.os.Bundle
import android.text.TextUtils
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
 * Full-screen "About us" dialog opened from Settings → About: the institute's teachers (name,
 * specialisation, about text), fetched from company/getTeacherList through fetchAboutUs.
 */
@AndroidEntryPoint
class AboutNavigator : BaseDialogFragment() {
    lateinit var binding: WebContentBinding
    private val viewModel: NotificationViewModel by viewModels()
    var title: String = ""

    companion object {
        const val TAG = "AboutNavigator"

        @JvmStatic
        fun navigateTo(fragmentManager: FragmentManager, title: String): AboutNavigator =
            AboutNavigator().apply {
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
        viewModel.getAboutUsData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    val html = if (it.data.code == 200) {
                        it.data.data?.teacherList.orEmpty().filterNotNull().joinToString("") { teacher ->
                            "<h3>" + TextUtils.htmlEncode(teacher.teacherName ?: "") + "</h3>" +
                                "<p><i>" + TextUtils.htmlEncode(teacher.specilazation ?: "") + "</i></p>" +
                                "<p>" + (teacher.aboutTeacher ?: "") + "</p>"
                        }
                    } else it.data.message
                    binding.webView.loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
                }
                is Result.Failure -> binding.webView.loadDataWithBaseURL(null, getString(R.string.default_error_message), "text/html", "utf-8", null)
                else -> {}
            }
        }
        val request = CommonRequest()
        request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId
        viewModel.fetchAboutUs(request, true)
    }
}
