/*
 * Shows one course as a toolbar over a tab strip and a ViewPager2, where each tab holds a child
 * fragment picked by a feature slug. onCreate reads the course params and the showTabs flag back
 * from the arguments. onViewCreated styles the views and may show a dialog for an unpurchased
 * course. It then rebuilds the packages list from the remote app config and only after that
 * attaches the adapter. The adapter and the TabLayoutMediator both index packages by position, so
 * the list's order is the tab order, and showTabs only decides whether the live class tab or the
 * recorded tab comes first.
 */
package app.course

import base.BaseFragment
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.AppResources.StringIds.COURSE_DETAILS_TITLE
import com.zendeno.coreapp.AppResources.StringIds.COURSE_REVIEW_TITLE
import com.zendeno.coreapp.AppResources.StringIds.FACULTY_PROFILE_TITLE
import com.zendeno.coreapp.AppResources.StringIds.FREE_VIDEO_TITLE
import com.zendeno.coreapp.AppResources.StringIds.LIVE_CLASS_TITLE
import com.zendeno.coreapp.AppResources.StringIds.RECORDED_TITLE
import com.zendeno.coreapp.AppResources.StringIds.SCHEDULED_TITLE
import com.zendeno.coreapp.AppResources.StringIds.TEST_SERIES_TITLE
import com.zendeno.coreapp.activities.SplashActivity
import com.zendeno.coreapp.activities.ui.testSeries.TestSeriesFragment
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.PackageData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.CoordinatorTabsBinding
import app.di.fragment.BlankFragment
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import teacher.TeachersDataFragment
import schedule.ScheduleFragment
import app.injection3.VideoListFragment

/**
 * Hilt entry point; the host activity must also be annotated for Hilt to inject this fragment.
 */
@AndroidEntryPoint
class CourseDetailFragment : BaseFragment() {

