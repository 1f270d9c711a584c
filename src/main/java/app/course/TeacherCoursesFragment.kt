/*
 * Shows one teacher's courses in a paged list, requesting 10 at a time through OtpViewModel and
 * appending each response to the `courses` list that the adapter reads. The `loading`,
 * `hasNextPage`, `pageNum` and `courseCount` fields link the scroll listener, `loadPage` and the
 * response observer, so a new page is asked for only when the last one has settled. A pull to
 * refresh clears the list and asks for page one again. Tapping a course either opens its detail
 * screen or fetches its full details through CourseDetailViewModel, and then sends the user to a
 * package screen or a cart screen.
 */
package app.course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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

import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.CourseDetailActivity
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.zendeno.coreapp.viewmodel.OtpViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson

import app.databinding.CourseListBinding5
import app.network.Result
import course.selection.CourseListAdapter
import analytics.GenericUtils
import analytics.ThemeHelper
import config.AppConfigHolder
import dialogs.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Collections
import java.util.Random

/**
 * Hilt-injected fragment that acts as both the course-action listener and the share listener,
 * which is why `this` is passed twice to the adapter.
 */
@AndroidEntryPoint
class TeacherCoursesFragment : HiltFragmentBase5() ,CourseListAdapter.CourseActionListener,CourseListAdapter.ShareListener {

    /**
     * Built in onViewCreated around `courses` itself, so changes to that list appear after
     * notifyDataSetChanged.
     */
    var adapter: CourseListAdapter? = null
    /**
     * Set by newInstance and read again from arguments in onCreate; its teacherList idText becomes
     * the teacherId of every list request.
     */
    var courseParams: CourseParams? = null
    /**
     * Parsed with Gson from the JSON string stored under "app_config".
     */
    var appConfig : AppConfig? = null
    lateinit var binding: CourseListBinding5
    /**
     * Course details returned by the most recent "cartPackage" lookup.
     */
    private var selectedCourse: CourseItem? = null
    /**
     * This field, bookDetails, bundleList and seminar are only passed to shareItem, with empty
     * objects used in place of nulls.
     */
    var testParameters: TestParams? = null
    var bookDetails: BookDetails? = null
    private var bundleList: BundleList? = null
    var seminar: SeminarCategoryList? = null
    val otpViewModel: OtpViewModel by viewModels()
    private val courseDetailViewModel: CourseDetailViewModel by viewModels()
    /**
     * Backing list shared with the adapter; each successful page is added to the end.
     */
    var courses: ArrayList<CourseItem> = ArrayList()
    /**
     * True from a scroll-triggered page request until its success or failure arrives.
     */
    private var loading = false
    /**
     * One-based page index; the request offset is (pageNum - 1) * 10.
     */
    var pageNum = 1
    /**
     * Becomes false once a page comes back with fewer than 10 items or with none.
     */
    private var hasNextPage = true
    /**
     * Server total kept as a string and parsed with toInt in the scroll listener.
     */
    var courseCount = "0"
    /**
     * Set to false by reloadCourses.
     */
    var showProgressDialog = true
    /**
     * Passed as courseItems to the package and cart screens; cleared on each "cartPackage" tap
     * before the new details are added.
     */
    private var selectedCourses : ArrayList<CourseItem> = ArrayList()

