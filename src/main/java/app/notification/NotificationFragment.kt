/*
 * Pages the candidate's notifications from NotificationViewModel into one growing list. callApi
 * builds a request with PAGE_SIZE as the limit and the given offset, and marks whether it is a
 * first page. The observer then either replaces the list for a first page or appends to it, and
 * sets hasMore from the page size. Three flags coordinate paging: loadingMore blocks a second page
 * request while one is out, hasMore stops paging after a short page, and firstPagePending tells
 * the observer to clear the list before adding. Pull-to-refresh and the scroll listener both go
 * through callApi.
 */
package app.notification

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import app.adapters.NotificationAdapter
import app.databinding.NotificationListBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.LiveClassListActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.viewmodel.NotificationViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import notification.NotificationItem

/**
 * The candidate's notifications, newest first, ten a page: the next page loads when the list is
 * scrolled to its end, pull-to-refresh starts again from the first page. A tap on a card opens
 * the detail popup; the watch button of a live class opens the live class list.
 */
@AndroidEntryPoint
class NotificationFragment : BaseFragment(), NotificationAdapter.OnNotificationClickListener,
    NotificationAdapter.OnLiveClickListener {

    companion object {
        /**
         * Serves as both the request limit and the test for a full page: a page of 10 may have
         * more behind it, while 9 or fewer ends paging.
         */
        const val PAGE_SIZE = 10

        @JvmStatic
        fun newInstance(): NotificationFragment = NotificationFragment()
    }

    lateinit var binding: NotificationListBinding
    private val viewModel: NotificationViewModel by viewModels()
    private val notificationItems = ArrayList<NotificationItem>()
    private lateinit var adapter: NotificationAdapter
    /**
     * True from the end-of-list trigger until a Success or Failure arrives.
     */
    private var loadingMore = false
    private var hasMore = true
    /**
     * Set by callApi when the offset is 0; the next Success consumes it and a Failure clears it.
     */
    private var firstPagePending = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.notificationList, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeElements()
        binding.recyclerViewNotification.layoutManager = LinearLayoutManager(requireContext())
        adapter = NotificationAdapter(requireContext(), notificationItems, this, this)
        binding.recyclerViewNotification.adapter = adapter
        observeViewModel()
        // The first load passes true for isLoading; refresh and paging pass false.
        callApi(0, true)

        binding.swipeNotification.setOnRefreshListener {
            // Cancels any page load still running and resets paging, so the refresh starts clean
            // at offset 0.
            viewModel.notificationListJob?.cancel()
            loadingMore = false
            hasMore = true
            callApi(0, false)
        }
        binding.recyclerViewNotification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // One page at a time; a short page ends paging.
                if (!loadingMore && hasMore && !binding.swipeNotification.isRefreshing && !recyclerView.canScrollVertically(1)) {
                    loadingMore = true
                    binding.progressBarMore.visibility = View.VISIBLE
                    // The offset is the count already loaded, e.g. two full pages give offset 20.
                    callApi(notificationItems.size, false)
                }
            }
        })
    }

    private fun applyThemeElements() {
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewMessage.setTextColor(ThemeHelper.textColor)
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)
        binding.swipeNotification.setColorSchemeColors(ThemeHelper.primaryColor)
        ThemeHelper.applyColorFilterToProgress(binding.progressBar, ThemeHelper.primaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
        ThemeHelper.applyColorFilterToProgress(binding.progressBarMore, ThemeHelper.primaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
    }

    private fun callApi(offset: Int, isLoading: Boolean) {
        val request = CommonRequest()
        request.companyId = AppConfigHolder.configHolder.getBasicConfig()?.companyId
        request.candidateId = viewModel.getTinyDB().getString("candidate_id")
        request.limit = "$PAGE_SIZE"
        request.offset = "$offset"
        // Any call with offset 0 means the next Success replaces the list instead of appending to
        // it.
        firstPagePending = offset == 0
        viewModel.fetchNotificationList(request, isLoading)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.getNotificationListData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.layoutNoData.root.visibility = View.GONE
                }

                is Result.Success -> {
                    binding.swipeNotification.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarMore.visibility = View.GONE
                    binding.textViewMessage.visibility = View.GONE
                    loadingMore = false
                    // A response code other than 200 is treated as an empty page, so hasMore turns
                    // false.
                    val page = if (result.data.code == 200) result.data.data?.notificationList else null
                    // E.g. a page of 10 items keeps paging, while 4 items or none stop it until a
                    // refresh resets hasMore.
                    hasMore = (page?.size ?: 0) == PAGE_SIZE
                    if (firstPagePending) {
                        notificationItems.clear()
                        firstPagePending = false
                    }
                    // Null entries in the page are dropped before appending.
                    page?.let { notificationItems.addAll(it.filterNotNull()) }
                    adapter.notifyDataSetChanged()
                    if (notificationItems.isEmpty()) {
                        // Shown only when nothing is left to list; an empty later page keeps the
                        // items already loaded.
                        showNoData(result.data.message)
                    } else {
                        binding.recyclerViewNotification.visibility = View.VISIBLE
                        binding.layoutNoData.root.visibility = View.GONE
                    }
                }

                is Result.Failure -> {
                    binding.swipeNotification.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarMore.visibility = View.GONE
                    loadingMore = false
                    // Cleared so that the loaded items stay on screen after a failed first-page
                    // load.
                    firstPagePending = false
                    if (notificationItems.isEmpty()) showNoData(result.errorMsg)
                    // The toast shows on every failure, even when items are still listed.
                    Toast.makeText(requireContext(), getString(AppResources.StringRes.requestFailedMessage), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showNoData(message: String?) {
        binding.recyclerViewNotification.visibility = View.GONE
        binding.layoutNoData.root.visibility = View.VISIBLE
        binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
        binding.layoutNoData.lottieAnimation.playAnimation()
        // The server message is used unless it is blank; otherwise the generic no-data string is
        // shown.
        binding.layoutNoData.textSearch.text =
            if (GenericUtils.isBlank(message)) getString(AppResources.StringRes.noDataMessage) else message
    }

    override fun onNotificationSelected(item: NotificationItem) {
        // The popup is shown through the child fragment manager, so it belongs to this fragment.
        NotificationDialog.show(childFragmentManager, item)
    }

    override fun onLiveSelected(item: NotificationItem) {
        val intent = Intent(requireContext(), LiveClassListActivity::class.java)
        // Only the type extra is sent; the tapped item itself is not passed on.
        intent.putExtra("type", "live")
        startActivity(intent)
    }
}
