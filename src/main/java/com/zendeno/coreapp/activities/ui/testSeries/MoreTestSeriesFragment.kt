/*
 * Lists the test series of one type in a two-column grid, ten at a time, with swipe refresh and
 * loading on scroll. loadPage turns a one-based page number into a request with a limit and an
 * offset. The observer appends each returned page to seriesItems, which the adapter shares, and
 * updates the paging state. pageNum, loadingMore, hasMore and totalCount together decide whether
 * reaching the bottom asks for another page, and a refresh resets all of them before reloading
 * page one. The type comes from testParams, which newInstance sets and onCreate restores from the
 * arguments.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressRecyclerBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesFilter
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * "View more" of one test series type: every series of seriesParams' type, in pages of 10.
 */
@AndroidEntryPoint
class MoreTestSeriesFragment : BaseFragment() {
    lateinit var binding: ProgressRecyclerBinding
    private val mViewModel: TestSeriesViewModel by viewModels()
    var testParams: TestParams? = null
    private val seriesItems: ArrayList<TestSeriesItem> = ArrayList()
    private lateinit var seriesAdapter: TestSeriesAdapter
    /**
     * This value is passed to getTestSeries as its loader flag; the first refresh sets it to false
     * and nothing sets it back.
     */
    var isShowProgressDialog = true
    /**
     * One-based page counter: page n requests offset (n - 1) * 10.
     */
    var pageNum = 1
    /**
     * Set when a scroll asks for a page and cleared on success or failure, so further scroll
     * events do not send duplicate requests in the meantime.
     */
    private var loadingMore = false
    /**
     * Turns false once a page comes back empty or with fewer than 10 items, and a refresh sets it
     * back to true.
     */
    private var hasMore = true
    /**
     * Holds the count reported by the server, as text, and is updated only when a non-empty page
     * arrives.
     */
    var totalCount = "0"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.progressRecycler, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(
            binding.viewMoreToolbar.toolbar,
            binding.viewMoreToolbar.textViewHeaderText,
            binding.viewMoreToolbar.buttonBack
        )
        binding.viewMoreToolbar.textViewHeaderText.isSelected = true
        binding.viewMoreToolbar.textViewHeaderText.text = testParams?.seriesTypeName
        // Back pops the activity's back stack when it has entries and otherwise finishes the
        // activity.
        binding.viewMoreToolbar.buttonBack.setOnClickListener {
            if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
                activity?.supportFragmentManager?.popBackStack()
            } else {
                activity?.finish()
            }
        }
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewMessage.setTextColor(ThemeHelper.textColor)
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)
        binding.swipeMoreCourse.setColorSchemeColors(ThemeHelper.primaryColor)
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBar,
            ThemeHelper.primaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        observeViewModel()
        // The adapter shares seriesItems, so the list is only cleared or appended to and then
        // notified.
        seriesAdapter = TestSeriesAdapter(
            null, requireContext(), seriesItems, testParams?.seriesTypeName.toString(), "", null, false
        )
        binding.recycleMoreCourses.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.recycleMoreCourses.adapter = seriesAdapter
        loadPage(1)
        binding.swipeMoreCourse.setOnRefreshListener {
            // After a 500 ms delay, the refresh clears the rows and resets the paging state before
            // page 1 is requested, so the first page replaces the old rows instead of being
            // appended to them.
            Handler(Looper.getMainLooper()).postDelayed({
                isShowProgressDialog = false
                seriesItems.clear()
                pageNum = 1
                totalCount = "0"
                hasMore = true
                seriesAdapter.notifyDataSetChanged()
                loadPage(1)
            }, 500)
        }
        binding.recycleMoreCourses.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on scroll-state changes; canScrollVertically(1) is false once the grid
                // cannot scroll further down.
                if (!loadingMore && hasMore && !recyclerView.canScrollVertically(1)) {
                    // Another page is requested only while fewer rows are shown than the total:
                    // with totalCount 25 and 20 rows, 5 remain, so pageNum goes from 2 to 3 and
                    // the offset is 20.
                    if (totalCount.toInt() - seriesAdapter.itemCount > 0) {
                        loadingMore = true
                        pageNum += 1
                        binding.progressBarMore.visibility = View.VISIBLE
                        loadPage(pageNum)
                    }
                }
            }
        })
    }

    private fun loadPage(page: Int) {
        val request = TestSeriesRequest()
        request.filter = TestSeriesFilter().apply { testSeriesType = testParams?.seriesTypeName }
        request.visibility = "0"
        request.limit = "10"
        // Page 3 becomes offset "20" with limit "10", and both are sent as strings.
        request.offset = ((page - 1) * 10).toString()
        mViewModel.getTestSeries(request, isShowProgressDialog)
    }

    private fun observeViewModel() {
        mViewModel.getTestSeriesLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Success -> {
                    if (binding.swipeMoreCourse.isRefreshing) binding.swipeMoreCourse.isRefreshing = false
                    loadingMore = false
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarMore.visibility = View.GONE
                    binding.textViewMessage.visibility = View.GONE
                    val page = response.data.data?.testSeries
                    if (!GenericUtils.isEmptyCollection(page)) {
                        // An empty response leaves totalCount as it was.
                        totalCount = response.data.data?.count ?: "0"
                        seriesItems.addAll(page!!)
                        // A full page of 10 means more may follow: for 25 series, pages of 10, 10
                        // and 5 leave hasMore false after the third. For exactly 20, hasMore stays
                        // true after page 2, and the totalCount check stops further requests.
                        hasMore = page.size == 10
                        binding.recycleMoreCourses.visibility = View.VISIBLE
                        binding.layoutNoData.root.visibility = View.GONE
                        seriesAdapter.notifyDataSetChanged()
                    } else {
                        hasMore = false
                        // A later empty page keeps the rows already shown.
                        if (seriesItems.isEmpty()) {
                            binding.recycleMoreCourses.visibility = View.GONE
                            binding.layoutNoData.root.visibility = View.VISIBLE
                            binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
                            binding.layoutNoData.lottieAnimation.playAnimation()
                            binding.layoutNoData.textSearch.text = getString(AppResources.StringRes.noDataMessage)
                        }
                    }
                }

                is Result.Failure -> {
                    // A failure only clears the loading state, and the rows already shown stay.
                    loadingMore = false
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarMore.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?): MoreTestSeriesFragment {
            return MoreTestSeriesFragment().apply {
                this.testParams = testParams
                // The params also go in the arguments so onCreate can restore them after
                // recreation.
                arguments = Bundle().apply { putSerializable("test", testParams) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments overwrite the field set by newInstance; without a "test" entry the cast
        // yields null.
        testParams = arguments?.getSerializable("test") as TestParams?
    }
}
