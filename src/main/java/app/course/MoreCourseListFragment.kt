/*
 * Shows a paged, refreshable list of courses for one subcategory, taken from the VideoParams
 * handed in through newInstance. onViewCreated sets up the toolbar and theme, registers the
 * LiveData observers, then asks BannersViewModel for the first page of 10. Later pages are
 * requested from the scroll listener. Each successful page is appended to shuffledItems, the same
 * list the adapter holds, and pageNum, loadingMore, hasMore and totalCount control when paging
 * stops. The adapter callbacks open course screens, fetch course details for the cart or package
 * flow, share a course, or extend its validity.
 */
package app.course

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CourseAdapter3
import app.databinding.ProgressRecyclerBinding
import app.network.Result
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.zendeno.coreapp.viewmodel.BannersViewModel
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.DialogHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.Random
import dialogs.LoadingDialog
import allcourses.CourseValidityDialog

/**
 * Passes itself to CourseAdapter3 three times, once for each callback interface it implements:
 * course actions, sharing and extending.
 */
@AndroidEntryPoint
class MoreCourseListFragment : HiltFragmentBase2(), CourseAdapter3.CourseDetailsCallback,
    CourseAdapter3.CourseShareListener, CourseAdapter3.CourseExtendListener {
    /**
     * Assigned in onCreateView, so views can only be reached from onViewCreated onward.
     */
    lateinit var binding: ProgressRecyclerBinding
    private lateinit var viewMoreAdapter: CourseAdapter3
    private val bannersViewModel: BannersViewModel by viewModels()
    val courseDetailViewModel: CourseDetailViewModel by viewModels()
    /**
     * Holds the course from the most recent course detail response; onCourseAction resets it to
     * null before each fetch.
     */
    var course: CourseItem? = null
    var videoParams: VideoParams? = null
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    private var bundleList: BundleList? = null
    var seminar: SeminarCategoryList? = null
    /**
     * Passed to the package and cart screens. It is cleared in onCourseAction before each detail
     * fetch, so it normally carries just the fetched course.
     */
    private var courseItems = ArrayList<CourseItem>()
    /**
     * This exact instance is handed to the adapter, so the adapter sees every addAll and clear. It
     * must be changed in place rather than reassigned, followed by a notify call.
     */
    private val shuffledItems: ArrayList<CourseItem> = ArrayList()
    var isShowProgressDialog = true
    /**
     * One-based page index; loadPage turns it into the offset (pageNum - 1) * 10.
     */
    var pageNum = 1
    private var loadingMore = false

    /**
     * Set false once a page arrives with fewer than 10 items, or with none.
     */
    private var hasMore = true
    /**
     * Kept as a string because it is built from the response count by string templating.
     */
    var totalCount = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast accepts a missing key, leaving videoParams null, so the header text and
            // subcatId are then null as well.
            videoParams = it.getSerializable("videoParams") as VideoParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.progressRecycler, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(
            binding.viewMoreToolbar.toolbar,
            binding.viewMoreToolbar.textViewHeaderText,
            binding.viewMoreToolbar.buttonBack
        )
        binding.viewMoreToolbar.textViewHeaderText.isSelected=true
        applyThemeElements()
        binding.viewMoreToolbar.textViewHeaderText.text= videoParams?.courseTypeName
        binding.viewMoreToolbar.buttonBack.setOnClickListener { v -> this.onBackClicked(v) }
        // Observers are registered before callApi sends the first request.
        observeViewModel()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recycleMoreCourses.layoutManager = layoutManager
        binding.recycleMoreCourses.itemAnimator = null
        // Takes shuffledItems by reference; see the field note.
        viewMoreAdapter = CourseAdapter3(requireContext(), shuffledItems, this, this, this)
        binding.recycleMoreCourses.adapter = viewMoreAdapter
        callApi()
        binding.swipeMoreCourse.setOnRefreshListener {
            this.onRefresh()
        }
        binding.recycleMoreCourses.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // loadingMore blocks a second page request while one is in flight. A successful
                // or failed response clears it. hasMore stops paging once a short or empty page
                // has arrived.
                if (!loadingMore && hasMore) {
                    if (!recyclerView.canScrollVertically(1)) {
                        // totalCount is set from candidateCourseCount on each non-empty page and
                        // reset to "0" on refresh; a missing count ("null") counts as 0.
                        // With 25 total and 20 shown, 5 remain, so page 3 is requested.
                        val totalItem: Int = (totalCount.toIntOrNull() ?: 0) - viewMoreAdapter.itemCount
                        if (totalItem > 0) {
                            loadingMore = true
                            pageNum += 1
                            loadPage(pageNum)
                        }
                    }
                }
            }
        })
    }

    /**
     * Applies theme colors to the background, texts, refresh indicator and progress bars.
     */
    private fun applyThemeElements() {
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewMessage.setTextColor(ThemeHelper.textColor)
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)
        binding.swipeMoreCourse.setColorSchemeColors(ThemeHelper.primaryColor)
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBar,
            ThemeHelper.primaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        ThemeHelper.applyColorFilterToProgress(
            binding.progressBarMore,
            ThemeHelper.primaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
    }

    /**
     * Requests the first page with offset 0 and limit 10, matching what loadPage(1) would send.
     */
    private fun callApi() {
        val commonRequest = CommonRequest()
        commonRequest.limit = "10"
        commonRequest.offset = "0"
        commonRequest.subcatId = videoParams?.courseTypeId
        bannersViewModel.getMoreCourseList(commonRequest)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        bannersViewModel.getCourseListLiveData().observe(viewLifecycleOwner) { courseResult ->
            when (courseResult) {
                is Result.Success -> {
                    val response = courseResult.data
                    // Responses with any other code change nothing, so spinners and paging flags
                    // stay as they were.
                    if (response.code == 200) {
                        // A pull-to-refresh spinner stops when a 200 response or a failure arrives.
                        if (binding.swipeMoreCourse.isRefreshing) {
                            binding.swipeMoreCourse.isRefreshing = false
                        }
                        val courseList = response.data?.candidateCourseList
                        if (!GenericUtils.isEmptyCollection(courseList)) {
                            // A null count becomes the text "null", which the scroll listener
                            // reads as 0 and then stops paging.
                            totalCount = "${response.data?.candidateCourseCount}"
                            // Null entries in the page are dropped before they are appended.
                            shuffledItems.addAll(courseList?.filterNotNull() ?: ArrayList())
                            binding.progressBarMore.visibility = View.GONE
                            binding.recycleMoreCourses.visibility = View.VISIBLE
                            binding.layoutNoData.root.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.textViewMessage.visibility = View.GONE
                            loadingMore = false
                            // A full page of 10 means more may follow. A page of 7 sets hasMore
                            // false, so scrolling never asks again.
                            hasMore = courseList?.size == 10
                            viewMoreAdapter.notifyDataSetChanged()
                        } else {
                            // An empty or missing list ends paging and shows the no-data layout
                            // with its animation and message.
                            loadingMore = false
                            hasMore = false
                            binding.progressBarMore.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.textViewMessage.visibility = View.GONE
                            binding.recycleMoreCourses.visibility = View.GONE
                            binding.layoutNoData.root.visibility = View.VISIBLE
                            binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
                            binding.layoutNoData.lottieAnimation.playAnimation()
                            binding.layoutNoData.textSearch.text =
                                getString(AppResources.StringRes.noDataMessage)
                        }
                    }
                }

                is Result.Failure -> {
                    // Undoes the increment made by the scroll listener, so the same page is asked
                    // for again. For example, if page 3 fails, pageNum goes back to 2 and the next
                    // scroll to the bottom requests 3 again.
                    if (loadingMore) pageNum -= 1
                    loadingMore = false
                    binding.swipeMoreCourse.isRefreshing = false
                    binding.progressBarMore.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.textViewMessage.visibility = View.GONE
                }

                is Result.Empty -> {

                }
            }
        }
        // Handles the detail fetch started by onCourseAction: courses with packages open
        // CoursePackageActivity, and all others open CourseCartActivity.
        courseDetailViewModel.courseDetailLiveData().observe(viewLifecycleOwner) { courseResult ->
            when (courseResult) {
                is Result.Success -> {
                    LoadingDialog.hide()
                    // Casts the response payload to CourseDetailWrapper. A null wrapper or a null
                    // details field leaves course null.
                    course = (courseResult.data.data as CourseDetailWrapper?)?.candidateCourseDetails
                    course?.let { courseItems.add(it) }
                    // A null course has null packages, so it takes the cart branch with an empty
                    // courseItems list.
                    if (!course?.packages.isNullOrEmpty()) {
                        val courseParams = CourseParams()
                        courseParams.courseData = course
                        courseParams.courseItems = courseItems
                        courseParams.productType = "package"
                        val startIntent = Intent(
                            requireContext(),
                            CoursePackageActivity::class.java
                        )
                        startIntent.putExtra("course", courseParams)
                        startActivity(startIntent)
                    } else {
                        val courseParams = CourseParams()
                        courseParams.productType = "course"
                        courseParams.courseItems = courseItems
                        // The cart branch sends the package id "main" and no courseData.
                        courseParams.packageID = "main"
                        val startIntent = Intent(
                            requireContext(),
                            CourseCartActivity::class.java
                        )
                        startIntent.putExtra("course", courseParams)
                        startActivity(startIntent)
                    }

                }

                is Result.Failure -> {
                    LoadingDialog.hide()
                }

                is Result.Empty -> {
                }
            }
        }

    }


    /**
     * A viewType of "cartPackage", in any letter case, triggers a detail fetch that leads to the
     * package or cart screen. Any other viewType opens CourseDetailActivity directly with the
     * tapped item.
     */
    override fun onCourseAction(item: CourseItem, viewType: String) {
        if (viewType.equals("cartPackage", ignoreCase = true)) {
            this.course = null
            courseItems.clear()
            // The loading dialog stays up until the detail observer hides it on success or
            // failure.
            LoadingDialog.show(requireContext(), true)
            val request = CommonRequest()
            // A null courseId is sent as an empty string.
            request.courseId = item.courseId ?: ""
            courseDetailViewModel.fetchCourseDetail(request)
        } else {
            val courseParams = CourseParams()
            courseParams.courseData = item
            courseParams.typeBundle = "course"
            val startIntent = Intent(requireContext(),
                CourseDetailActivity::class.java
            )
            startIntent.putExtra("course", courseParams)
            startActivity(startIntent)

        }
    }

    /**
     * Builds the request for a one-based page; nextPage 3 gives offset 20 with limit 10. The
     * bottom progress bar is hidden again by either a success or a failure response.
     */
    private fun loadPage(nextPage: Int) {
        // Show loading indicator at bottom
        binding.progressBarMore.visibility = View.VISIBLE
        CommonRequest().limit = 10.toString()
        val commonRequest = CommonRequest()
        commonRequest.limit = 10.toString()
        commonRequest.offset = ((nextPage - 1) * 10).toString()
        commonRequest.subcatId = videoParams?.courseTypeId
        bannersViewModel.getMoreCourseList(commonRequest)
    }

    private fun onRefresh() {
        // Waits 500 ms on the main thread before reloading.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshList()
        }, 500)
    }

    // Reload the first page and reset the list and paging state
    private fun refreshList() {
        // A next-page request still in flight would land in the cleared list, so no reload starts.
        if (loadingMore) {
            binding.swipeMoreCourse.isRefreshing = false
            return
        }
        // Requests page 1 again, then clears the list and resets paging. The main progress bar and
        // message stay visible until the response hides them.
        callApi();
        isShowProgressDialog = false
        shuffledItems.clear()
        pageNum = 1
        totalCount = "0"
        binding.progressBar.visibility = View.VISIBLE
        binding.textViewMessage.visibility = View.VISIBLE
        Collections.shuffle(shuffledItems, Random(System.currentTimeMillis()))
        viewMoreAdapter.notifyDataSetChanged()
    }

    // Handle back button click to navigate within the fragment manager or finish the activity
    private fun onBackClicked(view: View?) {
        // Pops this fragment's host back stack if it has entries, otherwise finishes the host
        // activity. Nothing happens when the fragment is detached.
        val activity = activity
        if (activity != null && activity.supportFragmentManager.backStackEntryCount > 0) {
            activity.supportFragmentManager.popBackStack()
        } else {
            if (activity != null) {
                activity.finish()
            }
        }
    }


    /**
     * Shows a themed progress dialog, then runs GenericUtils.shareItem off the main thread. Only
     * the course item is real; the seminar, bundle, test series and book arguments fall back to
     * fresh empty objects when the fragment fields are null. The finally block dismisses the
     * dialog on the main thread whether or not sharing throws.
     */
    override fun onShare(item: CourseItem) {
        // Create a new MaterialAlertDialogBuilder with the provided context
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        // Use a custom layout as the dialog view
        materialAlertDialogBuilder.setView(AppResources.LayoutIds.shareProgressDialog)
        // Make the dialog cancelable
        materialAlertDialogBuilder.setCancelable(true)
        // Create and show the dialog
        val dialog: AlertDialog = materialAlertDialogBuilder.create()

        dialog.show() // Show the dialog
        // Access the content view elements like TextView using AppResources.ViewIds ids
        val contentView = dialog.findViewById<ConstraintLayout>(AppResources.ViewIds.shareDialogRoot)
        val textViewMessage = dialog.findViewById<AppCompatTextView>(AppResources.ViewIds.shareDialogMessage)
        val progressBar = dialog.findViewById<ProgressBar>(AppResources.ViewIds.shareDialogProgress)
        // Set the message dynamically using AppResources.StringRes
        textViewMessage?.text =
            getString(AppResources.StringRes.shareLoadingMessage)

        // If the layout has no progress bar, a throwaway ProgressBar receives the color filter
        // instead.
        ThemeHelper.applyColorFilterToProgress(
            progressBar ?: ProgressBar(requireContext()),
            ThemeHelper.primaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        // Apply theme colors to content view elements
        contentView?.setBackgroundColor(ThemeHelper.featureTileColor)
        textViewMessage?.setTextColor(ThemeHelper.textFeatureTileColor)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                GenericUtils.shareItem(
                    "CourseData",
                    false,
                    seminar ?: SeminarCategoryList(),
                    bundleList ?: BundleList(),
                    item,
                    testParameters?.testSeriesItem ?: TestSeriesItem(),
                    bookDetails ?: BookDetails(),
                    activity ?: Activity()
                )
            } catch (e: Exception) {
                e.printStackTrace() // Handle the error gracefully
                dialog.dismiss()
            } finally {
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun onExtend(item: CourseItem) {
        // Only an exact "0" counts as not purchased. Any other value, including null, opens
        // CourseValidityDialog instead.
        if (item.purchased == "0") {
            DialogHelper.showConfirmDialog(
                requireContext(),
                item.courseName,
                getString(AppResources.StringRes.extendPromptMessage),
                getString(AppResources.StringRes.extendPromptAction)
            ) { confirmed ->
                onPurchaseConfirmed(
                    item,
                    confirmed
                )
            }
        } else {
           CourseValidityDialog.newInstance(requireActivity().supportFragmentManager, item)
        }

    }

    private fun onPurchaseConfirmed(item: CourseItem, confirmed: Boolean) {
        if (confirmed) {
            // Only a confirmed answer opens DialogInjectable with the item; a declined one does
            // nothing.
            DialogInjectable.show(requireActivity().supportFragmentManager, item)
        }

    }

    companion object Factory {
        @JvmStatic
        fun newInstance(videoParams: VideoParams?): MoreCourseListFragment {
            val fragment = MoreCourseListFragment()
            val args = Bundle()
            // videoParams travels in the field and in the arguments Bundle, read back in onCreate.
            args.putSerializable("videoParams", videoParams)
            // Setting the field as well makes videoParams available even before onCreate reads the
            // arguments.
            fragment.videoParams = videoParams
            fragment.arguments = args
            return fragment
        }
    }

}
