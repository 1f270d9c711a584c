/*
 * Shows a full-screen dialog listing teachers fetched from the server. navigateTo builds the
 * dialog, stores the toolbar title and shows it. onViewCreated styles the toolbar, binds the
 * shared teachers list to the adapter, starts observing the view model's about-us data and then
 * asks the view model to fetch it. Each result replaces the list and lets showMessage decide
 * whether the no-data view appears, while the title crosses recreation through the saved-state
 * bundle.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import analytics.ThemeHelper
import app.databinding.AboutUsBinding
import app.di.fragment.AboutTeacherAdapter
import app.network.Result
import base.BaseDialogFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.AboutTeacherDataList
import com.zendeno.coreapp.viewmodel.NotificationViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen "About us" dialog opened from Settings → About: the institute's teachers (name,
 * picture, about text) listed by AboutTeacherAdapter, fetched from company/getTeacherList
 * through fetchAboutUs.
 */
@AndroidEntryPoint
class AboutNavigator : BaseDialogFragment() {
    lateinit var binding: AboutUsBinding
    private val viewModel: NotificationViewModel by viewModels()
    var title: String = ""
    private val teachers = ArrayList<AboutTeacherDataList>()

    companion object {
        const val TAG = "AboutNavigator"

        @JvmStatic
        fun navigateTo(fragmentManager: FragmentManager, title: String): AboutNavigator =
            AboutNavigator().apply {
                this.title = title
                show(fragmentManager, TAG)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog is built through the no-argument constructor, so without this the
        // title would come back empty. The key matches the one onSaveInstanceState writes, and a
        // missing bundle or key leaves the field as it is.
        savedInstanceState?.getString("title")?.let { title = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_about_us, container, false)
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
        // Hidden until a result arrives, so the empty view does not appear during loading.
        binding.layoutNoData.root.visibility = View.GONE
        binding.recyclerAboutUs.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        // The adapter holds the same teachers list that the observer refills, so
        // notifyDataSetChanged is enough to show the new rows.
        binding.recyclerAboutUs.adapter = AboutTeacherAdapter(requireContext(), teachers)
        viewModel.getAboutUsData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    teachers.clear()
                    // Any code other than 200 leaves the list empty. Null data, a null teacherList
                    // and null entries are dropped, so a 200 reply with no teachers also ends
                    // empty.
                    if (it.data.code == 200) teachers.addAll(it.data.data?.teacherList.orEmpty().filterNotNull())
                    binding.recyclerAboutUs.adapter?.notifyDataSetChanged()
                    // On 200 the text is the generic no-data string, otherwise it is the server's
                    // message. showMessage shows it only when the list is empty: for example, code
                    // 500 with message "X" and no teachers shows "X".
                    showMessage(if (it.data.code == 200) getString(R.string.no_data_found) else it.data.message)
                }
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    // This branch does not touch teachers, so rows from an earlier success stay,
                    // and the error text then stays hidden.
                    showMessage(getString(R.string.default_error_message))
                }
                else -> {}
            }
        }
        val request = CommonRequest()
        request.companyId = AppConfigHolder.configHolder.basicConfig?.companyId
        // Sent after the observer is registered. The companyId is null when basicConfig is
        // missing.
        viewModel.fetchAboutUs(request, true)
    }

    /** With no teachers listed, the no-data view shows [message]. */
    private fun showMessage(message: String?) {
        // Visibility depends only on whether the list is empty, while the text is set in either
        // case.
        binding.layoutNoData.root.visibility = if (teachers.isEmpty()) View.VISIBLE else View.GONE
        binding.layoutNoData.textSearch.text = message
    }
}
