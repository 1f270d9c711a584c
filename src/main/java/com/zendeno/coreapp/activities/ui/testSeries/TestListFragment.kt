/*
 * Shows a paged list of tests for one test series, ten per page, and opens a chosen test. Each
 * page the view model returns is placed with free tests ahead of paid ones, appended to testList,
 * and shown through testAdapter. The scroll listener asks for the next page, and pageNum,
 * isLoading and hasMorePages guard it. When the adapter calls startTest, a login request goes out.
 * Its response fills moduleId, authToken and testParameters, then asks for the question module.
 * That response stores the modules through insertModules and opens TestResultActivity or
 * TestListActivity, with isFromResult choosing which one.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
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
import analytics.AnalyticsEvents
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.TestListBinding
import app.di.fragment.Language
import app.moduledb.TestModuleEntity
import app.network.Result
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.TestListActivity
import com.zendeno.coreapp.activities.TestResultActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.test.LoginRequestData
import com.zendeno.coreapp.data.remote.model.test.LoginTestRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModelData
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleDataItem
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleRequest
import com.zendeno.coreapp.data.remote.model.test.TestItems
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSeriesFilter
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.AndroidEntryPoint
import dialogs.LoadingDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Fragment for displaying and managing a list of test series items.
 */
@AndroidEntryPoint
class TestListFragment : Hilt_TestListFragment(), TestListAdapter.StartTest {

    /**
     * Set in onCreateView. Any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TestListBinding
    /**
     * Scoped to this fragment. Its three LiveData streams are observed in observeViewModel, and
     * each request made here is answered through one of them.
     */
    val mViewModel: TestSeriesViewModel by viewModels()
    /**
     * Built in onViewCreated, which runs before onResume, so the notifyDataSetChanged call in
     * onResume finds it set.
     */
    private lateinit var testAdapter: TestListAdapter
    /**
     * Every loaded page is added here. It is cleared only when a non-empty page arrives while
     * pageNum is 1.
     */
    private var testList: ArrayList<TestItems> = arrayListOf()
    /**
     * Set to true by the scroll listener just before it asks for the next page, and cleared on
     * success, on an empty page or on failure. While it is true, scrolling asks for no further
     * page.
     */
    private var isLoading: Boolean = false
    /**
     * Filled from the comma-separated allowedModules of the login response, then sent to
     * fetchModulesByIds and in QuestionModuleRequest.
     */
    var moduleId: ArrayList<String> = arrayListOf()
    /**
     * One-based. The request offset is (pageNum - 1) * pageSize, so page 3 starts at offset 20.
     */
    var pageNum: Int = 1
    /**
     * Becomes false when a page comes back with fewer than 10 items or empty, and the scroll
     * listener then stops paging.
     */
    private var hasMorePages: Boolean = true
    /**
     * Set to true by login code 5001 and to false by code 200. It decides whether the
     * question-module response opens TestResultActivity or TestListActivity.
     */
    private var isFromResult: Boolean = false
    var course: CourseItem? = null
    var courseItems: ArrayList<CourseItem> = ArrayList()
    /**
     * Read from the "test" argument in onCreate. The login and question-module responses fill it
     * in, and it is sent as the "test" extra to the next activity.
     */
    var testParameters: TestParams? = null
    private var testItemData: TestItems? = null
    /**
     * Holds the testType passed to startTest, the same value as testReAttempt, and is used as the
     * test type in the analytics calls.
     */
    private var isFreeOrPaid: String? = null
    var isPurchased: String? = null
    private var authToken: String? = null
    var isShowProgressDialog: Boolean = true
    /**
     * Holds the server testCount as text. If the count is missing it becomes "null", toIntOrNull
     * turns that into 0, and the scroll listener then asks for no more pages.
     */
    var totalItems: String = "0"
    /**
     * Used for limit and offset. The hasMorePages check in the observer compares the page size
     * with the literal 10, which matches this value.
     */
    val pageSize: Int = 10
    private var testIns: String? = null
    private var generalIns: String? = null
    private var userName: String? = null
    private var password: String? = null
    private var totalCount: Int = 0
    /**
     * Set from the testType in startTest. Only the value "test re attempt", compared without
     * regard to case, sends the 5001 path to the re-attempt screen.
     */
    private var testReAttempt: String = "Main"
    private var updatePosition: Int = -1
    var allowedModules : String? = null
    /**
     * Taken from item.moduleNext, or 0 when that is null, and passed on as isModuleNext.
     */
    var moduleNext :Int = 0
    /**
     * The raw list of language codes from the question-module response, which may repeat codes.
     * availableLanguages keeps the distinct ones.
     */
    private var allLanguage :List<String>? = null
    private var languagesList: List<Language> = arrayListOf()
    private var availableLanguages: List<String>? = null
    private var languageId: String = "en"
    /**
     * Taken from the selected item. The value "4" picks the "test resume" analytics label over
     * "test start".
     */
    private var isCompleted : String? = null
    /**
     * Maps a language code to its name. It is filled from every test-list page and never cleared,
     * so a later page overwrites the name of a code it repeats. A null code is stored under "".
     */
    private val languageMap: MutableMap<String, String> = mutableMapOf()


