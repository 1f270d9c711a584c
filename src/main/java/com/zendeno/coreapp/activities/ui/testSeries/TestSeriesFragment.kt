/*
 * Loads a list of test series through TestSeriesViewModel and shows it in a vertical RecyclerView,
 * or a no-data view, or a locked-package view with a buy button. Most of its state lives in the
 * companion object, which the two newInstance factories fill before the fragment is created, and
 * every instance reads that same shared state. onViewCreated sets up the toolbar and theme,
 * registers the LiveData observer and then calls callApi, which asks for series either by an id
 * list (course mode) or by a type filter. The observer checks the course's packages: with no
 * purchased package the list is shown directly, otherwise each purchased package decides between
 * the list and the locked view.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.GenericUtils
import analytics.ThemeHelper
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.CoursePackageActivity
import com.zendeno.coreapp.activities.ViewMoreActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.test.TestListItem
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesFilter
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TestSeriesBinding
import app.network.Result

/**
 * Implements the adapter's ViewMoreSeries callback, so each TestSeriesSubCategoryAdapter built
 * here can call back into viewMore.
 */
@AndroidEntryPoint
class TestSeriesFragment : Hilt_TestSeriesFragment(), TestSeriesSubCategoryAdapter.ViewMoreSeries {
    /**
     * The value "0" hides the toolbar in onViewCreated; it is saved in the arguments and read back
     * in onCreate.
     */
    var isToolbar: String = ""
    lateinit var binding: TestSeriesBinding
    private val mViewModel: TestSeriesViewModel by viewModels()
    /**
     * Written in the observer for each purchased package, so the last purchased one wins; read
     * when the buy-now button is tapped.
     */
    private var packageID: String = ""
    /**
     * Filled only by the course factory with the course's courseData; copied into courseParams
     * before CoursePackageActivity is opened.
     */
    var courseItems: ArrayList<CourseItem> = arrayListOf()

    /**
     * These fields are shared by all instances, so whichever factory ran last decides what every
     * TestSeriesFragment sees.
     */
    companion object {
        @JvmStatic
        fun newInstance(isToolbarType: String, type: String, where: String): TestSeriesFragment {
            return TestSeriesFragment().apply {
                this.isToolbar = isToolbarType
                TestSeriesFragment.testSeriesType = type
                TestSeriesFragment.fromWhere = where
                // Setting courseData to null before dropping the reference also clears it on the
                // CourseParams object itself, for any other holder of that object.
                TestSeriesFragment.courseParams?.courseData = null
                TestSeriesFragment.courseParams = null
                arguments = Bundle().apply { putString("toolbar", isToolbarType) }
            }
        }

        // Course-mode factory; the shared fields are assigned before the instance exists, so the
        // apply block below already sees them.
        fun newInstance(
            courseParamsData: CourseParams?,
            testSeries: ArrayList<String>?
        ): Fragment {
            TestSeriesFragment.courseParams = courseParamsData
            // A null list stays null and an empty list becomes a fresh empty list; in both cases
            // callApi shows the no-data view without a request.
            TestSeriesFragment.testSeriesList = testSeries?.let { it.ifEmpty { arrayListOf() } }
            // With fromWhere "course" the toolbar is hidden and pull-to-refresh is turned off.
            isFrom = true
            fromWhere = "course"
            return TestSeriesFragment().apply {
                arguments = Bundle()
                // courseData is added only when GenericUtils.isNull reports it present; the !!
                // relies on that check.
                if (isFrom && !GenericUtils.isNull(TestSeriesFragment.courseParams?.courseData)) {
                    courseItems.add(TestSeriesFragment.courseParams?.courseData!!)
                }
                // Kotlin's String?.equals returns false for a null isTypeBundle, so a null value
                // falls through to "test series".
                if (TestSeriesFragment.courseParams?.isTypeBundle.equals("itemBundle")) {
                    TestSeriesFragment.courseParams?.isFromCourseOrBundle = "itemBundle"
                }
                else
                    TestSeriesFragment.courseParams?.isFromCourseOrBundle = "test series"

            }
        }

        var isFrom: Boolean = false
        var courseParams: CourseParams? = null
        private var testSeriesType = ""
        private var fromWhere = ""
        var testSeriesList: ArrayList<String>? = null
    }

