/*
 * Shows a course's timetable as a tab strip of dates over a ViewPager2. Setup styles the views,
 * wires pull-to-refresh, subscribes to TTViewModel's timetable LiveData and then sends the first
 * request. From then on the observer alone switches between the loading, tabbed and no-data views.
 * On success it stores the filtered days and rebuilds the pager adapter and tab mediator; a
 * failure, or a result with no usable day, shows the no-data animation instead.
 */
package schedule

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.currentaffairs.TimeTableFragment
import app.databinding.CalendarTabsBinding
import app.network.Result
import base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableDataItem
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableRequest
import com.zendeno.coreapp.viewmodel.TTViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The course's timetable tab: one calendar tab per day from today on that has classes, each page
 * (TimeTableFragment) listing that day's classes. Pull-to-refresh asks for the timetable again.
 */
@AndroidEntryPoint
class ScheduleFragment : BaseFragment() {
    lateinit var binding: CalendarTabsBinding
    /**
     * When this is null the request carries a null courseId.
     */
    var courseParams: CourseParams? = null
    private val viewModel: TTViewModel by viewModels()
    /**
     * The list that the tab titles and the pager index by position. Each result replaces it.
     */
    private var days: List<TimeTableDataItem> = arrayListOf()
    /**
     * Kept so that the previous mediator can be detached before a new one is attached. It is null
     * until the first successful result.
     */
    private var tabMediator: TabLayoutMediator? = null

    companion object {
        @JvmStatic
        fun newInstance(courseParams: CourseParams?) = ScheduleFragment().apply {
            // The params are kept in this field and in the arguments bundle, read back in onCreate.
            this.courseParams = courseParams
            arguments = Bundle().apply { putSerializable("course", courseParams) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the system recreates the fragment, only the bundle survives, so the field is
        // restored from it here. A missing key leaves courseParams null.
        arguments?.let { courseParams = it.getSerializable("course") as CourseParams? }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.calendarTabs, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeElements()
        binding.layoutPackageData.root.visibility = View.GONE
        // Pull-to-refresh passes false where the first load passes true. The view model receives
        // this value as isLoading.
        binding.swipeRefresh.setOnRefreshListener { loadTimeTable(false) }
        observeViewModel()
        loadTimeTable(true)
    }

    /** Asks for the course's classes from today on; without an end date no later day is cut off. */
    private fun loadTimeTable(isLoading: Boolean) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device language is. The date is taken
        // from the device clock in its default time zone.
        val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        viewModel.getTimeTable(
            TimeTableRequest(
                courseId = courseParams?.courseData?.courseId,
                startDate = startDate
            ), isLoading
        )
    }

    private fun observeViewModel() {
        viewModel.timeTableLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    // Shows the progress bar and message and hides no-data, leaving the tabs and
                    // pager as they were.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.textViewMessage.visibility = View.VISIBLE
                    binding.layoutNoData.root.visibility = View.GONE
                }

                is Result.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.textViewMessage.visibility = View.GONE
                    // Days without classes are dropped. For example, three days holding 2, 0 and 1
                    // classes become two tabs. A null data or timeTableData gives an empty list,
                    // which leads to the no-data view.
                    days = result.value.data?.timeTableData?.filter { it.classes.isNotEmpty() }.orEmpty()
                    if (days.isEmpty()) showNoData() else showDays()
                }

                is Result.Failure -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.textViewMessage.visibility = View.GONE
                    // Clears days so that it agrees with the no-data view shown next.
                    days = arrayListOf()
                    showNoData()
                }
            }
        }
    }

    private fun showDays() {
        binding.layoutNoData.root.visibility = View.GONE
        binding.calendarTabs.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE
        // Removes the old mediator's links between the tab layout and the pager before a new
        // adapter and mediator replace them.
        tabMediator?.detach()
        // A new adapter is built on each success, so the pages reflect the latest days.
        binding.viewPager.adapter = DayPagerAdapter(days)
        // Each tab's position indexes the same days list the adapter was given. A null date is
        // passed on as an empty string.
        tabMediator = TabLayoutMediator(binding.calendarTabs, binding.viewPager) { tab, position ->
            tab.text = GenericUtils.formatDateOnly(days[position].date ?: "")
        }.also { it.attach() }
    }

    private fun showNoData() {
        binding.calendarTabs.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.layoutNoData.root.visibility = View.VISIBLE
        // The animation and text are set again on each call, because the no-data layout may have
        // been hidden in between.
        binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.noData)
        binding.layoutNoData.lottieAnimation.playAnimation()
        binding.layoutNoData.textSearch.text = getString(AppResources.StringRes.noDataFound)
    }

    private fun applyThemeElements() {
        val appTheme = ThemeHelper
        binding.mainConstraintLayout.setBackgroundColor(appTheme.getBackgroundColor())
        binding.textViewMessage.setTextColor(appTheme.getTextColor())
        binding.layoutNoData.textSearch.setTextColor(appTheme.getTextColor())
        binding.swipeRefresh.setColorSchemeColors(appTheme.getSecondaryColor())
        // The progress bar is tinted with the secondary colour using SRC_ATOP.
        appTheme.applyColorFilterToProgress(
            binding.progressBar,
            appTheme.getSecondaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
    }

    /** One page a day: that day's classes (TimeTableFragment). */
    inner class DayPagerAdapter(private val days: List<TimeTableDataItem>) : FragmentStateAdapter(this) {
        /**
         * Each page is built from that day's class list at its position.
         */
        override fun createFragment(position: Int): Fragment = TimeTableFragment.newInstance(days[position].classes)

        /**
         * FragmentStateAdapter(this) keeps the pages in this fragment's child fragment manager and
         * ties them to its lifecycle.
         */
        override fun getItemCount(): Int = days.size
    }
}