    /**
     * Apply theme elements to views based on the current theme.
     */
    private fun applyThemeElements() {
        // Called from onViewCreated once the view exists. All colours come from ThemeHelper's
        // current theme.
        binding.apply {
            mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())

            layoutNoData.textSearch.setTextColor(ThemeHelper.getTextColor())

            textViewMessage.setTextColor(ThemeHelper.getTextColor())
            textFreeTest.setTextColor(ThemeHelper.getPrimaryColor())

            // Both the first-load and the load-more progress bars get the secondary colour, using
            // the SRC_ATOP filter mode.
            ThemeHelper.applyColorFilterToProgress(
                progressBar,
                ThemeHelper.getSecondaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
            ThemeHelper.applyColorFilterToProgress(
                progressBarMore,
                ThemeHelper.getSecondaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP
            )
        }
    }

    /**
     * Call API to fetch the list of tests.
     */
    private fun callApi() {
        val filter = TestSeriesFilter().apply {
            // This is null when testParameters or its testSeriesItem is missing.
            testsettingsid = testParameters?.testSeriesItem?.testSeriesId
        }
        val requestBody = TestSeriesRequest().apply {
            this.filter = filter
            limit = pageSize.toString()
            // Page 1 gives offset 0 and page 2 gives offset 10, with limit 10 each time.
            offset = ((pageNum - 1) * pageSize).toString()
        }
        // The result comes back through the getTestListLiveData observer.
        mViewModel.getTestList(requestBody, isShowProgressDialog)
    }

    /**
     * Call API to fetch question module details.
     */
    private fun callQuestionApi() {
        val requestBody = QuestionModuleRequest().apply {
            // The auth token is set on the outer request and again on its data object.
            token = authToken
            data = QuestionModelData().apply {
                token = authToken
                // The qualified this is needed because QuestionModelData has its own moduleId, and
                // this passes the fragment's list to it.
                moduleId = this@TestListFragment.moduleId
            }
        }
        // The result comes back through the getQuestionModuleLiveData observer.
        mViewModel.getQuestionModule(requestBody, isShowProgressDialog)
    }

    /**
     * Load additional test data for pagination.
     *
     * @param pageNum Page number to load
     */
    private fun getTestDataData(pageNum: Int) {
        // This bar is hidden again by the test-list observer on a full page, an empty page or a
        // failure.
        binding.progressBarMore.visibility = View.VISIBLE
        // Same offset formula as callApi. The scroll listener passes in the pageNum it has already
        // raised, so page 2 gives offset 10.
        val offset = (pageNum - 1) * pageSize
        val filter = TestSeriesFilter().apply {
            testsettingsid = testParameters?.testSeriesItem?.testSeriesId
        }
        TestSeriesRequest().apply {
            this.filter = filter
            limit = pageSize.toString()
            this.offset = offset.toString()
            // The request is sent from inside apply, with this being the new TestSeriesRequest.
            mViewModel.getTestList(this, isShowProgressDialog)
        }
    }

