/*
 * Fragment that loads a company's entry list through NotificationViewModel and shows it in a
 * vertical list, with a no-data view and pull-to-refresh. onViewCreated wires the toolbar and
 * adapter, starts observing getInstituteListData, then calls fetch(true); later refreshes call
 * fetch(false). The items list is given to the adapter once. On each success it is refilled in
 * place, and the adapter is told the data set changed.
 */
package app.di.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import app.adapters.HelpListAdapter
import app.databinding.ProgressRecyclerBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.AppDataList
import com.zendeno.coreapp.viewmodel.NotificationViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Institute information: the company's FAQ (company/company/getCompanyFaq), one expandable row per
 * entry with its description and video. Shown by UpdatePassActivity for "use INSTITUTE" (Settings)
 * and by TopperActivity.
 */
@AndroidEntryPoint
class DiFragment : BaseFragment(), HelpListAdapter.OnHelpClickListener {
    lateinit var binding: ProgressRecyclerBinding
    private val viewModel: NotificationViewModel by viewModels()
    /**
     * Owned by this fragment and handed to HelpListAdapter at setup; it is cleared and refilled,
     * never replaced.
     */
    private val items = ArrayList<AppDataList>()

    companion object {
        @JvmStatic
        fun newInstance(): DiFragment = DiFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DataBindingUtil returns the mapper's binding for progressRecycler, typed as
        // ProgressRecyclerBinding.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.progressRecycler, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.viewMoreToolbar.toolbar, binding.viewMoreToolbar.textViewHeaderText, binding.viewMoreToolbar.buttonBack)
        binding.viewMoreToolbar.textViewHeaderText.text = getString(AppResources.StringRes.key_about_use)
        binding.viewMoreToolbar.buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.recycleMoreCourses.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recycleMoreCourses.adapter = HelpListAdapter(requireContext(), items, this)
        // Pull-to-refresh fetches with isLoader false, whereas the first load below passes true.
        binding.swipeMoreCourse.setOnRefreshListener { fetch(false) }
        viewModel.getInstituteListData().observe(viewLifecycleOwner) {
            // Result.Empty serves as the loading state: the centre progress bar is visible only
            // while it is the current value.
            binding.progressBar.visibility = if (it is Result.Empty) View.VISIBLE else View.GONE
            when (it) {
                is Result.Success -> {
                    binding.swipeMoreCourse.isRefreshing = false
                    items.clear()
                    // A code other than 200, or a null data or appData, leaves items empty, so the
                    // no-data view is shown below.
                    if (it.data.code == 200) items.addAll(it.data.data?.appData.orEmpty())
                    binding.recycleMoreCourses.adapter?.notifyDataSetChanged()
                    binding.layoutNoData.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                }
                is Result.Failure -> {
                    binding.swipeMoreCourse.isRefreshing = false
                    // Items already loaded are kept on failure, so the no-data view appears only
                    // if nothing was loaded earlier.
                    binding.textViewMessage.text = it.errorMsg ?: getString(R.string.default_error_message)
                    binding.layoutNoData.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                }
                else -> {}
            }
        }
        fetch(true)
    }

    private fun fetch(isLoader: Boolean) {
        val request = CommonRequest()
        // A missing basic config leaves companyId null in the request.
        request.companyId = AppConfigHolder.getBasicConfig()?.companyId
        viewModel.fetchInstituteList(request, isLoader)
    }

    /**
     * Selecting a row has no effect in this screen.
     */
    override fun onHelpItemSelected(appDataList: AppDataList) {}
}
