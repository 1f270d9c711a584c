/*
 * Shows one course's detail screen: a collapsing header with thumbnail, title, rating, validity
 * and like count, a buy button, and a tab pager whose pages depend on remote configuration. The
 * course arrives as a CourseParams in the fragment arguments and fills the header at once. A
 * detail request then runs, and its success result replaces the course data, enables buying, and
 * rebuilds the tab list and the pager. The tab list packageList is the shared state: the pager
 * adapter and the tab mediator both read it by position, so it is filled before the adapter is
 * set. Clicks pass the current CourseParams to other activities for buying, the syllabus PDF, demo
 * videos, image zoom and sharing.
 */
package app.course

import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CourseDetailBinding7
import app.di.fragment.BlankFragment
import app.pdf.PdfParams
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.activities.SplashActivity
import com.zendeno.coreapp.activities.VideoListActivity
import com.zendeno.coreapp.activities.ViewImageActivity
import com.zendeno.coreapp.activities.ui.testSeries.TestSeriesFragment
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.PackageData
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import config.AppConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.Result
import schedule.ScheduleFragment
import teacher.TeachersDataFragment

@AndroidEntryPoint
class CourseDetailFragment2 : ListenerFragment() {

    companion object {
        /**
         * Stores the params in two places: in the field for immediate use, and in the arguments
         * Bundle under the key "course". The system keeps the Bundle when it recreates the
         * fragment, and onCreate reads it back from there.
         */
        fun newInstance(params: CourseParams?): CourseDetailFragment2 {
            return CourseDetailFragment2().apply {
                courseParams = params
                arguments = Bundle().apply { putSerializable("course", params) }
            }
        }
    }

    /**
     * Set in onCreateView, and every view access goes through it, so the view-touching methods
     * here must run only after inflation.
     */
    lateinit var _binding: CourseDetailBinding7

    /**
     * The course being shown. On success its courseData is replaced by the fetched detail, and the
     * whole object is forwarded as the "course" extra to other screens.
     */
    var courseParams: CourseParams? = null
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    var seminar: SeminarCategoryList? = null
    private var bundleList: BundleList? = null
    var headerTitle = ""
    var mode = "Live"
    var courseItems: ArrayList<CourseItem> = ArrayList()
    /**
     * Raw like count text from the last successful response, "0" until then; formatLikes turns it
     * into the shown label.
     */
    private var likeCount: String = "0"
    /**
     * Tab descriptors in display order. Each entry's displayName labels a tab, and its featureSlug
     * chooses the page fragment in CoursePagerAdapter.
     */
    var packageList: ArrayList<PackageData> = ArrayList()

    /**
     * One view model per fragment instance through the viewModels delegate; its
     * courseDetailLiveData carries the Result of fetchCourseDetail.
     */
    private val viewModel: CourseDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Replaces whatever newInstance put in the field with the Bundle copy, so the field is
            // restored after recreation; without arguments the field is left as it is.
            courseParams = it.getSerializable("course") as CourseParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with attachToRoot false, because the fragment framework attaches the returned
        // root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.course_detail, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered first, then the detail request is sent with the id from the
        // passed-in course, or a null id if there is none.
        observeCourseDetail()
        viewModel.fetchCourseDetail(CommonRequest(courseId = courseParams?.courseData?.courseId))
        // initViews fills the header from the passed-in course data right away, before the fetched
        // detail arrives.
        initViews()

        // Buying stays off until a Success result fills courseItems and enables the button; on
        // Empty or Failure it stays disabled.
        _binding.buttonBuyNow.isEnabled = false

        val shareUrl = courseParams?.courseData?.shareUrl
        // The share button shows only when the passed-in course has a non-blank share link.
        if (!GenericUtils.isBlank(shareUrl)) {
            _binding.buttonShareCourse.visibility = View.VISIBLE
        } else {
            _binding.buttonShareCourse.visibility = View.GONE
        }

        _binding.buttonShareCourse.setOnClickListener { onShareClick(it) }
        // The match is case-sensitive, and a null isTypeBundle compares false, so such courses get
        // the normal buy flow.
        if (courseParams?.isTypeBundle.equals("itemBundle", ignoreCase = false)) {
            _binding.buttonBuyNow.setOnClickListener { onBundleClick(it) }
        } else {
            _binding.buttonBuyNow.setOnClickListener { onBuyClick(it) }
        }

