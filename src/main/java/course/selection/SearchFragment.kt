/*
 * Shows a course search screen. Text typed into the search field schedules a delayed search
 * request through SearchViewModel, and that view model's LiveData refills the searchResults list
 * that CourseListAdapter displays. Taps from the adapter go one of two ways: they fetch course
 * details through CourseDetailViewModel and then open a package or cart screen, or they log a view
 * and open the course detail screen. Sharing shows a progress dialog while GenericUtils.shareItem
 * runs on an IO coroutine. The binding must be inflated in onCreateView before onViewCreated sets
 * up theming, observers, the adapter and the text watcher.
 */
package course.selection

import base.BaseFragment
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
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
import app.databinding.SearchBinding
import app.network.Result
import analytics.AnalyticsEvents
import analytics.GenericUtils
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint
import com.zendeno.coreapp.AppResources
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
import com.zendeno.coreapp.viewmodel.SearchViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dialogs.LoadingDialog

/**
 * Implements both adapter callbacks, so the adapter built in onViewCreated receives this fragment
 * as both its action listener and its share listener.
 */
@AndroidEntryPoint
class SearchFragment : BaseFragment(), CourseListAdapter.CourseActionListener, CourseListAdapter.ShareListener {

    // View Models
    private val searchViewModel: SearchViewModel by viewModels()
    /**
     * Scoped to this fragment; its courseDetail LiveData drives navigation after a "cartPackage"
     * action.
     */
    private val courseDetailViewModel: CourseDetailViewModel by viewModels()
    private lateinit var searchAdapter: CourseListAdapter
    /**
     * Read only in onShareCourse, where a null is replaced by a new default instance before being
     * passed to shareItem; the same holds for bundleList, bookDetails and testParameters.
     */
    var seminar: SeminarCategoryList?=null
    private var bundleList: BundleList?=null
    var bookDetails:BookDetails?=null
    var testParameters: TestParams?=null
    /**
     * Holds the course from the latest course-detail response; onCourseAction resets it to null
     * before each new fetch.
     */
    private var selectedCourse: CourseItem?=null
    /**
     * Filled in onViewCreated by parsing the "app_config" object stored in the view model's tinyDB
     * with Gson.
     */
    var appConfig:AppConfig?=null

    // View Binding
    lateinit var binding: SearchBinding

    // Array Lists
    private val searchResults = ArrayList<CourseItem>()
    /**
     * Collects the course returned by the detail request so it can be passed on in CourseParams;
     * it is cleared before every fetch.
     */
    private var courseItems = ArrayList<CourseItem>()
    /**
     * Stamped each time the query reaches more than two trimmed characters, and compared against
     * the clock when searchRunnable runs.
     */
    private var lastSearchTime: Long = 0
    private val searchDelayMillis = 500L
    /**
     * Bound to the main looper, so the delayed search runs on the UI thread, where reading the
     * binding is allowed.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * A single Runnable instance is posted for every qualifying keystroke.
     */
    private val searchRunnable = Runnable {
        performSearch()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SearchFragment().apply {
            arguments = Bundle()
        }
    }

