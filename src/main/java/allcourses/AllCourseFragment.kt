/*
 * Shows a paged list of courses for the category id saved in tinyDb, requesting ten at a time
 * through PurchaseCourseViewModel and drawing them with CourseListAdapter over the shared
 * courseList. onViewCreated sends the first request and starts observing; the scroll listener asks
 * for later pages, and the list observer appends or replaces results. pageNum, loading,
 * hasMorePages and totalCount are shared by the listener and the observer and decide when another
 * page may be requested. A course tap either opens the detail screen or fetches full course
 * details, and the detail observer then routes to the package screen or the cart. Sharing runs in
 * a background coroutine behind a loading dialog.
 */
package allcourses

import base.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoadingListBinding
import app.network.Result
import analytics.GenericUtils
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.zendeno.coreapp.viewmodel.PurchaseCourseViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import course.selection.CourseListAdapter
import course.selection.CourseListAdapter.CourseActionListener
import course.selection.CourseListAdapter.ShareListener
import dialogs.LoadingDialog

import java.util.Collections
import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AllCourseFragment : BaseFragment(), ShareListener, CourseActionListener {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: LoadingListBinding
    private val purchaseViewModel by viewModels<PurchaseCourseViewModel>()
    private val courseDetailViewModel by viewModels<CourseDetailViewModel>()
    /**
     * The same list instance is handed to the adapter, so clearing or appending here followed by
     * notifyDataSetChanged is what updates the screen.
     */
    var courseList: ArrayList<CourseItem> = arrayListOf()
    var adapter: CourseListAdapter? = null
    /**
     * One-based page counter; the observer treats page 1 as a fresh load and clears the list
     * first.
     */
    var pageNum = 1
    private var loading = false
    /**
     * Holds the server's total course count as text, so the scroll listener has to parse it before
     * comparing.
     */
    var totalCount = "0"
    /**
     * Cleared once a response returns fewer than ten items or none, which stops further scroll
     * loads.
     */
    private var hasMorePages = true
    var testParameters: TestParams? = null
    var courseParams: CourseParams? = null
    /**
     * Holds the course returned by the last detail fetch; onCourseAction clears it before each new
     * fetch.
     */
    private var courseItem: CourseItem? = null
    var isShowProgressDialog: Boolean = true
    /**
     * This and the seminar, bookDetails and testParameters fields feed onShareCourse, which swaps
     * any null for a new empty instance.
     */
    private var bundleList: BundleList? = null
    var seminar: SeminarCategoryList? = null
    var bookDetails: BookDetails? = null
    var appConfig: AppConfig? = null
    /**
     * Reset in onCourseAction before each detail fetch, so after the fetch it holds only that
     * course when passed to the next screen.
     */
    private var courseItems: ArrayList<CourseItem> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads back the JSON that newInstance put in the arguments, so a fragment recreated
            // by the framework still gets its params.
            it.getString("courseParams")?.let { json ->
                courseParams = Gson().fromJson(json, CourseParams::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_free_paid_all_course, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app config is stored as a JSON string in tinyDb and parsed here with Gson.
        val configFile = purchaseViewModel.tinyDb.getString("app_config")
        appConfig = Gson().fromJson("$configFile", AppConfig::class.java)
        if (courseParams?.isAllCourses.equals("allFreeCourses")) {
            binding.commonToolbar.textViewHeaderText.text =
                purchaseViewModel.tinyDb.getString("item Name")
        } else {
            binding.commonToolbar.textViewHeaderText.text =
                purchaseViewModel.tinyDb.getString("item Name")
        }

        ThemeHelper.styleToolbar(
            toolbar = binding.commonToolbar.toolbar,
            textViewHeaderText = binding.commonToolbar.textViewHeaderText,
            buttonBack = binding.commonToolbar.buttonBack
        )
        applyThemeElements()
        binding.commonToolbar.buttonBack.setOnClickListener { handleBackClick(it) }
        // Resetting to 1 before the first request makes the observer clear the list rather than
        // append to it.
        pageNum = 1
        callApi()
        observeViewModel()

        val layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewCourseList.layoutManager = layoutManager
        // Item animations are turned off, so whole-list notifyDataSetChanged calls redraw without
        // animating.
        binding.recyclerViewCourseList.itemAnimator = null

        adapter = CourseListAdapter(requireContext(), courseList, this, this)
        binding.recyclerViewCourseList.adapter = adapter
        // If the ViewModel already holds a result, observeViewModel fills courseList at once while
        // adapter is still null; this notify shows those items.
        adapter?.notifyDataSetChanged()

        binding.swipeCourse.setOnRefreshListener {
            onRefresh()
        }

        binding.recyclerViewCourseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Load the next page once the list is scrolled to the bottom and more items remain
                if (!loading && hasMorePages && !recyclerView.canScrollVertically(1)) {
                    // Loads only while the reported total exceeds what the adapter already holds.
                    // For example, a total of "25" with 20 items loaded leaves 5, so page 3 is
                    // requested. A totalCount that is not a number (such as "null") counts as 0.
                    if (((totalCount.toIntOrNull() ?: 0) - (adapter?.itemCount
                            ?: 0)) > 0
                    ) {
                        // The flag is set before the request goes out so that repeated
                        // scroll-state callbacks at the bottom don't start a second load. The
                        // success and failure handlers clear it.
                        loading = true
                        pageNum++
                        loadPage(pageNum)
                    }
                }
            }
        })
    }

    /**
     * Builds the same request as callApi but with an offset of (pageNum - 1) * 10, so page 3
     * starts at offset 20.
     */
    private fun loadPage(pageNum: Int) {
        binding.progressBarMore.visibility = View.VISIBLE
        val offset = (pageNum - 1) * 10
        val request = PurchasedCourseRequest()
        request.isFree = courseParams?.isTypeCourse
        request.skipDescription = true
        request.limit = 10.toString()
        request.offset = offset.toString()
        request.categoryId = purchaseViewModel.tinyDb.getString("selectedCourseId")
        purchaseViewModel.getAllCourseList(request)
    }

    /**
     * popBackStackImmediate returns true only when a fragment was popped; if there is none, or no
     * activity, the activity is finished.
     */
    private fun handleBackClick(view: View) {
        // If there are fragments in back stack, pop them; otherwise, finish the activity
        if (activity?.supportFragmentManager?.popBackStackImmediate() != true) {
            activity?.finish()
        }
    }

    private fun onRefresh() {
        // Posts the reload to the main looper with a 500 ms delay; the swipe spinner keeps turning
        // until the observer stops it.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshCourses()
        }, 500)
    }

    /**
     * Empties the list, resets the page and count, and asks again for the first page with offset
     * 0.
     */
    private fun refreshCourses() {
        courseList.clear()
        pageNum = 1
        totalCount = "0"
        callApi()
        isShowProgressDialog = false
        binding.progressBar.visibility = View.VISIBLE
        binding.textViewLoading.visibility = View.VISIBLE
        Collections.shuffle(courseList, Random(System.currentTimeMillis()))
        adapter?.notifyDataSetChanged()
    }

    private fun applyThemeElements() {
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.textViewLoading.setTextColor(ThemeHelper.getTextColor())
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.getTextColor())

        ThemeHelper.applyColorFilterToProgress(
            binding.progressBar, ThemeHelper.getSecondaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP
        )

        ThemeHelper.applyColorFilterToProgress(
            binding.progressBarMore, ThemeHelper.getSecondaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        binding.swipeCourse.setColorSchemeColors(ThemeHelper.getSecondaryColor())
    }

    /**
     * Always requests the first ten courses at offset 0; later pages go through loadPage.
     */
    private fun callApi() {
        val request = PurchasedCourseRequest()
        request.isFree = courseParams?.isTypeCourse
        request.skipDescription = true
        request.limit = 10.toString()
        request.offset = 0.toString()
        request.categoryId = purchaseViewModel.tinyDb.getString("selectedCourseId")
        purchaseViewModel.getAllCourseList(request)
    }

    private fun observeViewModel() {
        // Observe LiveData from PurchaseCourseViewModel.
        purchaseViewModel.getAllCourseLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    Log.e("courseListItem", "Loading")
                }

                is Result.Success -> {
                    // Stops the pull-to-refresh spinner that onRefresh left running.
                    if (binding.swipeCourse.isRefreshing) {
                        binding.swipeCourse.isRefreshing = false
                    }
                    val courseData = result.data.data
                    val courseResult = courseData?.allCourseList

                    if (!GenericUtils.isEmptyCollection(courseResult)) {
                        // Page 1 replaces the list, so both the first load and a refresh start
                        // clean; later pages are appended.
                        if (pageNum == 1) courseList.clear()
                        courseList.addAll(courseResult ?: arrayListOf())
                        binding.textViewLoading.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.recyclerViewCourseList.visibility = View.VISIBLE
                        binding.layoutNoData.root.visibility = View.GONE
                        binding.progressBarMore.visibility = View.GONE
                        // The count is turned into text, so a missing count becomes "null", which
                        // the scroll listener parses as 0.
                        totalCount = courseData?.allCourseCount.toString()
                        loading = false
                        // Only a full page of ten suggests more may follow; for example, 7 items
                        // ends paging.
                        hasMorePages = courseResult?.size == 10
                        adapter?.notifyDataSetChanged()
                        Log.e("courseListItem", courseList.toString())
                    } else {
                        Log.e("courseListItem", courseList.toString())
                        loading = false
                        hasMorePages = false
                        binding.textViewLoading.visibility = View.GONE
                        binding.progressBarMore.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.recyclerViewCourseList.visibility = View.GONE
                        binding.layoutNoData.root.visibility = View.VISIBLE
                        binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
                        binding.layoutNoData.lottieAnimation.playAnimation()
                        binding.layoutNoData.textSearch.text =
                            getString(R.string.no_course_available)
                    }
                }

                is Result.Failure -> {
                    Log.e("courseListItem", "Failure")
                    // loading is true only for a scroll-triggered page, so the increment is undone
                    // and the next scroll asks for the same page again.
                    if (loading) {
                        pageNum--
                        loading = false
                    }
                    binding.progressBarMore.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(R.string.course_list_error), Toast.LENGTH_LONG).show()
                }

                null -> {}
            }
        }

        // Each successful fetch appends its course to courseItems, which is then passed along in
        // the CourseParams extra.
        courseDetailViewModel.courseDetailLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    LoadingDialog.hide()
                    courseItem = result.data.data?.candidateCourseDetails
                    courseItem?.let { courseItems.add(it) }
                    // A course that has packages goes to CoursePackageActivity with the course
                    // itself; otherwise it goes straight to the cart as product "course" with
                    // package id "main".
                    if (courseItem?.packages?.isNotEmpty() == true) {
                        val params = CourseParams()
                        params.courseData = courseItem
                        params.courseItems = courseItems
                        params.productType = "package"
                        val intent =
                            Intent(requireContext(), CoursePackageActivity::class.java).apply {
                                putExtra("course", params)
                            }
                        startActivity(intent)
                    } else {
                        val params = CourseParams()
                        params.productType = "course"
                        params.courseItems = courseItems
                        params.packageID = "main"
                        val intent =
                            Intent(requireContext(), CourseCartActivity::class.java).apply {
                                putExtra("course", params)
                            }
                        startActivity(intent)
                    }
                }

                is Result.Failure -> {
                    // On failure the dialog is only hidden, so no screen opens.
                    LoadingDialog.hide()
                }

                else -> {}
            }
        }
    }

    /**
     * Shows a themed loading dialog, runs the share work off the main thread, and closes the
     * dialog when that work finishes or throws.
     */
    override fun onShareCourse(item: CourseItem) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(R.layout.dialog_loading)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()
        val mainConstraintLayout = dialog.findViewById<ConstraintLayout>(R.id.layoutDialogRoot)
        val textViewLoading = dialog.findViewById<AppCompatTextView>(R.id.textViewDialogMessage)
        val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBarDialog)
        textViewLoading?.text = getString(R.string.share_loading_text)
        ThemeHelper.applyColorFilterToProgress(
            progressBar ?: ProgressBar(requireContext()), ThemeHelper.getSecondaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        mainConstraintLayout?.setBackgroundColor(ThemeHelper.getFeatureTileColor())
        textViewLoading?.setTextColor(ThemeHelper.getTextFeatureTileColor())
        // shareItem runs on the IO dispatcher; every nullable argument is swapped for a new empty
        // instance, and a missing activity for a new Activity.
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
                e.printStackTrace()
                dialog.dismiss()
            } finally {
                // Always close the loading dialog on the main thread
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * A viewType of "cartPackage", in any letter case, fetches full details before moving on; any
     * other value opens the detail screen with the tapped item directly.
     */
    override fun onCourseAction(item: CourseItem, viewType: String) {
        if (viewType.equals("cartPackage", true)) {
            // Cleared before the fetch so the detail observer builds its list only from this
            // request's result.
            courseItem = null
            courseItems.clear()
            // The dialog is hidden by the detail observer on success or failure.
            LoadingDialog.show(requireContext(), true)
            val request = CommonRequest()
            // A missing course id is sent as an empty string.
            request.courseId = item.courseId ?: ""
            courseDetailViewModel.fetchCourseDetails(request)
        } else {
            val params = CourseParams()
            params.typeBundle = "course"
            params.courseData = item
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.putExtra("course", params)
            startActivity(intent)
        }
    }

    /**
     * paramsData is stored on the new instance as courseParams and kept in its arguments.
     */
    companion object {
        /**
         * The params object is stored on the instance and also written as JSON to the arguments
         * Bundle, which onCreate reads again.
         */
        @JvmStatic
        fun newInstance(paramsData: CourseParams): AllCourseFragment {
            val fragment = AllCourseFragment()
            val args = Bundle()
            fragment.courseParams = paramsData
            args.putString("courseParams", Gson().toJson(paramsData))
            fragment.arguments = args
            return fragment
        }
    }
}