        _binding.ivDemoPdf.setOnClickListener { onSyllabusClick(it) }
        _binding.layoutDemoVideo.setOnClickListener { onDemoClick(it) }
    }

    // ---------------------- ViewModel ----------------------
    @SuppressLint("SetTextI18n")
    fun observeCourseDetail() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // a new view. Each Success rebuilds the tabs and installs a fresh pager adapter.
        viewModel.courseDetailLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {

                    courseParams?.apply {
                        // If courseParams is null nothing is stored, and courseItems below stays
                        // empty.
                        courseData = result.data.data?.candidateCourseDetails
                    }
                    _binding.buttonBuyNow.isEnabled = true
                    likeCount = result.data.data?.candidateCourseDetails?.likeCount ?: "0"

                    // The count is shown either way; only a non-zero value goes through
                    // formatLikes, so for example "1500" becomes "1.5k".
                    if (!likeCount.equals("0", true)) {
                        _binding.tvLikeCount.visibility = View.VISIBLE
                        _binding.tvLikeCount.text = formatLikes(likeCount)
                    } else {
                        _binding.tvLikeCount.visibility = View.VISIBLE
                        _binding.tvLikeCount.text = "0"
                    }
                    // courseItems then holds only the fetched course, and is later handed to the
                    // cart or package screen.
                    courseItems.clear()
                    courseParams?.courseData?.apply { courseItems.add(this) }
                    // Remote UI config decides which sections and tabs appear. A null config hides
                    // the demo video, the like counter and every tab.
                    val config = AppConfigHolder.getConfig()
                    // if flag FALSE = HIDE
                    if (config?.uiTabControl?.isBFreeVideoTab == true) {
                        _binding.layoutDemoVideo.visibility = View.VISIBLE

                    } else {
                        _binding.layoutDemoVideo.visibility = View.GONE
                    }
                    if (config?.uiTabControl?.isBLikeCourseTotalCount == true) {
                        _binding.layoutLikeTotalCounts.visibility = View.VISIBLE
                    } else {
                        _binding.layoutLikeTotalCounts.visibility = View.GONE
                    }
                    // DYNAMIC TABS TITLE
                    packageList.clear()
                    // Enabled tabs are added in a fixed order: course details, faculty profile,
                    // review, schedule, test series. The label is the configured translation when
                    // it is non-blank, otherwise the bundled string resource. The second argument
                    // is the slug matched in createFragment.
                    if (config?.uiTabControl?.isBCourseDetailsTab == true) {
                        val courseDetailTxt = config.translationText?.courseDetails
                        if (GenericUtils.isNotBlank(courseDetailTxt)) {
                            packageList.add(
                                PackageData(
                                    config.translationText?.courseDetails,
                                    AppConstants.getJoinUsKey()
                                )
                            )
                        } else {
                            packageList.add(
                                PackageData(getString(R.string.course_details), AppConstants.getJoinUsKey())
                            )
                        }
                    }
                    if (config?.uiTabControl?.isBFacultyProfileTab == true) {
                        val faculty = config.translationText?.facultyProfile
                        if (GenericUtils.isNotBlank(faculty)) {
                            packageList.add(
                                PackageData(
                                    config.translationText?.facultyProfile,
                                    AppConstants.getFacultyProfileKey()
                                )
                            )
                        } else {
                            packageList.add(
                                PackageData(
                                    getString(R.string.faculty_profile),
                                    AppConstants.getFacultyProfileKey()
                                )
                            )
                        }
                    }
                    if (config?.uiTabControl?.isBCourseReviewTab == true) {
                        val facultyReview = config.translationText?.courseReview
                        if (GenericUtils.isNotBlank(facultyReview)) {
                            packageList.add(
                                PackageData(
                                    config.translationText?.courseReview,
                                    AppConstants.getCourseReviewKey()
                                )
                            )
                        } else {
                            packageList.add(
                                PackageData(
                                    getString(R.string.course_review),
                                    AppConstants.getCourseReviewKey()
                                )
                            )
                        }
                    }
                    if (config?.uiTabControl?.isBScheduledTab == true) {
                        val scheduled = config.translationText?.scheduled
                        if (GenericUtils.isNotBlank(scheduled)) {
                            packageList.add(
                                PackageData(
                                    config.translationText?.scheduled,
                                    AppConstants.getTimeTableKey()
                                )
                            )
                        } else {
                            packageList.add(
                                PackageData(
                                    getString(R.string.scheduled),
                                    AppConstants.getTimeTableKey()
                                )
                            )
                        }
                    }
                    if (config?.uiTabControl?.isBTestSeriesTab == true) {
                        val testSereis = config.translationText?.testSeriesQuizzes
                        if (GenericUtils.isNotBlank(testSereis)) {
                            packageList.add(
                                PackageData(
                                    config.translationText?.testSeriesQuizzes,
                                    AppConstants.getTestSeriesPath()
                                )
                            )
                        } else {
                            packageList.add(
                                PackageData(
                                    getString(R.string.test_series),
                                    AppConstants.getTestSeriesPath()
                                )
                            )
                        }
                    }
                    // Runs only after packageList is complete, since the adapter counts pages and
                    // the mediator labels tabs from it.
                    setAdapter()

                    // Zoom in on image click
                    _binding.ivCourse.setOnClickListener {
                        val name = courseParams?.courseData?.courseName
                        val params = CourseParams()
                        params.ivUrl = courseParams?.courseData?.thumbnail
                        params.ivName = name
                        val intent = Intent(requireContext(), ViewImageActivity::class.java)
                        intent.putExtra("course", params)
                        startActivity(intent)
                    }
                }
                is Result.Empty -> {
                }
                is Result.Failure -> {
                    // The buy button stays disabled after a failure, and no retry is made here.
                    Toast.makeText(requireContext(), "" + getString(R.string.error_message), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Tints and listeners are set once per view; applyThemeElements at the end re-applies the
        // back button tint and styles the rest.
        ThemeHelper.tintImageView(_binding.buttonBack, ThemeHelper.primaryColor(), ThemeHelper.TintMode.SRC_ATOP)
        _binding.buttonShareCourse.backgroundTintList =
            ColorStateList.valueOf(ThemeHelper.primaryColor())
        _binding.buttonBack.setOnClickListener { onBackClick(it) }

        // The price label is set only when the course has a price. For example, 499 gives the buy
        // text, a tab, the rupee sign and 499; without a price the layout's own text stays.
        courseParams?.courseData?.let { courseData ->
            courseData.price?.let { price ->
                val buyNowText = "${getString(R.string.buy_now)} \t  @ ${getString(R.string.rupee_symbol)}$price"
                _binding.buttonBuyNow.text = buyNowText
            }
        }

        // Each scroll step of the collapsing header reports its offset, which switches the toolbar
        // between collapsed and expanded styling.
        _binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        }

        // Image loading
        if (!GenericUtils.isBlank(courseParams?.courseData?.thumbnail)) {
            Glide.with(_binding.ivCourse)
                .load(courseParams?.courseData?.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_builtup_img)
                .error(R.drawable.ic_builtup_img)
                .dontAnimate()
                .into(_binding.ivCourse)
        } else {
            Glide.with(_binding.ivCourse)
                .load(R.drawable.ic_builtup_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_builtup_img)
                .error(R.drawable.ic_builtup_img)
                .dontAnimate()
                .into(_binding.ivCourse)
        }

        //.......................Update UI.......................
        val courseTitle = courseParams?.courseData?.courseName
        if (courseTitle != null) {
            _binding.tvTitle.text = courseTitle
        }
        // These read the passed-in course data, not the fetched detail, and are not refreshed when
        // the Success result arrives.
        _binding.rateValue.text = courseParams?.courseData?.courseReview
        val validity = courseParams?.courseData?.courseValidity
        _binding.tvCourseValidity.text = "Validity for $validity days"
        applyThemeElements()
    }

    /**
     * Builds pages on demand by position. getItemCount reads packageList live, so the list must
     * only change together with a new adapter, as setAdapter does.
     */
    inner class CoursePagerAdapter(fm: FragmentManager, lc: Lifecycle) :
        FragmentStateAdapter(fm, lc) {
        override fun getItemCount(): Int = packageList.size
        override fun createFragment(position: Int): Fragment {
            // Picks the page by slug, and a slug without a matching branch gets a BlankFragment.
            // Every page receives the same courseParams, and the test series page also gets the
            // course's test series data.
            val fragment = when (packageList[position].featureSlug) {
                AppConstants.getJoinUsKey() -> {
                    CourseDetailFragment3.newInstance(courseParams)
                }
                AppConstants.getFacultyProfileKey() -> {
                    TeachersDataFragment.newInstance(courseParams)
                }
                AppConstants.getCourseReviewKey() -> {
                    CourseReviewFragment.newInstance(courseParams)
                }
                AppConstants.getTimeTableKey() -> {
                    ScheduleFragment.newInstance(courseParams)
                }
                AppConstants.getTestSeriesPath() -> {
                    TestSeriesFragment.newInstance(
                        courseParams,
                        courseParams?.courseData?.testSeries
                    )
                }
                else -> {
                    BlankFragment.newInstance()
                }
            }
            return fragment
        }
    }

    private fun setAdapter() {
        val pagerAdapter = CoursePagerAdapter(childFragmentManager, lifecycle)
        // Swiping between pages is turned off, so the page changes only when a tab is tapped.
        _binding.viewPager.setUserInputEnabled(false)
        // Keeps the pages beside the shown one attached: a page the pager detaches and re-adds while
        // its list loads (the review list's SwipeRefreshLayout) was left waiting for a layout.
        _binding.viewPager.offscreenPageLimit = 1
        _binding.viewPager.adapter = pagerAdapter

        // Links tabs to pages one-to-one and names each tab from its packageList entry; attach has
        // to follow setting the adapter.
        TabLayoutMediator(
            _binding.tabLayout, _binding.viewPager
        ) { tab, position ->
            tab.text = packageList[position].displayName
        }.attach()
    }

    private fun applyThemeElements() {
        ThemeHelper.tintBackground(
            _binding.viewDivider, ThemeHelper.separatorColor(), ThemeHelper.TintMode.SRC_ATOP
        )
        ThemeHelper.tintImageView(_binding.buttonBack, ThemeHelper.primaryColor(), ThemeHelper.TintMode.SRC_ATOP)
        ThemeHelper.styleButton(_binding.buttonBuyNow)
        ThemeHelper.tintImageView(_binding.ivCalendarValidity, ThemeHelper.primaryColor(), ThemeHelper.TintMode.SRC_ATOP)
        ThemeHelper.tintImageView(_binding.ivTrailer, ThemeHelper.primaryColor(), ThemeHelper.TintMode.SRC_ATOP)
        ThemeHelper.tintImageView(_binding.ivDemoPdf, ThemeHelper.primaryColor(), ThemeHelper.TintMode.SRC_ATOP)
        ThemeHelper.tintImageView(_binding.ivLottie, ThemeHelper.primaryColor(), ThemeHelper.TintMode.SRC_ATOP)
        _binding.tvTitle.setTextColor(ThemeHelper.primaryColor())
        _binding.tvCourseValidity.setTextColor(ThemeHelper.primaryColor())
        _binding.tvTrailer.setTextColor(ThemeHelper.primaryColor())
        _binding.tvDemoPDF.setTextColor(ThemeHelper.primaryColor())
        _binding.tvLikeCount.setTextColor(ThemeHelper.primaryColor())
        _binding.tabLayout.setBackgroundColor(ThemeHelper.tabBackgroundColor())
        _binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.tabSelectedColor())

        // The selected callback sets colors for the whole tab layout, while the unselected one
        // greys only the text view of the tab being left.
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // when a tab is selected
                _binding.tabLayout.setTabTextColors(
                    ThemeHelper.tabTextColor(),
                    ThemeHelper.tabSelectedColor()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // When a tab is unselected
                val unselectedView = tab?.view?.findViewById<View>(android.R.id.text1)
                val unselectedTextView = unselectedView as? TextView
                unselectedTextView?.setTextColor(Color.GRAY)
            }
        })
        _binding.coordinatorLayout.setBackgroundColor(ThemeHelper.backgroundColor())
        _binding.appBarLayout.setBackgroundColor(ThemeHelper.backgroundColor())
        _binding.rateValue.setTextColor(ThemeHelper.primaryColor())
        ThemeHelper.styleButton(_binding.buttonBuyNow)
    }

    /**
     * Divides counts of 1000 and above by 1000: 2000 gives "2k", 1500 gives "1.5k", and 1999
     * rounds to "2.0k". Below 1000 the input string is returned unchanged, so "999" stays "999".
     */
    fun formatLikes(likeCountStr: String): String {
        var count = likeCountStr.toLong()
        if (count >= 1000) {
            var formattedLikeCount = count.toDouble() / 1000
            // A zero remainder on division by 1 means a whole number of thousands, which is
            // printed without a decimal.
            if (formattedLikeCount % 1 == 0.0) {
                count = formattedLikeCount.toLong()
                return "${count}k"
            } else {
                var x = String.format("%.1f", formattedLikeCount)
                return "$x" + "k"
            }
        } else {
            return likeCountStr
        }
    }


    // ---------------------- Clicks ----------------------
    private fun onBackClick(it: View?) {
        // An ivUrl of exactly "1" sends the user through the splash screen before the hosting
        // activity closes; any other value just closes the hosting activity.
        if (courseParams?.ivUrl.equals("1", ignoreCase = false)) {
            val intent = Intent(requireContext(), SplashActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
            requireActivity().onBackPressed()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * verticalOffset runs from 0 when fully expanded down to minus totalScrollRange when
     * collapsed. With a range of 300, for example, -300 is collapsed, 0 is expanded and -120 is in
     * between.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when {
            // Collapsed
            Math.abs(verticalOffset) == appBarLayout?.totalScrollRange -> {
                // The header title shows the course name only in the collapsed state; in the other
                // states it is cleared when a name exists.
                courseParams?.courseData?.courseName?.let {
                    _binding.textViewHeaderText.text = it
                }
                _binding.toolbar.let {
                    _binding.textViewHeaderText.let { headerText ->
                        _binding.buttonBack.let { backButton ->
                            ThemeHelper.styleCollapsedToolbar(
                                it, headerText, backButton
                            )
                        }
                    }
                }
            }
            // Expanded
            verticalOffset == 0 -> {
                courseParams?.courseData?.let {
                    if (it.courseName != null) {
                        _binding.textViewHeaderText.text = ""
                    }
                }
                // The expanded and in-between states look the same: a transparent toolbar and a
                // primary-colored back icon.
                _binding.toolbar.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                ThemeHelper.tintImageView(
                    _binding.buttonBack, ThemeHelper.primaryColor(), ThemeHelper.TintMode.SRC_ATOP
                )
            }
            // Somewhere in between
            else -> {
                courseParams?.courseData?.let {
                    if (it.courseName != null) {
                        _binding.textViewHeaderText.text = ""
                    }
                }
                _binding.toolbar.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                ThemeHelper.tintImageView(
                    _binding.buttonBack, ThemeHelper.primaryColor(), ThemeHelper.TintMode.SRC_ATOP
                )
            }
        }
    }

    private fun onSyllabusClick(v: View) {
        var courseName: String? = null
        // The PDF title is the course name, after GenericUtils.removeChar with '/', followed by "
        // - Syllabus".
        courseParams?.courseData?.courseName?.let { courseName = GenericUtils.removeChar(it, '/') }
        if (!GenericUtils.isBlank(courseParams?.courseData?.syllabus)) {
            // The viewer gets the syllabus link with sharing and downloading off but printing
            // allowed, plus an empty VideoParams under its own key.
            var params = PdfParams()
            var params1 = VideoParams()
            params.fileUrl = courseParams?.courseData?.syllabus ?: ""
            params.name = courseName + " - Syllabus"
            params.isShareAble = false
            params.isDownloadable = false
            params.isPrintable = true
            params.shouldShowToolbar = true
            var intent = Intent(requireContext(), PdfActivity::class.java)
            intent.putExtra("pdfParams", params)
            intent.putExtra("videoParams", params1)
            startActivity(intent)
        } else {
            // A blank syllabus link shows a no-data toast instead of opening the viewer.
            Toast.makeText(requireContext(), "" + getString(R.string.data_empty), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun onBuyClick(v: View) {
        // Non-empty packages open the package chooser with productType "package". Null and empty
        // packages both go straight to the cart as the "main" course with productType "course". In
        // every case the courseItems filled on Success travel inside courseParams.
        if (courseParams?.courseData?.packages != null) {
            if (!courseParams?.courseData?.packages.isNullOrEmpty()) {
                val intent = Intent(requireContext(), CoursePackageActivity::class.java)
                courseParams?.courseItems = courseItems
                courseParams?.productType = "package"
                intent.putExtra("course", courseParams)
                startActivity(intent)
            } else {
                val intent = Intent(requireContext(), CourseCartActivity::class.java)
                courseParams?.courseItems = courseItems
                courseParams?.packageID = "main"
                courseParams?.productType = "course"
                intent.putExtra("course", courseParams)
                startActivity(intent)
            }
        } else if (courseParams?.courseData?.packages.isNullOrEmpty()) {
            val intent = Intent(requireContext(), CourseCartActivity::class.java)
            courseParams?.courseItems = courseItems
            courseParams?.packageID = "main"
            courseParams?.productType = "course"
            intent.putExtra("course", courseParams)
            startActivity(intent)
        }
    }

    private fun onDemoClick(v: View) {
        // Opens the video list for this course with isDemo set to true.
        val intent = Intent(context, VideoListActivity::class.java)
        intent.putExtra("course", courseParams)
        intent.putExtra("isDemo", true)
        startActivity(intent)
    }

    private fun onShareClick(v: View) {
        // Shows a cancelable progress dialog, styles it, then runs the share on an IO coroutine;
        // downloadInDialog closes the dialog afterwards.
        val builder =
            MaterialAlertDialogBuilder(requireContext())
        builder.setView(R.layout.progress_app_updater)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.show()

        val layRoot = alertDialog.findViewById<ConstraintLayout>(R.id.layRoot2)
        val title = alertDialog.findViewById<AppCompatTextView>(R.id.tvTitle)
        val pDialog = alertDialog.findViewById<ProgressBar>(R.id.progressBar2)
        title?.text = getString(R.string.downloading)
        // If the layout has no progress bar, a throwaway ProgressBar is tinted instead so the call
        // still receives a view.
        ThemeHelper.tintProgressBar(
            pDialog ?: ProgressBar(requireContext()), ThemeHelper.progressColor(), ThemeHelper.TintMode.SRC_ATOP
        )
        layRoot?.setBackgroundColor(ThemeHelper.dialogBackgroundColor())
        title?.setTextColor(ThemeHelper.dialogTextColor())
        CoroutineScope(Dispatchers.IO).launch {
            // The fragment is passed in so that the share call can reach its activity.
            downloadInDialog(this@CourseDetailFragment2, alertDialog)
        }
    }

    /**
     * Shares the course (name, share link and picture link) through the system chooser while the
     * loading dialog stays up; the dialog closes on the main thread whether or not sharing throws.
     */
    private suspend fun downloadInDialog(fragment: Fragment, alertDialog: AlertDialog) {
        try {
            // Only the course slot carries data, falling back to an empty CourseItem when none is
            // loaded; every other item slot gets a new empty object.
            GenericUtils.shareItem(
                itemType = "CourseData",
                true,
                classes = SeminarCategoryList(),
                bundleData = BundleList(),
                courseItem = courseParams?.courseData ?: CourseItem(),
                TestSeriesItem(),
                BookDetails(),
                fragment.requireActivity()
            )
        } catch (e: Exception) {
            // A failed share is only printed to the log, and no message reaches the user.
            e.printStackTrace()
        } finally {
            withContext(Dispatchers.Main) {
                alertDialog.dismiss()
            }
        }
    }

    private fun onBundleClick(v: View) {
        // Bundle courses cannot be bought here; the button only shows an under-maintenance toast.
        Toast.makeText(requireContext(), "" + getString(R.string.under_maintenance), Toast.LENGTH_SHORT)
            .show()
    }
}