    fun releaseResources() {}
    companion object {
        /**
         * Both values are stored in fields and kept in the arguments Bundle too, so a fragment the
         * system recreates gets them back in onCreate.
         */
        @JvmStatic
        fun newInstance(courseParams: CourseParams?, showTabs: Boolean): CourseDetailFragment {
            val fragment = CourseDetailFragment()
            val args = Bundle()
            args.putSerializable("course", courseParams)
            args.putBoolean("showTabs", showTabs)
            fragment.courseParams = courseParams
            fragment.showTabs = showTabs
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set both by newInstance and again in onCreate from the Bundle, then handed to every child
     * page; when null, the title falls back to empty and the back button only finishes the
     * activity.
     */
    private var courseParams: CourseParams? = null
    lateinit var binding: CoordinatorTabsBinding
    /**
     * Read only when building the free videos page, where both are passed through to
     * VideoListFragment.newInstance.
     */
    private var categoryItem: CategoryListItem? = null
    private var subCategoryItem: SubCategoryItem? = null
    /**
     * Picks one of the two tab orders built in onViewCreated; getBoolean gives false when the
     * argument is absent.
     */
    var showTabs: Boolean = false

    /**
     * One entry per tab: getItemCount, createFragment and the tab labels all read
     * packages[position], so it must be filled before setAdapter runs and left alone while the
     * pager shows it.
     */
    var packages: ArrayList<PackageData> = ArrayList()
    var isPurchased: String = "0"


    /**
     * Inner so it reads the outer packages and courseParams when each page is created; using
     * childFragmentManager and this fragment's lifecycle ties the pages to this fragment rather
     * than to the activity.
     */
    inner class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = packages.size
        override fun createFragment(position: Int): Fragment {
            // The first branch whose AppConstants key equals the slug wins, and an unmatched slug
            // yields a BlankFragment. For example, with packages [Recorded, Live], position 0 has
            // the paid videos key and gets a RecordedFragment.
            return when (packages[position].featureSlug) {
                AppConstants.getLiveClassPath() -> {
                    LiveClassFragment.newInstance(courseParams)
                }
                AppConstants.getPaidVideosKey() -> {
                    RecordedFragment.newInstance(courseParams)
                }
                AppConstants.getFacultyProfileKey() -> TeachersDataFragment.newInstance(courseParams)
                AppConstants.getTimeTableKey() -> ScheduleFragment.newInstance(courseParams)
                // The test series page gets the whole params plus their testSeries value; the safe
                // calls pass null for the second argument when courseParams or courseData is null.
                AppConstants.getTestSeriesPath() -> TestSeriesFragment.newInstance(
                    courseParams,
                    courseParams?.courseData?.testSeries
                )
                AppConstants.getCourseReviewKey() -> CourseReviewFragment.newInstance(courseParams)
                // The free videos page is the only one that also gets the category items and two
                // fixed arguments, true and "1".
                AppConstants.getFreeVideosKey() -> VideoListFragment.newInstance(
                    courseParams,
                    categoryItem,
                    subCategoryItem,
                    true, "1"
                )

                // The course details tab is registered under the join-us key, so it is served by
                // CourseDetailFragment3.
                AppConstants.getJoinUsKey() -> CourseDetailFragment3.newInstance(
                    courseParams
                )
                else -> BlankFragment.newInstance()
            }
        }
    }

    /**
     * Called last in onViewCreated, after packages is filled, because the adapter's count and the
     * mediator's tabs are both taken from that list.
     */
    private fun setAdapter() {
        // Keeps the pages beside the shown one attached: a page the pager detaches and re-adds while
        // its list loads (a SwipeRefreshLayout page, e.g. the free videos) was left waiting for a layout.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, lifecycle)
        // attach() builds one tab per adapter item and keeps tab selection and pager position in
        // step in both directions; the lambda labels each tab with its package's displayName.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position -> tab.text = packages[position].displayName }.attach()
    }


    // ===== Theme Element Styling =====
    private fun applyThemeElements() {
        // Main background
        binding.mainLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        // Tab layout colors
        binding.tabLayout.apply {
            // The indicator uses the same colour as the selected tab text, so the underline
            // matches the active label.
            setBackgroundColor(ThemeHelper.getTabBarColor())
            setSelectedTabIndicatorColor(ThemeHelper.getTabBarTextColor())
            // A new listener is added on each call, and each call comes from onViewCreated on a
            // freshly inflated binding.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // setTabTextColors replaces the unselected and selected text colours for the whole
                // strip, not only for the tab passed in.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Change selected tab text color
                    setTabTextColors(
                        ThemeHelper.getUnselectedTabBarTextColor(),
                        ThemeHelper.getTabBarTextColor()
                    )
                }
                // Finds the label through the framework text1 id; the as? cast and safe calls make
                // this a no-op when the tab has no view or no TextView with that id.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Reset unselected tab text color
                    (tab?.view?.findViewById<View>(android.R.id.text1) as? TextView)?.setTextColor(Color.GRAY)
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }
    // ===== End Theme Code =====

    private fun handleBackClick(view: View){
        // The comparison is exact, so a null courseParams or any value other than "1" takes the
        // plain finish branch; on a match, SplashActivity is started before the host is finished.
        if(courseParams?.ivUrl=="1"){
            startActivity(Intent(requireContext(), SplashActivity::class.java))
            requireActivity().finish()
            requireActivity().onBackPressed()
        }else{
            requireActivity().finish()
        }
    }

    /**
     * Restores the fields that newInstance set directly, since a fragment the system recreates
     * keeps its arguments but not those fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast gives null, not an exception, when the "course" key is missing.
            courseParams = it.getSerializable("course") as CourseParams?
            showTabs = it.getBoolean("showTabs")
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root itself; binding is
     * lateinit, so any use of it before this runs throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
                LayoutIds.coordinatorTabs, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Style the toolbar
        ThemeHelper.styleToolbar(
            binding.toolbarLayout.toolbar,
            binding.toolbarLayout.textViewHeaderText,
            binding.toolbarLayout.buttonBack
        )
        // Apply other theme elements
        applyThemeElements()

        binding.toolbarLayout.buttonBack.setOnClickListener { view-> handleBackClick(view) }
        // Falls back to an empty title when the params, the course data or its name is null.
        binding.toolbarLayout.textViewHeaderText.text = courseParams?.courseData?.courseName ?: ""
        // Only the exact string "0" shows the dialog, so null or any other value skips it; it goes
        // on the activity's fragment manager, so its lifetime is not tied to this fragment.
        if(courseParams?.courseData?.purchased=="0"){
            DialogInjectable.showDialog(
                requireActivity().supportFragmentManager,
                courseParams?.courseData
            )
        }
        // Cleared first so that recreating the view does not append a second set of tabs to the
        // list left from before.
        packages.clear()
        // Order with showTabs: live class, recorded, scheduled, test series, review, faculty, free
        // video, course details. Without it, recorded comes before live class and the rest is the
        // same. For example, if only the live and recorded flags are true, the tabs are [Live,
        // Recorded] here and [Recorded, Live] in the else branch.
        if(showTabs){
            // Each tab needs its flag to be exactly true, so a null config or a null flag leaves
            // it out. The label is the config's translation text when GenericUtils.isNotBlank
            // accepts it, and otherwise the built-in string resource.
            if(AppConfigHolder.getConfig()?.uiTabControl?.isLiveClassTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.liveClass)){
                    packages.add(PackageData(getString(LIVE_CLASS_TITLE), AppConstants.getLiveClassPath()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.liveClass, AppConstants.getLiveClassPath()))
                }
            }
            if(AppConfigHolder.getConfig()?.uiTabControl?.isRecordedTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.recorded)){
                    packages.add(PackageData(getString(RECORDED_TITLE), AppConstants.getPaidVideosKey()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.recorded, AppConstants.getPaidVideosKey()))
                }
            }
            if(AppConfigHolder.getConfig()?.uiTabControl?.isScheduledTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.scheduled)){
                    packages.add(PackageData(getString(SCHEDULED_TITLE), AppConstants.getTimeTableKey()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.scheduled, AppConstants.getTimeTableKey()))
                }
            }
            // The test series label comes from the testSeriesQuizzes translation, not from a field
            // named after the tab flag.
            if(AppConfigHolder.getConfig()?.uiTabControl?.isTestSeriesTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.testSeriesQuizzes)){
                    packages.add(PackageData(getString(TEST_SERIES_TITLE), AppConstants.getTestSeriesPath()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.testSeriesQuizzes, AppConstants.getTestSeriesPath()))
                }
            }
            if(AppConfigHolder.getConfig()?.uiTabControl?.isCourseReviewTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.courseReview)){
                    packages.add(PackageData(getString(COURSE_REVIEW_TITLE), AppConstants.getCourseReviewKey()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.courseReview, AppConstants.getCourseReviewKey()))
                }
            }
            if(AppConfigHolder.getConfig()?.uiTabControl?.isFacultyProfileTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.facultyProfile)){
                    packages.add(PackageData(getString(FACULTY_PROFILE_TITLE), AppConstants.getFacultyProfileKey()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.facultyProfile, AppConstants.getFacultyProfileKey()))
                }
            }
            if(AppConfigHolder.getConfig()?.uiTabControl?.isFreeVideoTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.freeVideo)){
                    packages.add(PackageData(getString(FREE_VIDEO_TITLE), AppConstants.getFreeVideosKey()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.freeVideo, AppConstants.getFreeVideosKey()))
                }
            }
            // The course details tab is stored under the join-us key, which is what createFragment
            // matches to choose its page.
            if(AppConfigHolder.getConfig()?.uiTabControl?.isCourseDetailsTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.courseDetails)){
                    packages.add(PackageData(getString(COURSE_DETAILS_TITLE), AppConstants.getJoinUsKey()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.courseDetails, AppConstants.getJoinUsKey()))
                }
            }
        }else{
            // Same checks and labels as above; only the first two tabs are swapped.
            if(AppConfigHolder.getConfig()?.uiTabControl?.isRecordedTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.recorded)){
                    packages.add(PackageData(getString(RECORDED_TITLE), AppConstants.getPaidVideosKey()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.recorded, AppConstants.getPaidVideosKey()))
                }
            }
            if(AppConfigHolder.getConfig()?.uiTabControl?.isLiveClassTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.liveClass)){
                    packages.add(PackageData(getString(LIVE_CLASS_TITLE), AppConstants.getLiveClassPath()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.liveClass, AppConstants.getLiveClassPath()))
                }
            }
            if(AppConfigHolder.getConfig()?.uiTabControl?.isScheduledTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.scheduled)){
                    packages.add(PackageData(getString(SCHEDULED_TITLE), AppConstants.getTimeTableKey()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.scheduled, AppConstants.getTimeTableKey()))
                }
            }
            if(AppConfigHolder.getConfig()?.uiTabControl?.isTestSeriesTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.testSeriesQuizzes)){
                    packages.add(PackageData(getString(TEST_SERIES_TITLE), AppConstants.getTestSeriesPath()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.testSeriesQuizzes, AppConstants.getTestSeriesPath()))
                }
            }
            if(AppConfigHolder.getConfig()?.uiTabControl?.isCourseReviewTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.courseReview)){
                    packages.add(PackageData(getString(COURSE_REVIEW_TITLE), AppConstants.getCourseReviewKey()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.courseReview, AppConstants.getCourseReviewKey()))
                }
            }
            if(AppConfigHolder.getConfig()?.uiTabControl?.isFacultyProfileTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.facultyProfile)){
                    packages.add(PackageData(getString(FACULTY_PROFILE_TITLE), AppConstants.getFacultyProfileKey()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.facultyProfile, AppConstants.getFacultyProfileKey()))
                }
            }
            if(AppConfigHolder.getConfig()?.uiTabControl?.isFreeVideoTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.freeVideo)){
                    packages.add(PackageData(getString(FREE_VIDEO_TITLE), AppConstants.getFreeVideosKey()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.freeVideo, AppConstants.getFreeVideosKey()))
                }
            }
            if(AppConfigHolder.getConfig()?.uiTabControl?.isCourseDetailsTab==true){
                if(!GenericUtils.isNotBlank(AppConfigHolder.getConfig()?.translationText?.courseDetails)){
                    packages.add(PackageData(getString(COURSE_DETAILS_TITLE), AppConstants.getJoinUsKey()))
                }else{
                    packages.add(PackageData(AppConfigHolder.getConfig()?.translationText?.courseDetails, AppConstants.getJoinUsKey()))
                }
            }
        }

        // Runs after packages is complete; attaching earlier would give the pager and the mediator
        // a list that is still being filled.
        setAdapter()
    }

}