    // Runs the search for the current query once the debounce delay has passed
    private fun performSearch() {
        // Because the delay is added and then 500 is subtracted, the check reduces to now >
        // lastSearchTime. For example, a keystroke at t=1000 posts the runnable for about t=1500,
        // and 1500 > 1000 passes. The query is read when the runnable runs, so it uses the latest
        // text rather than the text at posting time.
        if (System.currentTimeMillis() > lastSearchTime + searchDelayMillis - 500 && binding.edtSearch.text.toString().isNotEmpty()) {
            val purchasedCourseRequest = PurchasedCourseRequest().apply {
                searchString = binding.edtSearch.text.toString()
            }
            searchViewModel.fetSearchCourseList(purchasedCourseRequest, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_search, container, false)

        return binding.root
    }

    /**
     * Every list change in this method and its listeners refreshes the whole adapter instead of
     * notifying ranges.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Style Toolbar
        ThemeHelper.styleToolbar(
            binding.searchToolbar.toolbar,
            binding.searchToolbar.textViewHeaderText,
            binding.searchToolbar.buttonBack
        )

        // Apply Theme Elements
        applyThemeElements()

        // Initialize UI
        binding.progressSearch.visibility = View.GONE
        binding.textViewLoading.visibility = View.GONE
        binding.searchToolbar.textViewHeaderText.text = getString(AppResources.StringRes.search_title)
        // Before any typing, the no-data layout shows the idle animation and the search prompt.
        binding.layoutNoData.root.visibility = View.VISIBLE
        binding.layoutNoData.lottieAnimation.playAnimation()
        binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.search_idle)
        binding.layoutNoData.textSearch.text = getString(AppResources.StringRes.search_prompt)
        binding.layoutNoData.lottieAnimation.playAnimation()

        // Set Click Listeners
        binding.searchToolbar.buttonBack.setOnClickListener { view ->
            handleBackClick(view)
        }

        // Load Data from SearchViewModel
        appConfig = Gson().fromJson(searchViewModel.tinyDB.getObject("app_config").toString(), AppConfig::class.java)

        // Observe view model results
        observeViewModel()
        binding.searchRecycleViewCourses.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Without an item animator, the full refreshes on each search redraw without change
        // animations.
        binding.searchRecycleViewCourses.itemAnimator = null
        // The adapter receives searchResults itself, so clearing or filling that list and then
        // calling notifyDataSetChanged updates the screen.
        searchAdapter =
            CourseListAdapter(requireContext(), searchResults, this, this)
        binding.searchRecycleViewCourses.adapter = searchAdapter
        searchAdapter.notifyDataSetChanged()

        // Watcher
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A blank query (empty or whitespace only) drops the results and restores the idle
                // prompt. Non-blank text of one or two trimmed characters falls through both
                // branches and changes nothing.
                if (s?.isBlank() == true) {
                    searchResults.clear()
                    searchAdapter.notifyDataSetChanged()
                    binding.layoutNoData.root.visibility = View.VISIBLE
                    binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.search_idle)
                    binding.layoutNoData.lottieAnimation.playAnimation()
                    binding.searchRecycleViewCourses.visibility = View.GONE
                    binding.layoutNoData.textSearch.text = getString(AppResources.StringRes.search_prompt)
                } else if ((s?.trim()?.length ?: 0) > 2) {
                    // A search needs more than two characters after trimming. For example, " ab "
                    // trims to 2 and is ignored, while " abc" trims to 3 and schedules a search.
                    lastSearchTime = System.currentTimeMillis()
                    searchAdapter.notifyDataSetChanged()
                    searchResults.clear()
                    // The search fires searchDelayMillis (500 ms) later, and the results list is
                    // shown right away, empty, while the request is pending.
                    handler.postDelayed(searchRunnable, searchDelayMillis)
                    binding.layoutNoData.root.visibility = View.GONE
                    binding.searchRecycleViewCourses.visibility = View.VISIBLE
                    binding.layoutNoData.lottieAnimation.pauseAnimation()
                }
            }
        })
    }

    private fun handleBackClick(view: View) {
        // When the back stack has an entry, one entry is popped. With nothing to pop, the host
        // activity finishes.
        if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
            activity?.supportFragmentManager?.popBackStack()
        } else {
            activity?.finish()
        }
    }

    /**
     * Colors the prompt and loading text, and tints the progress bar with the theme's secondary
     * color.
     */
    private fun applyThemeElements() {
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.getTextColor())
        binding.textViewLoading.setTextColor(ThemeHelper.getTextColor())
        ThemeHelper.applyColorFilterToProgress(
            binding.progressSearch,
            ThemeHelper.getSecondaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the binding is not touched afterwards.
        searchViewModel.getSearchResults().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Empty -> {
                    // Empty acts as the loading state: it shows the spinner and loading text and
                    // hides the no-data layout.
                    if (!GenericUtils.isNull(it)) {
                        binding.progressSearch.visibility = View.VISIBLE
                        binding.textViewLoading.visibility = View.VISIBLE
                        binding.layoutNoData.root.visibility = View.GONE
                    }
                }

                is Result.Success -> {
                    binding.progressSearch.visibility = View.GONE
                    binding.textViewLoading.visibility = View.GONE
                    // A null response body or a null course list both lead to the no-results
                    // branch through isEmptyCollection.
                    val courseList = it.data.data?.courseList
                    if (!GenericUtils.isEmptyCollection(courseList)) {
                        searchResults.clear()
                        // Replaces the previous results entirely instead of appending to them.
                        searchResults.addAll(courseList ?: arrayListOf())
                        searchAdapter.notifyDataSetChanged()
                    } else {
                        binding.progressSearch.visibility = View.GONE
                        // Swaps the idle animation and prompt for the no-results animation and
                        // message.
                        binding.layoutNoData.root.visibility = View.VISIBLE
                        binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.no_results)
                        binding.layoutNoData.textSearch.text = getString(AppResources.StringRes.no_results_found)
                        binding.layoutNoData.lottieAnimation.playAnimation()
                    }
                }

                is Result.Failure -> {
                    binding.progressSearch.visibility = View.GONE
                    binding.textViewLoading.visibility = View.GONE
                    // On failure, the spinner is hidden and a toast is shown, while the current
                    // list is left as it is.
                    Toast.makeText(requireContext(), getString(AppResources.StringRes.request_failed), Toast.LENGTH_SHORT).show()
                }

            }
        }

        // Answers a "cartPackage" action. The loading dialog shown in onCourseAction is hidden
        // here on both success and failure.
        courseDetailViewModel.courseDetail.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    LoadingDialog.hide()
                    selectedCourse = it.data.data?.candidateCourseDetails
                    // Since courseItems was cleared before the fetch, it normally holds just this
                    // course.
                    selectedCourse?.let { course -> courseItems.add(course) }
                    // A course with packages opens the package screen and carries courseData. A
                    // course without packages goes straight to the cart with packageID "main" and
                    // only the item list.
                    if (selectedCourse?.packages?.isNotEmpty() == true) {
                        val courseParams = CourseParams()
                        courseParams.courseData = selectedCourse
                        courseParams.courseItems = courseItems
                        courseParams.productType = "package"
                        val intent = Intent(
                            requireContext(),
                            CoursePackageActivity::class.java
                        ).apply { putExtra("course", courseParams) }
                        startActivity(intent)
                    } else {
                        val courseParams = CourseParams()
                        courseParams.productType = "course"
                        courseParams.courseItems = courseItems
                        courseParams.packageID = "main"
                        val intent = Intent(
                            requireContext(),
                            CourseCartActivity::class.java
                        ).apply { putExtra("course", courseParams) }
                        startActivity(intent)
                    }
                }

                is Result.Empty -> {}

                is Result.Failure -> {
                    LoadingDialog.hide()
                }
            }
        }
    }

    override fun onShareCourse(item: CourseItem) {
        // The dialog is shown before its views are looked up, because AlertDialog builds its
        // content view during show.
        val popupView = MaterialAlertDialogBuilder(requireContext()).apply {
            setView(AppResources.LayoutIds.dialog_share_progress)
            setCancelable(true)
        }.create()
        popupView.show()

        val behavior = popupView.findViewById<ConstraintLayout>(AppResources.ViewIds.layout_share_dialog)
        val popupText = popupView.findViewById<AppCompatTextView>(AppResources.ViewIds.text_share_message)
        val popupProgressBar = popupView.findViewById<ProgressBar>(AppResources.ViewIds.progress_share)
        popupText?.text = getString(AppResources.StringRes.share_in_progress)


        // When the progress bar is not found, a throwaway ProgressBar is passed so the theming
        // call still gets a non-null view.
        ThemeHelper.applyColorFilterToProgress(
            popupProgressBar ?: ProgressBar(requireContext()),
            ThemeHelper.getSecondaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        behavior?.setBackgroundColor(ThemeHelper.getFeatureTileColor())
        popupText?.setTextColor(ThemeHelper.getTextFeatureTileColor())

        // The share runs on a new IO scope. The finally block switches to Main to dismiss the
        // dialog whether shareItem returned or threw.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Only the tapped course item is specific here; every other argument falls back to
                // a new default object when its field is null.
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
            }catch (e:Exception){
                e.printStackTrace()
                popupView.dismiss()
            } finally { withContext(Dispatchers.Main) { popupView.dismiss() } }
        }
    }

    /**
     * The viewType is matched ignoring case. Only "cartPackage" triggers the detail fetch, and any
     * other value opens the detail screen.
     */
    override fun onCourseAction(item: CourseItem, viewType: String) {
        if (viewType.equals("cartPackage", ignoreCase = true)){
            // Resets the state that the courseDetail observer builds on, so a result never mixes
            // with an earlier selection.
            selectedCourse = null
            courseItems.clear()
            LoadingDialog.show(requireContext(), true)
            val commonRequest = CommonRequest().apply {
                // A null courseId is sent as an empty string rather than skipping the request.
                courseId = item.courseId.orEmpty()
            }
            courseDetailViewModel.fetchCourseDetail(commonRequest)
        }else {
            // Logs the view through AnalyticsEvents with the shared tinyDB before navigating.
            AnalyticsEvents.logCourseView(item, searchViewModel.tinyDB)
            val courseParams = CourseParams()
            courseParams.courseData = item
            // The detail screen receives the tapped item directly, with typeBundle set to
            // "course".
            courseParams.typeBundle = "course"
            val intent = Intent(requireContext(), CourseDetailActivity::class.java).apply {
                putExtra("course", courseParams)
            }
            startActivity(intent)
        }
    }
}