    companion object {
        // Keeps params both in the field and in the arguments bundle, so a fragment recreated by
        // the system gets them back in onCreate.
        @JvmStatic
        fun newInstance(params: CourseParams?) = TeacherCoursesFragment().apply {
            this.courseParams = params
            // putSerializable requires CourseParams to be Serializable.
            arguments = Bundle().apply { putSerializable("course", params) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Overwrites the field from arguments; it stays null if nothing was stored under
            // "course".
            courseParams = it.getSerializable("course") as CourseParams?
        }
    }


    /**
     * Inflates the data-binding layout with attachToRoot false, since the fragment manager
     * attaches the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, AppResources.LayoutIds.fragment_teacher_course_list, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.textViewHeaderText.text = "Courses"
        binding.toolbar.buttonBack.setOnClickListener{onBackClicked(it)}

        ThemeHelper.instance.styleToolbar(binding.toolbar.toolbar,binding.toolbar.textViewHeaderText,binding.toolbar.buttonBack)
        applyThemeElements()

        // Reads the stored config string from the view model's tinyDB and converts it to
        // AppConfig.
        val appConfigStr = otpViewModel.tinyDB.getString("app_config").toString()
        appConfig = Gson().fromJson(appConfigStr, AppConfig::class.java)
        // The first page is requested before the adapter exists, so the observer reaches the
        // adapter only through null-safe calls.
        callApi()
        observeViewModel()
        binding.recyclerCourse.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Turns off item animations for list changes.
        binding.recyclerCourse.itemAnimator = null
        adapter = CourseListAdapter(
            requireContext(), courses, this,this
        )
        binding.recyclerCourse.adapter = adapter
        adapter?.notifyDataSetChanged()
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }

        binding.recyclerCourse.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs only once the list cannot scroll further down. The loading flag blocks a
                // second request until the pending page arrives or fails.
                if (!loading && hasNextPage && !recyclerView.canScrollVertically(1)) {
                    // Example: with courseCount "25" and 20 items shown, 5 are left, so pageNum
                    // goes from 2 to 3 and loadPage asks for offset 20.
                    val totalCourseCount = courseCount.toInt()
                    val itemsLeftToLoad = totalCourseCount - (adapter?.itemCount ?: 0)
                    if (itemsLeftToLoad > 0) {
                        loading = true
                        pageNum++
                        loadPage(pageNum)
                    }
                }
            }

        })

    }

    /**
     * Asks for page one with limit 10 and offset 0, the same request loadPage(1) would build.
     */
    private fun callApi(){
        val commonRequests = CommonRequest()
        commonRequests.limit = "10"
        commonRequests.offset = "0"
        // The teacher id is null when courseParams or its teacherList is null.
        commonRequests.teacherId = courseParams?.teacherList?.idText
        commonRequests.companyId = AppConfigHolder.configHolder.basicConfig?.companyId
        otpViewModel.getTeacherCourseList(commonRequests)
    }

    private fun observeViewModel(){
        // Page one, later pages and refreshes all answer on this one LiveData, so each success is
        // treated as the next page to add.
        otpViewModel.getPurchasedCourseLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Empty -> {

                }
                is Result.Success -> {
                    if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
                    val courseList = it.data.data?.courseList
                    if (!GenericUtils.isEmptyCollection(courseList)) {
                        courseCount = it.data.data?.courseCount.toString()
                        loading = false
                        // A full page of exactly 10 means more may follow; a page of 7 ends
                        // paging.
                        hasNextPage = (courseList?.size == 10)

                        // Adds to whatever is already shown; a refresh clears the list first in
                        // reloadCourses.
                        courses.addAll(courseList ?: ArrayList())
                        binding.messageView.visibility = View.GONE
                        binding.progressBarMore.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.recyclerCourse.visibility = View.VISIBLE
                        binding.noDataLayout.root.visibility = View.GONE
                        adapter?.notifyDataSetChanged()

                    } else {
                        // An empty or null list ends paging and replaces the list with the no-data
                        // animation and message.
                        loading = false
                        hasNextPage = false
                        binding.messageView.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.progressBarMore.visibility = View.GONE
                        binding.recyclerCourse.visibility = View.GONE
                        binding.noDataLayout.root.visibility = View.VISIBLE
                        binding.noDataLayout.lottieAnimation.setAnimation(AppResources.Animations.no_data_animation)
                        binding.noDataLayout.lottieAnimation.playAnimation()
                        binding.noDataLayout.textSearch.text = getString(AppResources.StringRes.no_data_message)
                    }
                }
                is Result.Failure -> {
                    // A failed page can be asked for again on the next scroll to the bottom.
                    if (loading) {
                        // Undoes the increment made by the scroll listener, so the same page
                        // number is used again on the next try.
                        pageNum--
                        loading = false
                    }
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBarMore.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(AppResources.StringRes.error_message), Toast.LENGTH_LONG).show()

                }
            }
        }

        // Handles details fetched after a "cartPackage" tap in onCourseAction.
        courseDetailViewModel.courseDetailLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    LoadingDialog.instance.hide()

                    selectedCourse=it.data.data?.candidateCourseDetails
                    selectedCourse?.let { data ->
                        selectedCourses.add(data)
                    }
                    // A course with packages goes to the package screen along with its details; a
                    // course without packages goes straight to the cart as product type "course"
                    // with package id "main".
                    if( !selectedCourse?.packages.isNullOrEmpty()){
                        val params = CourseParams().apply {
                            courseData=selectedCourse
                            courseItems=selectedCourses
                            productType="package"
                        }
                        val intent = Intent(requireContext(), CoursePackageActivity::class.java)
                        intent.putExtra("course", params)
                        startActivity(intent)
                    }
                    else{
                        val params = CourseParams().apply {

                            productType="course"
                            courseItems=selectedCourses
                            packageID="main"
                        }

                        val intent = Intent(requireContext(), CourseCartActivity::class.java)
                        intent.putExtra("course", params )
                        startActivity(intent)
                    }
                }

                is Result.Failure -> {
                    // Only the loading dialog is closed; no message is shown on failure.
                    LoadingDialog.instance.hide()

                }

                else -> {}
            }
        }
    }

    /**
     * The parameter shadows the field. Example: pageNum 3 gives offset 20, limit 10.
     */
    fun loadPage(pageNum: Int) {
        binding.progressBarMore.visibility = View.VISIBLE
        val commonRequests = CommonRequest()
        commonRequests.limit = 10.toString()
        commonRequests.offset = ((pageNum - 1) * 10).toString()
        commonRequests.teacherId = courseParams?.teacherList?.idText
        commonRequests.companyId = AppConfigHolder.configHolder.basicConfig?.companyId
        otpViewModel.getTeacherCourseList(commonRequests)
    }

    /**
     * Resets the paging state and asks for page one again; hasNextPage is not reset here, and the
     * next success sets it from the page size.
     */
    private fun reloadCourses(){
        courses.clear()
        pageNum = 1
        courseCount="0"
        callApi()
        binding.progressBar.visibility = View.VISIBLE
        binding.messageView.visibility = View.VISIBLE
        Collections.shuffle(courses, Random(System.currentTimeMillis()))

        // The adapter shows an empty list until the new page arrives.
        adapter?.notifyDataSetChanged()
        showProgressDialog = false
    }

    private fun onRefresh() {
        // Delays the reload by 500 ms on the main thread. The swipe spinner stays visible until the
        // response clears it.
        Handler(Looper.getMainLooper()).postDelayed({
            reloadCourses()
        }, 500)
    }

    /**
     * Applies the ThemeHelper colours to the background, texts and refresh spinner, and tints both
     * progress bars with the secondary colour in SRC_ATOP mode.
     */
    private fun applyThemeElements() {
        binding.mainLayout.setBackgroundColor(ThemeHelper.instance.getBackgroundColor())
        binding.messageView.setTextColor(ThemeHelper.instance.getTextColor())
        binding.noDataLayout.textSearch.setTextColor(ThemeHelper.instance.getTextColor())
        binding.swipeRefresh.setColorSchemeColors(ThemeHelper.instance.getSecondaryColor())
        ThemeHelper.instance.applyColorFilterToProgress(
            binding.progressBar,
            ThemeHelper.instance.getSecondaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        ThemeHelper.instance.applyColorFilterToProgress(
            binding.progressBarMore,
            ThemeHelper.instance.getSecondaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
    }

    private fun onBackClicked(view: View) {
        // When the back stack has an entry, one entry is popped. With an empty back stack, the
        // host activity is finished instead.
        if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0)
            activity?.supportFragmentManager?.popBackStack()
        else {
            activity?.finish()
        }
    }

    /**
     * Shows a themed loading dialog while GenericUtils.shareItem runs in the background for the
     * tapped course.
     */
    override fun onShareCourse(item: CourseItem) {

        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        materialAlertDialogBuilder.setView(AppResources.LayoutIds.dialog_share_loading)
        materialAlertDialogBuilder.setCancelable(true)
        val dialog = materialAlertDialogBuilder.create()

        dialog.show()
        // The lookups come after show(), because the dialog's content view is installed when it is
        // first shown.
        val mainLayout = dialog.findViewById<ConstraintLayout>(AppResources.ViewIds.main_layout)
        val dialogTitle = dialog.findViewById<AppCompatTextView>(AppResources.ViewIds.dialog_title)
        val progressBar = dialog.findViewById<ProgressBar>(AppResources.ViewIds.dialog_progress_bar)

        dialogTitle?.text = getString(AppResources.StringRes.share_dialog_title)

        // A new throwaway ProgressBar is used when the layout has none, so the tint call always
        // gets a non-null view.
        ThemeHelper.instance.applyColorFilterToProgress(
            progressBar ?: ProgressBar(requireContext()),
            ThemeHelper.instance.getSecondaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        mainLayout?.setBackgroundColor(
            ThemeHelper.instance.getFeatureTileColor()
        )
        dialogTitle?.setTextColor(ThemeHelper.instance.getTextFeatureTileColor())
        // Runs on the Default dispatcher in a new scope that is not tied to the fragment's
        // lifecycle.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // Only `item` carries the shared data; every other argument falls back to an empty
                // object when its field is null, and to a plain Activity when the fragment is
                // detached.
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
                // The finally block closes the dialog on the main thread whether sharing succeeded
                // or threw.
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * The viewType comparison ignores case; any value other than "cartPackage" opens the course
     * detail screen.
     */
    override fun onCourseAction(item: CourseItem, viewType: String) {

        if (viewType.equals("cartPackage", true)){
            // Clears the previous selection so the package or cart screen receives only the course
            // fetched now.
            selectedCourse = null
            selectedCourses.clear()

            LoadingDialog.instance.show(requireContext(), true)
            // A null courseId is sent as an empty string; the result arrives in the
            // courseDetailLiveData observer, which also closes the loading dialog.
            courseDetailViewModel.fetchCourseDetail(CommonRequest().apply { courseId = item.courseId ?: "" })
        }
        else{
            val params = CourseParams().apply {
                courseData = item
                // Marks the detail screen's bundle type as "course" and passes the tapped item
                // unchanged.
                typeBundle="course"
            }
            val intent = Intent(requireContext(), CourseDetailActivity::class.java)
            intent.putExtra("course", params )
            startActivity(intent)
        }
    }

}