    /**
     * Build the language list from the available language codes using the code-to-name mapping.
     */
    private fun languageData() {
        // languagesList is rebuilt on each call, and languageId is set to the code of its first
        // language.
        languagesList = arrayListOf()
        languageId = "en"
        // A null list is treated as empty, which leaves languagesList empty and languageId as
        // "en".
        val languages = availableLanguages ?: emptyList()
        for (language in languages) {
            val languageName = languageMap[language]
            // A code with no name in languageMap is skipped. For example, available ["en","hi"]
            // with only "en" mapped gives one Language.
            if (languageName != null) {
                val languageItem = Language().apply {
                    languageCode = language
                    this.languageName = languageName
                }
                // List plus creates a new list on each pass, so languagesList is replaced, not
                // changed in place.
                languagesList = languagesList + languageItem
            }
        }

        if (!GenericUtils.isEmptyCollection(languagesList)) {
            // The template turns a null code into the text "null".
            languageId = "${languagesList[0].languageCode}"
        }
    }

    /**
     * Observe ViewModel LiveData for updates.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so the observer goes away with the view and is
        // registered again with each new view.
        mViewModel.getTestListLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    LoadingDialog.hide()  // Always hide on success
                    val testListResponse = result.data.data
                    val testListData = testListResponse?.testList
                    // When testList is null the branch does nothing, so the progress views and the
                    // paging flags keep their state.
                    if (testListData != null) {
                        if (!GenericUtils.isEmptyCollection(testListData)) {
                            if (pageNum == 1) {
                                // Only page 1 replaces the list. Later pages add to it.
                                testList.clear()
                            }
                            // Fills languageMap before the user picks a test, because languageData
                            // reads this map later.
                            result.data.data?.languages?.forEach { language ->
                                if (language != null) {
                                    val code = language.languageCode ?: ""
                                    val name = language.languageName ?: ""
                                    languageMap[code] = name
                                }
                            }


                            // The template gives "null" when testCount is missing.
                            totalItems = "${result.data.data?.testCount}"

                            // Hide loading indicators
                            binding.progressBarMore.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.textViewMessage.visibility = View.GONE
                            binding.recyclerTest.visibility = View.VISIBLE

                            // Show counters
                            binding.textFreeTest.visibility = View.VISIBLE
                            binding.textTotalTest.visibility = View.VISIBLE

                            // Hide no data layout
                            binding.layoutNoData.root.visibility = View.GONE

                            // Group all tests by their payment status
                            val groupedTests = testListData.groupBy { it?.isPaid }

                            val paidTests = groupedTests["1"] ?: emptyList()
                            val unpaidTests = groupedTests["0"] ?: emptyList()

                            // Free tests (isPaid = 0) first, followed by paid tests (isPaid = 1)
                            val combinedList =  unpaidTests + paidTests
                            testList.addAll(combinedList )
                            Log.e("combinedList" , "$testList")

                            isLoading = false
                            hasMorePages = testListData.size == 10  // If we got full page, assume there are more
                            // The whole list is redrawn because items were cleared and appended
                            // without tracking positions.
                            testAdapter.notifyDataSetChanged()

                            // Update total test count
                            binding.textTotalTest.text = getString(AppResources.StringRes.totalTestLabel) +
                                    " ${result.data.data?.testCount}"

                            // Count free tests
                            totalCount = 0
                            // The count runs over the whole accumulated testList, not just this
                            // page, so the label shows every free test loaded so far.
                            for (test in testList) {
                                if (test?.isPaid == "0") {
                                    totalCount += 1
                                }
                            }



                            if (totalCount > 0) {
                                binding.textFreeTest.text = getString(AppResources.StringRes.freeTestLabel) + ": $totalCount"
                            } else {
                                binding.textFreeTest.text = getString(AppResources.StringRes.freeTestLabel) + ": 0"
                            }
                        } else {
                            // Handle empty list case
                            isLoading = false
                            // An empty page stops further paging. On page 1 it shows the no-data
                            // layout in place of the list.
                            hasMorePages = false

                            binding.progressBarMore.visibility = View.GONE
                            binding.progressBar.visibility = View.GONE
                            binding.textViewMessage.visibility = View.GONE

                            // On later pages an empty result leaves the rows already loaded on
                            // screen.
                            if (pageNum == 1) {
                                binding.textTotalTest.visibility = View.GONE
                                binding.textFreeTest.visibility = View.GONE
                                binding.recyclerTest.visibility = View.GONE
                                binding.layoutNoData.root.visibility = View.VISIBLE

                                binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
                                binding.layoutNoData.lottieAnimation.playAnimation()
                                // The empty-list screen shows the somethingWentWrong string as its
                                // message.
                                binding.layoutNoData.textSearch.text = getString(AppResources.StringRes.somethingWentWrong)
                            }
                        }
                    }
                }

                is Result.Empty -> {
                    // Do nothing on empty
                }
                is Result.Failure -> {
                    // A failed page load clears isLoading and steps pageNum back so the page can
                    // be requested again. hasMorePages is kept.
                    if (isLoading) {
                        isLoading = false
                        // The guard keeps pageNum at 1 or more. If scrolling raised it to 3 and
                        // the load failed, it goes back to 2, and the next scroll asks for page 3
                        // again.
                        if (pageNum > 1) pageNum -= 1
                    }
                    binding.progressBarMore.visibility = View.GONE
                    LoadingDialog.hide()
                    // Every failure shows this toast, including a failed first load where no page
                    // was being added.
                    Toast.makeText(requireContext(), getString(AppResources.StringRes.somethingWentWrong), Toast.LENGTH_LONG).show()
                }
            }
        }

        // Answers the getTestLogin call made in startTest.
        mViewModel.getTestLoginLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Success -> {
                    // Code 200 leads to the instruction screen and code 5001 to the result screen.
                    // Any other code changes nothing and hides no dialog.
                    if(response.data.code == 200){
                        // The dialog stays up until the question-module observer hides it.
                        LoadingDialog.show(requireContext(), true)
                        allowedModules = "${response.data.data?.testData?.allowedModules}"
                        moduleId.clear()
                        // "m1,m2," splits into ["m1","m2",""], and dropLastWhile removes the
                        // trailing empty entry, leaving ["m1","m2"].
                        moduleId.addAll(allowedModules?.split(",".toRegex())?.dropLastWhile { it.isEmpty() } ?: emptyList())
                        // The template stores "null" if the token is missing. The 5001 branch
                        // stores the nullable value as it is.
                        authToken = "${response.data.data?.authToken}"

                        testParameters?.testItem = testItemData
                        testParameters?.testType = isFreeOrPaid
                        testParameters?.moduleId = allowedModules
                        testIns = response.data.data?.testData?.testInstruction
                        // Only the first instruction's text is kept, and it becomes "null" when
                        // there is none.
                        generalIns = "${response.data.data?.testData?.instructions?.firstOrNull()?.instruction}"
                        testParameters?.authTestToken = "${response.data.data?.authToken}"
                        testParameters?.testDuration = "${response.data.data?.testData?.testDuration}"
                        testParameters?.moduleListItem = response.data.data?.moduleData?.toMutableList()
                        // Both this call and callQuestionApi use moduleId, so it must be filled
                        // first. callQuestionApi also reads authToken, set just above.
                        mViewModel.fetchModulesByIds(moduleId)
                        callQuestionApi()
                        isFromResult = false

                        Log.e("allowedModules", "${response.data.data?.testData?.allowedModules}")
                    }else if (response.data.code== 5001){
                        LoadingDialog.show(requireContext(), true)
                        allowedModules = "${response.data.data?.testData?.allowedModules}"
                        moduleId.clear()
                        moduleId.addAll(allowedModules?.split(",".toRegex())?.dropLastWhile { it.isEmpty() } ?: emptyList())
                        testParameters?.moduleId = allowedModules
                        // Setting this before callQuestionApi makes the question-module response
                        // go to TestResultActivity.
                        isFromResult = true
                        mViewModel.fetchModulesByIds(moduleId)
                        authToken = response.data.data?.authToken

                        testParameters?.testItem = testItemData
                        testParameters?.moduleId = allowedModules
                        testParameters?.authTestToken = "${response.data.data?.authToken}"
                        callQuestionApi()

                    }

                }
                is Result.Empty -> Unit
                is Result.Failure -> {
                    LoadingDialog.hide()
                    Toast.makeText(requireContext(), getString(AppResources.StringRes.errorOccurred), Toast.LENGTH_LONG).show()
                }
            }
        }
        // Answers callQuestionApi from either login branch and decides which activity opens.
        mViewModel.getQuestionModuleLiveData().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Success -> {
                    val responseCode = response.data
                    LoadingDialog.hide()
                    if (responseCode.code == 200){
                        // When questionData is null, only the dialog is hidden and no screen
                        // opens.
                        if (!GenericUtils.isNull(response.data.data?.questionData)) {
                            allLanguage = response.data.data?.languageList?.moduleId
                            // For example, ["en","en","hi"] becomes ["en","hi"], which
                            // languageData then maps to names.
                            availableLanguages = allLanguage?.distinct() ?: emptyList()
                            languageData()

                            try {
                                // Null module entries are dropped before merging.
                                val moduleDataList: List<QuestionModuleDataItem> = response.data.data?.moduleData?.filterNotNull() ?: emptyList()
                                val list: MutableList<TestModuleEntity> = ArrayList()
                                val questionDataJson: JsonObject = response.data.data?.questionData ?: JsonObject()

                                // Merge moduleDataList and questionDataJson
                                for (moduleData in moduleDataList) {
                                    val moduleId = moduleData.moduleId
                                    // questionData is keyed by module id. A module with no
                                    // matching key keeps the questionsData it already had.
                                    if (questionDataJson.has(moduleId)) {
                                        val moduleQuestions =
                                            questionDataJson.getAsJsonObject(moduleId).toString()
                                        moduleData.questionsData = moduleQuestions
                                    }
                                }

                                // Convert to TestModuleEntity objects
                                for (moduleData in moduleDataList) {
                                    // A null module id is stored as "".
                                    val module = TestModuleEntity(
                                        moduleData.moduleId ?: "",
                                        moduleData.questionCount,
                                        moduleData.moduleDuration,
                                        moduleData.moduleType,
                                        moduleData.questionSet,
                                        moduleData.moduleName,
                                        moduleData.description,
                                        moduleData.moduleMaxScore,
                                        moduleData.version,
                                        moduleData.attemptedQuestionsData,
                                        moduleData.questionsData
                                    )
                                    list.add(module)
                                }
                                // The modules are handed to insertModules before the next activity
                                // starts.
                                mViewModel.insertModules(list)

                                if (isFromResult){
                                    // The "type" extra tells TestResultActivity whether this is a
                                    // re-attempt or a result view.
                                    if (testReAttempt.equals("test re attempt", ignoreCase = true)){
                                        LoadingDialog.hide()
                                        val intent = Intent(requireContext(), TestResultActivity::class.java)
                                        testParameters?.testItem = testItemData
                                        testParameters?.moduleId = allowedModules
                                        testParameters?.languageId = languageId
                                        testParameters?.testLanguage = allLanguage
                                        testParameters?.languageMap = languageMap
                                        intent.putExtra("type", "test re attempt")
                                        intent.putExtra("test", testParameters)
                                        startActivity(intent)

                                        AnalyticsEvents.logTestAttempt(testParameters?.testSeriesItem?.testSeriesId ?: "", testParameters?.testSeriesItem?.title ?: "", testItemData?.testId ?: "", testItemData?.testName ?: "", isFreeOrPaid ?: "", "test reattempt by user", mViewModel.tinyDb)
                                    }else {
                                        // Reset so that a later 200 login is not treated as a
                                        // result view.
                                        isFromResult = false
                                        LoadingDialog.hide()
                                        val intent = Intent(requireContext(), TestResultActivity::class.java)
                                        testParameters?.userName = userName ?: ""
                                        testParameters?.password = password ?: ""
                                        testParameters?.testItem = testItemData
                                        testParameters?.moduleId = allowedModules
                                        testParameters?.authTestToken = authToken ?: ""
                                        testParameters?.testLanguage = allLanguage
                                        testParameters?.languageMap = languageMap
                                        intent.putExtra("type", "test result")
                                        intent.putExtra("test", testParameters)
                                        startActivity(intent)

                                        AnalyticsEvents.logTestAttempt(testParameters?.testSeriesItem?.testSeriesId ?: "", testParameters?.testSeriesItem?.title ?: "", testItemData?.testId ?: "", testItemData?.testName ?: "", isFreeOrPaid ?: "", "view test result by user", mViewModel.tinyDb)
                                    }
                                }else{
                                    LoadingDialog.hide()
                                    // A code-200 login always lands here with the "test
                                    // instruction" type, carrying the instructions and login data
                                    // set on testParameters.
                                    val intent = Intent(requireContext(), TestListActivity::class.java)
                                    testParameters?.userName = userName ?: ""
                                    testParameters?.password = password ?: ""
                                    testParameters?.testItem = testItemData
                                    testParameters?.testInstruction = testIns
                                    testParameters?.generalInstruction = generalIns
                                    testParameters?.moduleId = allowedModules
                                    testParameters?.authTestToken = authToken ?: ""
                                    testParameters?.testLanguage = allLanguage
                                    testParameters?.isModuleNext = moduleNext
                                    testParameters?.languageMap = languageMap
                                    intent.putExtra("type", "test instruction")
                                    intent.putExtra("test", testParameters)
                                    startActivity(intent)

                                    // The safe-call equals returns false for a null isCompleted,
                                    // which falls through to the "test start" label.
                                    if (isCompleted.equals("4")){
                                        AnalyticsEvents.logTestAttempt(testParameters?.testSeriesItem?.testSeriesId ?: "", testParameters?.testSeriesItem?.title ?: "", testItemData?.testId ?: "", testItemData?.testName ?: "", isFreeOrPaid ?: "", "test resume by user", mViewModel.tinyDb)

                                    }else{
                                        AnalyticsEvents.logTestAttempt(testParameters?.testSeriesItem?.testSeriesId ?: "", testParameters?.testSeriesItem?.title ?: "", testItemData?.testId ?: "", testItemData?.testName ?: "", isFreeOrPaid ?: "", "test start by user", mViewModel.tinyDb)
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                // Only JsonSyntaxException is caught and recorded. Any other
                                // exception still propagates.
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Log.e("", "observeViewModel: ${e.localizedMessage}")
                            }
                        }
                    }
                    else if (responseCode.code == 5004 || responseCode.error == true){
                        LoadingDialog.hide()
                        Toast.makeText(requireContext(), "${responseCode.message}", Toast.LENGTH_SHORT).show()
                    }

                }
                is Result.Empty -> Unit
                is Result.Failure -> {
                    LoadingDialog.hide()
                    Toast.makeText(requireContext(), getString(AppResources.StringRes.errorOccurred), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast allows null, so a missing "test" argument leaves testParameters null and
            // every later testParameters?. write is skipped.
            testParameters = it.getSerializable("test") as TestParams?
            isPurchased = it.getString("purchased")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Attaches to the container only when the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.layoutTestList, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // On first display both onViewCreated and onResume call callApi, so page 1 is requested
        // twice. Because page 1 clears testList before adding, the rows are not doubled.
        testAdapter.notifyDataSetChanged()
        binding.progressBar.visibility = View.VISIBLE
        binding.textViewMessage.visibility = View.VISIBLE

        totalCount = 0
        totalItems = "0"
        // Coming back from a test screen reloads from page 1. The old rows stay until the new
        // page-1 response replaces them.
        pageNum = 1
        callApi()
        Log.e("callApiData" , "onResume")

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before the observer is registered. LiveData gives a new observer its latest
        // value, so a reply that arrives early is still handled.
        callApi()

        applyThemeElements()

        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // isPurchased comes from the arguments and is passed to the adapter. The adapter calls
        // back into startTest through this fragment.
        testAdapter = TestListAdapter(requireContext(), testList, this, isPurchased)
        binding.recyclerTest.layoutManager = linearLayoutManager
        // Item animations are turned off, which suits the full redraws done through
        // notifyDataSetChanged.
        binding.recyclerTest.itemAnimator = null
        binding.recyclerTest.adapter = testAdapter
        testAdapter.notifyDataSetChanged()

        observeViewModel()

        binding.recyclerTest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) returns false once the list is at its bottom.
                if (!isLoading && hasMorePages && !recyclerView.canScrollVertically(1)) {
                    val totalItemCount = totalItems.toIntOrNull() ?: 0
                    // With totalItems "25" and an itemCount of 20, the difference is 5, so page 3
                    // is requested. With "null" the total is 0 and nothing is requested.
                    if (totalItemCount - testAdapter.itemCount > 0) {
                        isLoading = true
                        // Raised before the request. A failure steps it back in the test-list
                        // observer.
                        pageNum += 1
                        getTestDataData(pageNum)
                    }
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(testParametersData: TestParams?, isPurchasedData: String?) =
            TestListFragment().apply {
                // The two assignments resolve to the fragment's own testParameters and isPurchased
                // fields; the Bundle keeps both too, for a fragment the system recreates.
                arguments = Bundle().apply {
                    // These two assignments set the fragment fields, because Bundle has no members
                    // with those names.
                    testParameters = testParametersData
                    isPurchased = isPurchasedData
                    putSerializable("test", testParametersData)
                    putString("purchased", isPurchasedData)
                }
            }
    }

    /**
     * Implementation of StartTest interface for handling test start.
     */
    override fun startTest(item: TestItems, testType: String) {
        Toast.makeText(requireContext(), "" + getString(AppResources.StringRes.startingTestMessage), Toast.LENGTH_SHORT).show()
        // The same testType is kept as testReAttempt, which picks the result screen, and as
        // isFreeOrPaid, which is used for analytics.
        testReAttempt = testType
        testItemData = item
        isFreeOrPaid = testType
        // These item values are kept so the question-module observer can copy them into
        // testParameters later.
        isCompleted = item.isCompleted
        userName = item.userName
        password = item.password
        moduleNext =item.moduleNext ?: 0
        val requestBody = LoginTestRequest().apply {
            // The login request always asks for "en", whatever languageId later holds.
            language = "en"
            data = LoginRequestData().apply {
                password = item.password
                username = item.userName
            }
        }
        // The answer comes back through the getTestLoginLiveData observer, which goes on to the
        // question-module request.
        mViewModel.getTestLogin(requestBody)
    }
}