    /**
     * Controls the progress dialog flag sent with each request; only the pull-to-refresh path ever
     * sets it to false.
     */
    var isShowProgressDialog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the "toolbar" key is missing, the value set by the factory is kept.
            isToolbar = it.getString("toolbar") ?: isToolbar
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container, since the fragment manager
        // adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.testSeriesLayout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The comparison with "course" ignores case, so course mode always hides the toolbar
        // whatever isToolbar holds.
        if (isToolbar == "0" || fromWhere.equals("course", true)) {
            binding.toolbar.root.visibility = View.GONE
        } else {
            binding.toolbar.textViewHeaderText.text =
                getString(AppResources.StringRes.testSeriesTitle)
            binding.toolbar.root.visibility = View.VISIBLE
            // Apply theme to toolbar
            ThemeHelper.styleToolbar(
                binding.toolbar.toolbar,
                binding.toolbar.textViewHeaderText,
                binding.toolbar.buttonBack
            )
            binding.toolbar.buttonBack.setOnClickListener {
                // If the back stack has an entry, one entry is popped. If nothing could be
                // popped, the hosting activity is finished.
                if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
                    activity?.supportFragmentManager?.popBackStack()
                } else {
                    activity?.finish()
                }
            }
        }
        // The observer is registered before callApi starts the request.
        applyThemeElements()
        observeViewModel()
        callApi()
    }

    /**
     * Colors come from ThemeHelper at the time of the call; they are applied once per view
     * creation.
     */
    private fun applyThemeElements() {
        with(binding) {
            mainLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
            messageText.setTextColor(ThemeHelper.getTextColor())
            noDataLayout.textSearch.setTextColor(ThemeHelper.getTextColor())
            packageDataLayout.textSearch.setTextColor(ThemeHelper.getTextColor())
            ThemeHelper.styleFilledButton(packageDataLayout.buttonBuyNow)
            swipeRefresh.setColorSchemeColors(ThemeHelper.getSecondaryColor())
            ThemeHelper.applyColorFilterToProgress(
                progressBar,
                ThemeHelper.getSecondaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
        }
    }

    private fun callApi() {
        // A fresh request is built on every call, including each refresh, so nothing carries over
        // from an earlier one.
        val testSeriesRequest = TestSeriesRequest()
        val filter = TestSeriesFilter()
        filter.testSeriesType = testSeriesType
        if (fromWhere.equals("course", true)) {
            // Course mode sets no refresh listener, so the list can only load once per view.
            binding.swipeRefresh.isEnabled = false
            // A null or empty id list skips the network call and shows the no-data view at once.
            if (GenericUtils.isEmptyCollection(testSeriesList)) {
                with(binding) {
                    progressBar.visibility = View.GONE
                    messageText.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    noDataLayout.root.visibility = View.VISIBLE
                    noDataLayout.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
                    noDataLayout.lottieAnimation.playAnimation()
                    noDataLayout.textSearch.text = getString(AppResources.StringRes.noDataMessage)
                }
            } else {
                testSeriesRequest.testSeriesIds = testSeriesList
                // Course mode sends visibility "1" with the ids, while the filter branch below
                // sends "0".
                testSeriesRequest.visibility = "1"
                mViewModel.getTestSeries(testSeriesRequest, isShowProgressDialog)
            }


        } else {
            testSeriesRequest.filter = filter
            testSeriesRequest.visibility = "0"

            //for pull to refresh of tab
            binding.swipeRefresh.setOnRefreshListener {
                val mainHandler = Handler(Looper.getMainLooper())
                // Trace: on the first pull, callApi still reads isShowProgressDialog as true and
                // only afterwards is it set to false; from the second pull on, requests go out
                // with false.
                mainHandler.postDelayed({
                    callApi()
                    isShowProgressDialog = false
                }, 500)
            }
            mViewModel.getTestSeries(testSeriesRequest, isShowProgressDialog)

        }


    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Empty and
        // Failure change nothing, leaving the progress bar and any refresh spinner as they are.
        mViewModel.getTestSeriesLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Empty -> {

                }


                is Result.Success -> {
                    // Only Success stops the pull-to-refresh spinner.
                    if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false

                    // courseParams is null outside course mode, so this is null and the plain list
                    // branch is taken.
                    val coursePackageLists = courseParams?.courseData?.packages
                    // Example: purchased values "0" and "0" give false, and one "1" gives true; a
                    // null list gives null.
                    val isPurchased = coursePackageLists?.any { it?.purchased == "1" }

                    // Taken when there are no packages or none is purchased; the response list is
                    // shown without any feature check.
                    if (coursePackageLists == null || isPurchased != true) {
                        Log.e("courseItem", "no==")
                        val testSeriesData = response.data.data
                        val testList = testSeriesData?.testList
                        // A null testList leaves every view unchanged.
                        if (testList != null) {
                            if (!GenericUtils.isEmptyCollection(testList)) {
                                with(binding) {
                                    packageDataLayout.root.visibility = View.GONE
                                    progressBar.visibility = View.GONE
                                    messageText.visibility = View.GONE
                                    recyclerView.visibility = View.VISIBLE
                                    noDataLayout.root.visibility = View.GONE
                                }

                                // A new adapter is built on every successful response; the
                                // fragment is passed as the view-more callback.
                                val subCategoryAdapter = TestSeriesSubCategoryAdapter(
                                    courseParams,
                                    requireContext(),
                                    testList,
                                    fromWhere,
                                    this,
                                    courseParams?.courseData,
                                    isFrom
                                )
                                with(binding.recyclerView) {
                                    adapter = subCategoryAdapter
                                    layoutManager =
                                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                                }
                            } else {
                                with(binding) {
                                    packageDataLayout.root.visibility = View.GONE
                                    progressBar.visibility = View.GONE
                                    messageText.visibility = View.GONE
                                    recyclerView.visibility = View.GONE
                                    noDataLayout.root.visibility = View.VISIBLE
                                    noDataLayout.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
                                    noDataLayout.lottieAnimation.playAnimation()
                                    noDataLayout.textSearch.text =
                                        getString(AppResources.StringRes.noDataMessage)
                                }
                            }
                        }
                    } else {
                        // Each package is visited; for a package that is not purchased,
                        // return@innerLoop ends only that lambda call, which acts as a continue.
                        coursePackageLists.forEach innerLoop@{ innerPackage ->
                            when {
                                // purchased package: show tests only if it includes the test series feature
                                innerPackage?.purchased == "1" -> {
                                    // With several purchased packages, each one redraws the views
                                    // in turn and the last one processed decides what stays on
                                    // screen.
                                    packageID = innerPackage.id.toString()
                                    val packageDataList = innerPackage.packageData ?: arrayListOf()
                                    var isExists = false
                                    // Looks for a feature that is enabled ("1", case ignored) and
                                    // whose slug, lowercased, is "test_series".
                                    packageDataList.forEach outerLoop@{ packageData ->
                                        if (packageData?.isEnabled.equals("1", true)
                                            && "test_series" == packageData?.featureSlug?.lowercase()
                                        ) {
                                            isExists = true
                                            // This returns only from the current lambda call, so
                                            // forEach goes on with the next item, but isExists
                                            // stays true once set.
                                            return@outerLoop
                                        }
                                    }

                                    // No enabled test_series feature: the locked animation and
                                    // no-package message replace the list.
                                    if (!isExists) {
                                        with(binding) {
                                            progressBar.visibility = View.GONE
                                            messageText.visibility = View.GONE
                                            noDataLayout.root.visibility = View.GONE
                                            packageDataLayout.textSearch.text =
                                                getString(AppResources.StringRes.noPackageMessage)
                                            packageDataLayout.lottieAnimation.setAnimation(
                                                AppResources.Animations.lockedAnimation
                                            )
                                            packageDataLayout.lottieAnimation.playAnimation()
                                            packageDataLayout.root.visibility = View.VISIBLE
                                        }

                                        // For item bundles the button shows a toast and does not
                                        // open the package screen.
                                        if (courseParams?.isTypeBundle.equals("itemBundle")) {
                                            binding.packageDataLayout.buttonBuyNow.setOnClickListener {
                                                Toast.makeText(
                                                    requireContext(),
                                                    "" + getString(AppResources.StringRes.unavailableMessage),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        } else {
                                            binding.packageDataLayout.buttonBuyNow.setOnClickListener {
                                                courseParams?.courseData = courseParams?.courseData
                                                // courseItems and the current packageID are written
                                                // into the shared courseParams, which then travels
                                                // as the "course" extra.
                                                courseParams?.courseItems = courseItems
                                                courseParams?.packageID = packageID
                                                // productType is fixed to "course" for this purchase
                                                // flow.
                                                courseParams?.productType = "course"
                                                val intent = Intent(
                                                    requireContext(),
                                                    CoursePackageActivity::class.java
                                                )
                                                intent.putExtra("course", courseParams)
                                                startActivity(intent)
                                            }
                                        }
                                    } else {
                                        // The feature is present, so the same list or no-data
                                        // logic as the unpurchased branch runs.
                                        with(binding) {
                                            val testSeriesData = response.data.data
                                            val testList = testSeriesData?.testList
                                            if (testList != null) {
                                                if (!GenericUtils.isEmptyCollection(testList)) {
                                                    progressBar.visibility = View.GONE
                                                    messageText.visibility = View.GONE
                                                    recyclerView.visibility = View.VISIBLE
                                                    noDataLayout.root.visibility = View.GONE
                                                    // Inside with(binding), this refers to the binding,
                                                    // so the fragment is named explicitly as the
                                                    // callback.
                                                    val subCategoryAdapter =
                                                        TestSeriesSubCategoryAdapter(
                                                            courseParams,
                                                            requireContext(),
                                                            testList,
                                                            fromWhere,
                                                            this@TestSeriesFragment,
                                                            courseParams?.courseData,
                                                            isFrom
                                                        )
                                                    with(binding.recyclerView) {
                                                        adapter = subCategoryAdapter
                                                        layoutManager = LinearLayoutManager(
                                                            requireContext(),
                                                            RecyclerView.VERTICAL,
                                                            false
                                                        )
                                                    }
                                                } else {
                                                    progressBar.visibility = View.GONE
                                                    messageText.visibility = View.GONE
                                                    recyclerView.visibility = View.GONE
                                                    noDataLayout.root.visibility = View.VISIBLE
                                                    noDataLayout.lottieAnimation.setAnimation(
                                                        AppResources.Animations.noDataAnimation
                                                    )
                                                    noDataLayout.lottieAnimation.playAnimation()
                                                    noDataLayout.textSearch.text =
                                                        getString(AppResources.StringRes.noDataMessage)
                                                }
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    // Skips packages whose purchased value is not "1".
                                    return@innerLoop
                                }
                            }
                        }
                    }
                }

                is Result.Failure -> {

                }

                else -> {}
            }
        }

    }


    /**
     * Called by the adapter for an item; the series topic is combined with the shared fromWhere
     * and testSeriesType, then ViewMoreActivity is opened with type "moreSeriesList".
     */
    override fun viewMore(item: TestListItem) {
        val seriesParams = TestParams().apply {
            this.seriesTypeName = item.topic
            this.fromWhere = TestSeriesFragment.fromWhere
            this.testSeriesType = TestSeriesFragment.testSeriesType

        }
        val intent = Intent(requireContext(), ViewMoreActivity::class.java)
        intent.putExtra("type", "moreSeriesList")
        intent.putExtra("seriesParams", seriesParams)
        startActivity(intent)

    }
}
