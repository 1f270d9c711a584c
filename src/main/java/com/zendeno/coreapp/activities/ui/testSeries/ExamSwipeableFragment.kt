/*
 * Runs a timed, multi-module test screen, with its questions loaded from local storage and its
 * answers sent back through the view model. On view creation it starts the whole-test countdown,
 * registers observers and asks the view model for the modules listed in the test parameters. When
 * all of them arrive, initOnDbResponse parses each module's per-language question JSON into
 * moduleLanguageQuestionsMap, keyed by module id and then language code, and shows the current
 * module's questions in a horizontally snapping list. Question objects in that map carry the
 * candidate's answers and are shared with the adapter, the submit dialog and the view model. Timer
 * expiry, pause, ending the test and the final submit all save the map through
 * callApiSaveTestObject, and the save result either closes the activity or opens the results
 * screen.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.test.CandidateQuestionResponse
import com.zendeno.coreapp.data.remote.model.test.ModuleDetailModule
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.QuestionReportList
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.test.SaveTestAllDataModule
import com.zendeno.coreapp.data.remote.model.test.SolutionRequestData
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestObjectDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestReportRequest
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.ExamSwipeableBinding
import app.course.callback.QuestionReportListener
import app.network.Result
import app.moduledb.TestModuleEntity
import app.di.fragment.Language

import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeHelper

import config.AppConfigHolder
import dialogs.LoadingDialog

/**
 * Hilt supplies this fragment's dependencies, including the view model. The fragment also acts as
 * the question adapter's report and next callbacks and as the report list's selection listener.
 */
@AndroidEntryPoint
class ExamSwipeableFragment : Hilt_ExamSwipeableFragment(),
    QuestionReportListener, QuestionAdapter.ReportQuestion, QuestionAdapter.NextQuestion {

    /**
     * Scoped to this fragment. Every network and database call goes through it, and results come
     * back as LiveData handled in observeViewModel and observeViewModelApi.
     */
    val mViewModel: TestSeriesViewModel by viewModels()
    lateinit var binding: ExamSwipeableBinding
    private var lastPosition = 0
    /**
     * Both timers are nulled in onPause, and onResume uses null to decide whether to build a fresh
     * countdown from the remaining time.
     */
    private var moduleExamTimer: MainExamTimerModule? = null
    private var mainExamTimer: MainExamTimer? = null
    var questionCount: String? = null
    var questionSet: String? = null
    var moduleMaxScore: Long? = null
    private var availableLanguages: List<String>? = null
    /**
     * Remaining whole-test time in milliseconds, rewritten on every tick; a 90-minute test starts
     * at 5,400,000.
     */
    private var progressMax: Int = 0
    /**
     * Remaining time of the current module's own countdown, in milliseconds, kept the same way as
     * progressMax.
     */
    private var progressMaxModule: Int = 0
    var testParameters: TestParams? = null
    var buttonCancel: MaterialButton? = null
    var buttonSubmit: MaterialButton? = null
    private var tvReportLable: AppCompatTextView? = null
    private var mainConstraintLayout: ConstraintLayout? = null
    private var reportRcv: RecyclerView? = null
    var progressBar: ProgressBar? = null
    var txtLoading: AppCompatTextView? = null
    private var viewQuestionDialog: BottomSheetDialog? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var reportId: String? = null
    private var currentDate: String? = null
    var adapter: QuestionReportListAdapter? = null
    /**
     * Passed to the view model with report-list and save requests; nothing in this class sets it
     * to false.
     */
    var isShowProgressDialog: Boolean = true
    /**
     * Module ids parsed from the test parameters; the modules observer waits until the database
     * returns exactly this many modules.
     */
    var moduleId: ArrayList<String> = arrayListOf()
    /**
     * Key into the inner language map; it selects which language's question list is shown and
     * saved, and the language picker changes it.
     */
    var languageId: String = "en"
    /**
     * Key of the module whose questions are on screen; getCurrentItemPosition, the chip sheet and
     * the answer restore all read it.
     */
    private var currentModuleID: String = "1"
    private var moduleName: String = ""
    var value: String = "0"
    private val reportItems = arrayListOf<QuestionReportList>()
    var modulesList = ArrayList<TestModuleEntity>()
    /**
     * Module id to language code to questions. Each Question holds answer state such as
     * userAnswer, selectedOptions, status and timeTaken, and the same lists go to the adapter, the
     * submit dialog and the view model, so answers written there are what gets saved.
     */
    private val moduleLanguageQuestionsMap = HashMap<String, HashMap<String, ArrayList<Question>>>()
    /**
     * Module id to the number of questions parsed before that module, counting every language;
     * handed to the view model and read when numbering chips.
     */
    private val moduleQuestionIdMapping = HashMap<String, Int>()
    /**
     * Remaining module time as "HH:MM:SS", refreshed on every module tick.
     */
    var moduleTotalTime: String = "0"
    /**
     * Completion value of the test item; "4" means an earlier pause, and the saved answers are
     * then fetched and restored for each module entered.
     */
    var isResume:String=""
    var lastItem: Int = 0
    /**
     * When 1, modules with a duration get their own countdown, and both the pause button and Back
     * end the test instead of pausing it.
     */
    private var isModuleNext = 0
    /**
     * True while the current module has its own countdown; spinner changes then need confirmation
     * and can be refused for locked modules.
     */
    var isModuleTime = false
    private var foundModule = false
    /**
     * Completion value of the latest save; the save observer reads it to choose between finishing
     * the activity and opening the results screen.
     */
    private var savedCompletedValue: String = ""
    /**
     * The spinner reports a selection once when its adapter is set; this flag lets the listener
     * drop that first automatic callback.
     */
    private var isSpinnerInitialized = false
    private var questionAdapter: QuestionAdapter? = null
    private var storedScrollPosition: Int = 0
    /**
     * Languages offered by the picker, built in isTestLanguage only from codes that have a name in
     * the test's language map.
     */
    private var languagesList: List<Language> = arrayListOf()

    /**
     * Builds the fragment with its test parameters.
     */
    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?) =
            ExamSwipeableFragment().apply {
                // The params are set in this field and kept in the Bundle for a recreated fragment.
                arguments = Bundle().apply { putSerializable("test", testParams) }
                testParameters = testParams
            }
    }

    /**
     * Reads the parameters back from the arguments, so a fragment recreated by the system still
     * has them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            testParameters = it.getSerializable("test") as TestParams?
        }
    }

    /**
     * Inflates the data-binding layout; binding is only usable after this returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_swipeable, container, false)
        return binding.root
    }

    /**
     * Cancels both countdowns so no tick or finish callback runs against a destroyed fragment.
     */
    override fun onDestroy() {
        mainExamTimer?.cancel()
        moduleExamTimer?.cancel()
        super.onDestroy()
    }

    /**
     * The countdowns stop here. The remaining time is already stored in progressMax and
     * progressMaxModule by the last tick, so nothing else needs saving.
     */
    override fun onPause() {
        mainExamTimer?.cancel()
        mainExamTimer = null

        moduleExamTimer?.cancel()
        moduleExamTimer = null
        super.onPause()
    }


    /**
     * Restarts countdowns from the stored remaining time; paused at 1,234,000 ms, the new timer
     * runs 1,234,000 ms. On the first resume, onViewCreated has already started the main timer, so
     * the null check stops a second one. The module timer is only rebuilt while the module is
     * timed.
     */
    override fun onResume() {
        if (mainExamTimer == null) {
            mainExamTimer = MainExamTimer(progressMax.toLong(), 1000)
            mainExamTimer?.start()
        }
        if (isModuleTime) {
            if (moduleExamTimer == null) {
                moduleExamTimer = MainExamTimerModule(progressMaxModule.toLong(), 1000)
                moduleExamTimer?.start()
            }
        }

        super.onResume()
    }

    /**
     * Whole-test countdown. When it reaches zero, the test is submitted.
     */
    inner class MainExamTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Pushes the current answers to the view model, then saves with completion value "6"; the
         * save observer then opens the results screen.
         */
        override fun onFinish() {
            mViewModel.updateModuleData(moduleLanguageQuestionsMap, modulesList)
            callApiSaveTestObject("6")

        }

        override fun onTick(millisUntilFinished: Long) {
            val liveActivity: Activity? = activity
            if (liveActivity != null) {
                (liveActivity).runOnUiThread {
                    // Storing the remaining time here is what lets onResume continue from the same
                    // point after a pause.
                    progressMax = millisUntilFinished.toInt()
                    binding.timerText.text = millisecondsToTime(millisUntilFinished)
                }
            }

            Log.e("MainExamTimer", "${millisecondsToTime(millisUntilFinished)}")
        }

    }

    /**
     * Countdown for the current module; it exists only while isModuleTime is true.
     */
    inner class MainExamTimerModule(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            // Moves on only when there are several modules and the current one is not the last.
            // With 3 modules and the current at index 1, the dialog leads to index 2; at index 2
            // the test is submitted instead.
            if (modulesList.size > 1 && getCurrentItemPosition() != modulesList.size - 1 && isModuleTime) {
                DialogHelper.showAlertDialog(
                    requireContext(),
                    moduleName,
                    getString(R.string.module_time_over_message),
                    getString(R.string.yes)
                ) { clicked ->
                    if (clicked) {
                        Log.e("onItemSelected", "onFinish")
                        isModuleTime = true
                        // Next module case
                        val nextModulePosition = (binding.customSpinner.selectedItemPosition + 1) % modulesList.size
                        // Changing the selection fires the spinner listener, which performs the
                        // switch; because isModuleTime is true, that path also runs its lock check
                        // and confirmation.
                        binding.customSpinner.setSelection(nextModulePosition)
                    }
                }
            } else {
                // Expiry of the last module's time, or of a module's time in a single-module test,
                // submits the whole test with "6".
                mViewModel.updateModuleData(moduleLanguageQuestionsMap, modulesList)
                callApiSaveTestObject("6")
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            val liveActivity: Activity? = activity
            if (liveActivity != null) {
                (liveActivity).runOnUiThread {
                    // Kept for onResume, which rebuilds this countdown from progressMaxModule.
                    progressMaxModule = millisUntilFinished.toInt()
                    binding.timerModuleText.text = millisecondsToTime(millisUntilFinished)
                    moduleTotalTime = millisecondsToTime(millisUntilFinished)
                }
            }
            Log.e("module_time_ended", millisecondsToTime(millisUntilFinished))
        }

    }

    /**
     * Colours the timers, buttons and icons from the theme; compoundDrawableTintList needs API 23,
     * hence the M requirement.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun applyThemeElements() {
        binding.zoomLayout.setBackgroundColor(ThemeHelper.instance.secondaryBackgroundColor)
        binding.timerText.setTextColor(ThemeHelper.instance.primaryColor)
        binding.timerText.compoundDrawableTintList = ColorStateList.valueOf(ThemeHelper.instance.primaryColor)
        binding.timerModuleText.setTextColor(ThemeHelper.instance.secondaryColor)
        binding.timerModuleText.compoundDrawableTintList = ColorStateList.valueOf(ThemeHelper.instance.secondaryColor)
        binding.timerModuleLabel.setTextColor(ThemeHelper.instance.primaryColor)

        ThemeHelper.instance.styleFilledButton(binding.buttonSubmitTest)
        ThemeHelper.instance.applyColorFilterToImage(
            binding.buttonViewQuestion,
            ThemeHelper.instance.secondaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
        ThemeHelper.instance.applyColorFilterToImage(
            binding.buttonLanguage,
            ThemeHelper.instance.primaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP,
        )

        ThemeHelper.instance.applyColorFilterToImage(
            binding.buttonPause,
            ThemeHelper.instance.secondaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP,
        )
    }

    /**
     * Order matters here. The whole-test timer starts first, observers are registered before the
     * module fetch is requested, and the pause and Back handling is wired last.
     */
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeElements()
        // Null entries are dropped so the language picker only sees real codes.
        availableLanguages = testParameters?.testLanguage?.filterNotNull() ?: listOf()
        languageId = testParameters?.languageId.toString()
        isModuleNext = testParameters?.isModuleNext ?: 0
        // testDuration is in minutes: 90 gives 5,400,000 ms. A missing duration gives 0, so the
        // timer finishes at once.
        progressMax = (testParameters?.testDuration?.toInt() ?: 0) * 60000
        mainExamTimer = MainExamTimer(progressMax.toLong(), 1000)
        mainExamTimer?.start()
        currentDate = GenericUtils.getCurrentDate()

        observeViewModel()
        isResume =  testParameters?.testItem?.isCompleted ?: "0"

// Get the module IDs from the test parameters
        val moduleIds = testParameters?.moduleId?.split(",")?.let { moduleList ->
            moduleList.take(moduleList.indexOfLast { it.isNotEmpty() } + 1)  // Include all modules until the last non-empty module
        } ?: emptyList()

        moduleId.clear()
        moduleId.addAll(moduleIds)

        // The result arrives through observeModules, which runs initOnDbResponse once the count
        // matches.
        mViewModel.fetchModulesByIds(moduleId)
        pauseTest()
    }

    /**
     * Loads report reasons for the report sheet; the result is shown by the report-list observer
     * in observeViewModel.
     */
    private fun callApiReportList() {
        val request = CommonRequest()
        request.companyId = AppConfigHolder.getBasicConfig()?.companyId
        mViewModel.getQuestionReportList(request,isShowProgressDialog)
    }

    /**
     * Builds the full save request from the in-memory map. Timer expiry and ending the test pass
     * "6", pausing passes "4", and the save observer uses the stored value to decide where to go.
     * The loading dialog shown here is dismissed by that observer.
     */
    private fun callApiSaveTestObject(isCompletedValue :String) {
        savedCompletedValue = isCompletedValue
        LoadingDialog.show(requireContext(), true)
        // List to hold module details
        val moduleList = mutableListOf<ModuleDetailModule>()
        val candidateResponse = mutableMapOf<String, ArrayList<CandidateQuestionResponse>>()
        // One module detail and one response list per module, in the order of modulesList.
        for (index in modulesList.indices) {
            val moduleDetail = ModuleDetailModule().apply {
                moduleId = modulesList[index].moduleId2
                moduleName = modulesList[index].moduleName2
                description = modulesList[index].description2
                version = modulesList[index].version2
                moduleType = modulesList[index].moduleType2
                moduleMaxScore = modulesList[index].moduleMaxScore2?.toLong()
                questionCount = modulesList[index].questionCount2
                questionSet = modulesList[index].questionSet2
                moduleDuration = modulesList[index].moduleDuration2
            }
            moduleList.add(moduleDetail)
            val response = ArrayList<CandidateQuestionResponse>()

            // Only the current language's answers go into the request; a module with no entry in
            // the map sends an empty response list.
            val questions = moduleLanguageQuestionsMap[modulesList[index].moduleId2].orEmpty()[languageId].orEmpty()
            // Every language of the module is serialized and stored locally under the module id,
            // separately from the network request.
            val jsonObject = Gson().toJson(moduleLanguageQuestionsMap[modulesList[index].moduleId2])
            mViewModel.saveModuleData(jsonObject,modulesList[index].moduleId2.toString())
            for (questionItem in questions) {
                val candidateQuest = CandidateQuestionResponse().apply {
                    this.questionId = questionItem.questionId
                    this.timeTaken = questionItem.timeTaken
                    this.status = questionItem.status
                    this.answerMarked = when {
                        // toMutableList hands the request a copy of the selected options rather
                        // than the live set on the Question.
                        !questionItem.questionCategory.equals("100") && !questionItem.questionCategory.equals("102") -> questionItem.userAnswer
                        else -> questionItem.selectedOptions.toMutableList() // Categories 100 and 102 (array of selected options)
                    }
                }
                response.add(candidateQuest)
            }

            // Responses are keyed by module id, with "0" when a module has no id.
            candidateResponse[modulesList[index].moduleId2 ?: "0"] = response
        }

        val testObject3 = TestObjectDetails()
        testObject3.candidateResponse = candidateResponse
        testObject3.moduleDetails = moduleList

        // Set up SaveTestAllDataModule
        val saveTestData = SaveTestAllDataModule()
        saveTestData.testObject = testObject3
        saveTestData.testObjVersion = "1"
        saveTestData.isCompleted = isCompletedValue
        // Create SavTestModuleDataRequest
        val saveTestModuleDataRequest = SavTestModuleDataRequest()
        saveTestModuleDataRequest.data = saveTestData
        saveTestModuleDataRequest.language = languageId
        saveTestModuleDataRequest.token = testParameters?.authTestToken
        // The outcome is delivered to getSaveTestLiveData's observer.
        mViewModel.saveTestObject(saveTestModuleDataRequest, isShowProgressDialog)
    }

    /**
     * Shows a module's questions in the current language with a new adapter, then sets up that
     * module's countdown, if it has one.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun callModule(currentModuleID: String) {
        // Retrieve questions for the current module and language
        val questionCount =
            moduleLanguageQuestionsMap[currentModuleID].orEmpty()[languageId] ?: ArrayList()
        // Update the RecyclerView
        questionAdapter = QuestionAdapter(
            requireContext(),
            questionCount,
            moduleLanguageQuestionsMap,
            currentModuleID,
            languageId,
            this,
            this,
            binding.recyclerViewQuestions
        )
        binding.recyclerViewQuestions.adapter = questionAdapter
        callModuleDuration(currentModuleID)
        questionAdapter?.notifyDataSetChanged()
    }

    /**
     * A module gets its own countdown only when isModuleNext is 1 and its duration is not "-1". A
     * duration of "20" becomes 1,200,000 ms. Any other case hides the module timer views.
     */
    private fun callModuleDuration(id: String) {
        foundModule = false
        for (i in modulesList) {
            if (id == i.moduleId2) {
                if (isModuleNext == 1 && !i.moduleDuration2.equals("-1")) {
                    Log.e("callModuleDuration", "${i.moduleId2}  ==  ${id}")
                    progressMaxModule = (i.moduleDuration2?.toInt() ?: 0) * 60000
                    binding.timerModuleLabel.visibility = View.VISIBLE
                    binding.timerModuleText.visibility = View.VISIBLE
                    moduleExamTimer = MainExamTimerModule(progressMaxModule.toLong(), 1000)
                    moduleExamTimer?.start()
                    foundModule = true
                    isModuleTime = true
                    break
                }
            }
        }
        // foundModule is cleared on each call, so an untimed module hides the module timer and
        // turns isModuleTime off.
        if (!foundModule) {
            isModuleTime = false
            binding.timerModuleLabel.visibility = View.GONE
            binding.timerModuleText.visibility = View.GONE

        }
    }

    /**
     * Called from next() with the adapter position of the answered question; the last question of
     * a module has position size - 1, so 24 for a module of 25.
     */
    private fun callModuleList(absoluteAdapterPosition: Int) {
        val questionCount = moduleLanguageQuestionsMap[currentModuleID].orEmpty()[languageId]

        // Last question of a module that is not the last: the spinner moves to the next module
        // only while the module is timed; otherwise nothing happens and the user stays on this
        // question.
        if (modulesList.size > 1 && absoluteAdapterPosition == questionCount.orEmpty().size - 1 && getCurrentItemPosition() != modulesList.size - 1) {
            if (isModuleTime) {
                // Next module case
                val nextModulePosition =
                    (binding.customSpinner.selectedItemPosition + 1) % modulesList.size
                binding.customSpinner.setSelection(nextModulePosition)
            }

        } else if (absoluteAdapterPosition == questionCount.orEmpty().size - 1 && getCurrentItemPosition() == modulesList.size - 1) {
            mViewModel.updateModuleData(moduleLanguageQuestionsMap, modulesList)
            TestSubmitDialog.Companion.display(
                requireActivity().supportFragmentManager,
                testParameters,
                moduleLanguageQuestionsMap,
                modulesList,
                moduleName
            )
        } else {
            // Last question of a module case
            if (absoluteAdapterPosition == moduleLanguageQuestionsMap[currentModuleID].orEmpty()[languageId].orEmpty().size - 1) {
                mViewModel.updateModuleData(moduleLanguageQuestionsMap, modulesList)
                TestSubmitDialog.Companion.display(
                    requireActivity().supportFragmentManager,
                    testParameters,
                    moduleLanguageQuestionsMap,
                    modulesList,
                    moduleName
                )
            }
        }
    }

    /**
     * Sets the horizontal layout, the one-question-per-swipe snapping and the adapter for the
     * current module; runs once after parsing.
     */
    private fun callQuestion() {
        // set adapter
        val lm = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val list = moduleLanguageQuestionsMap[currentModuleID].orEmpty()[languageId] ?: ArrayList()
        questionAdapter = QuestionAdapter(
            requireContext(),
            list,
            moduleLanguageQuestionsMap,
            currentModuleID,
            languageId,
            this,
            this,
            binding.recyclerViewQuestions
        )
        binding.recyclerViewQuestions.layoutManager = lm
        binding.recyclerViewQuestions.isNestedScrollingEnabled = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Keep more item views cached on API 33 and above
            binding.recyclerViewQuestions.setItemViewCacheSize(200)
        }
        // PagerSnapHelper stops each swipe on exactly one question, so the first visible position
        // is the current question.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerViewQuestions)
        // Without item animations, notifyDataSetChanged calls redraw questions without
        // transitions.
        binding.recyclerViewQuestions.setItemAnimator(null)
        binding.recyclerViewQuestions.adapter = questionAdapter
    }

    /**
     * Turns an options JSON object into key/value Options, in the object's entry order. Primitive
     * values become strings (5 gives "5"); a JSON null or a nested object is skipped.
     */
    private fun customOptions(jsonObject: JsonObject?): List<Option> {
        val options = mutableListOf<Option>()
        jsonObject?.let {
            for ((key, value) in it.entrySet()) {
                val option = Option()
                val optionValue = value?.takeIf { it.isJsonPrimitive }?.asString
                if (optionValue != null && key != null) {
                    option.key = key
                    option.value = optionValue
                    options.add(option)
                }
            }
        }
        return options
    }
    /**
     * Index of the module whose id equals currentModuleID. With ids ["7","9"] and current "9" it
     * returns 1. When no id matches it returns 0, and a repeated id gives its last index.
     */
    private fun getCurrentItemPosition(): Int {
        var position = 0
        for ((index, moduleItem) in modulesList.withIndex()) {
            if (moduleItem.moduleId2 == currentModuleID) {
                position = index
            }
        }
        return position
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun initOnDbResponse() {
        lastItem = modulesList.size

        // The spinner is hidden only for a single module with a blank name; any other case shows
        // it.
        if (GenericUtils.isBlank(modulesList[0].moduleName2) && modulesList.size == 1) {
            binding.customSpinner.visibility = View.GONE
        } else {
            binding.customSpinner.visibility = View.VISIBLE
        }
        moduleName = modulesList[0].moduleName2.toString()
        moduleMaxScore = modulesList[0].moduleMaxScore2?.toLong()
        currentModuleID = modulesList[0].moduleId2.toString()
        questionCount = modulesList[0].questionCount2.toString()
        questionSet = modulesList[0].questionSet2.toString()

        // The current module's details are copied into the test parameters, which are passed on to
        // the submit dialog and the results screen.
        testParameters?.moduleName = moduleName
        testParameters?.currentModuleID = currentModuleID
        testParameters?.moduleMaxScore = moduleMaxScore.toString()
        testParameters?.questionCount = questionCount
        testParameters?.questionSet = questionSet

        // Starts the first module's countdown when it is timed.
        callModule(modulesList[0].moduleId2 ?: "")
        // Registers the saved-answer observer for the first module before any resume fetch is
        // made.
        observeViewModelApi(modulesList[0].moduleId2.orEmpty())

        if(isResume.equals("4",true)){
            callResumeSaveDataApi()
        }

        // Initialize the custom spinner adapter
        val customSpinnerAdapter = AttemptedModuleSpinnerAdapter(requireContext(), modulesList)
        binding.customSpinner.adapter = customSpinnerAdapter

        // Handle first module duration
        if (!modulesList[0].moduleDuration2.equals("-1")) {
            if (isModuleNext == 1) {
                customSpinnerAdapter.setItemClicked(0) // Mark first item as disabled
                lastItem -= 1
            }
        }

        binding.customSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {

                // The first callback, fired for position 0 after the adapter is set, is ignored,
                // so the first module is not loaded twice.
                if (!isSpinnerInitialized) {
                    isSpinnerInitialized = true
                    return
                }

                // While a module is timed, moving to another module needs confirmation, and a
                // module the adapter reports as not clickable is refused. Cancelling resets the
                // selection to the current module; that fires this listener again with the same
                // position, which does nothing.
                if (isModuleTime) {
                    if (position != getCurrentItemPosition()) {
                        if (customSpinnerAdapter.isItemClickable(position)) {
                            DialogHelper.showConfirmDialog(
                                requireContext(),
                                modulesList[getCurrentItemPosition()].moduleName2.orEmpty(),
                                getString(R.string.switch_module_message),
                                getString(R.string.yes),
                                getString(R.string.cancel)
                            ) { clicked ->
                                if (!clicked) {
                                    binding.customSpinner.setSelection(getCurrentItemPosition())
                                } else {
                                    if(position == 0){
                                        customSpinnerAdapter.setItemClicked(0)
                                    }
                                    // The old countdown must stop before callModule starts the new
                                    // module's countdown, or both would tick and finish.
                                    moduleExamTimer?.cancel()
                                    moduleExamTimer = null
                                    moduleName = modulesList[position].moduleName2.toString()
                                    moduleMaxScore = modulesList[position].moduleMaxScore2?.toLong()
                                    currentModuleID = modulesList[position].moduleId2.toString()
                                    questionCount = modulesList[position].questionCount2.toString()
                                    questionSet = modulesList[position].questionSet2.toString()
                                    testParameters?.moduleName = moduleName
                                    testParameters?.currentModuleID = currentModuleID
                                    testParameters?.moduleMaxScore = moduleMaxScore.toString()
                                    testParameters?.questionCount = questionCount
                                    testParameters?.questionSet = questionSet
                                    // The module being entered is recorded with the spinner
                                    // adapter, which afterwards decides what isItemClickable
                                    // reports for it.
                                    customSpinnerAdapter.setItemClicked(position)
                                    lastItem -= 1
                                    callModule(currentModuleID)
                                    // These lines run once the switch is confirmed, when
                                    // currentModuleID names the module being entered.
                                    observeViewModelApi(currentModuleID)
                                    if(isResume.equals("4",true)){
                                        callResumeSaveDataApi()
                                    }
                                }
                            }
                        } else {
                            DialogHelper.showAlertDialog(
                                requireContext(),
                                moduleName,
                                getString(R.string.module_locked_message),
                                getString(R.string.ok)
                            ) { }
                        }
                    }
                } else {
                    // Untimed case: the switch happens without confirmation. callModule may start
                    // the new module's countdown, and isModuleTime then becomes true again.
                    isModuleTime = false
                    callModule(modulesList[position].moduleId2.toString())
                    moduleName = modulesList[position].moduleName2.toString()
                    moduleMaxScore = modulesList[position].moduleMaxScore2?.toLong()
                    questionCount = modulesList[position].questionCount2.toString()
                    questionSet = modulesList[position].questionSet2.toString()

                    testParameters?.moduleName = moduleName
                    testParameters?.currentModuleID = currentModuleID
                    testParameters?.moduleMaxScore = moduleMaxScore.toString()
                    testParameters?.questionCount = questionCount
                    testParameters?.questionSet = questionSet

                    // The new module becomes current here, before the resume fetch and the
                    // observer swap that read it.
                    currentModuleID = modulesList[position].moduleId2.toString()

                    if(isResume.equals("4",true)){
                        callResumeSaveDataApi()
                    }
                    observeViewModelApi(currentModuleID)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Number of questions before each module, used to number the question chips
        var lastQuestionIdCounter = 0

        // questionsData2 holds a JSON object keyed by language code, each value an array of
        // questions. Fifteen codes are read, each only when present, and any other key is ignored.
        for (i in modulesList.indices) {
            val jsonElement = Gson().fromJson(modulesList[i].questionsData2, JsonElement::class.java)
            val moduleData = jsonElement.asJsonObject
            val moduleId = modulesList[i].moduleId2
            val languageQuestionMap = HashMap<String, ArrayList<Question>>()

            // Both branches store the count of questions parsed before this module; for the first
            // module that count is already 0.
            if(i == 0){
                moduleQuestionIdMapping[moduleId ?: ""] = 0
            } else{
                moduleQuestionIdMapping[moduleId ?: ""] = lastQuestionIdCounter
            }

            if (moduleData.has("en")) {
                val listTypeEn = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsEn: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "en"), listTypeEn)
                for (i in 0 until questionsEn.size) {
                    // Counts questions in every language. With 10 English and 10 Hindi questions
                    // in the first module, the second module's offset is 20.
                    lastQuestionIdCounter++

                    val optionsJson = questionsEn[i].options
                    // Options arrive as a JSON object and are turned into the ordered list the
                    // adapter uses.
                    questionsEn[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["en"] = questionsEn
            }

            if (moduleData.has("hi")) {
                val listTypeHi = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsHi: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "hi"), listTypeHi)
                for (i in 0 until questionsHi.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsHi[i].options
                    questionsHi[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["hi"] = questionsHi
            }

            if (moduleData.has("mr")) {
                val listTypeMr = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsMr: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "mr"), listTypeMr)
                for (i in 0 until questionsMr.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsMr[i].options
                    questionsMr[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["mr"] = questionsMr
            }

            if (moduleData.has("ta")) {
                val listTypeTa = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsTa: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "ta"), listTypeTa)
                for (i in 0 until questionsTa.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsTa[i].options
                    questionsTa[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["ta"] = questionsTa
            }

            if (moduleData.has("pa")) {
                val listTypePa = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsPa: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "pa"), listTypePa)
                for (i in 0 until questionsPa.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsPa[i].options
                    questionsPa[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["pa"] = questionsPa
            }

            if (moduleData.has("gu")) {
                val listTypeGu = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsGu: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "gu"), listTypeGu)
                for (i in 0 until questionsGu.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsGu[i].options
                    questionsGu[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["gu"] = questionsGu
            }

            if (moduleData.has("kn")) {
                val listTypeKn = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsKn: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "kn"), listTypeKn)
                for (i in 0 until questionsKn.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsKn[i].options
                    questionsKn[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["kn"] = questionsKn
            }
            if (moduleData.has("or")) {
                val listTypeOr = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsOr: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "or"), listTypeOr)
                for (i in 0 until questionsOr.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsOr[i].options
                    questionsOr[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["or"] = questionsOr
            }
            if (moduleData.has("bn")) {
                val listTypeBn = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsBn: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "bn"), listTypeBn)
                for (i in 0 until questionsBn.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsBn[i].options
                    questionsBn[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["bn"] = questionsBn
            }
            if (moduleData.has("ml")) {
                val listTypeMl = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsMl: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "ml"), listTypeMl)
                for (i in 0 until questionsMl.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsMl[i].options
                    questionsMl[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["ml"] = questionsMl
            }
            if (moduleData.has("as")) {
                val listTypeAs = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsAs: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "as"), listTypeAs)
                for (i in 0 until questionsAs.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsAs[i].options
                    questionsAs[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["as"] = questionsAs
            }
            if (moduleData.has("si")) {
                val listTypeSi = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsSi: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "si"), listTypeSi)
                for (i in 0 until questionsSi.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsSi[i].options
                    questionsSi[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["si"] = questionsSi
            }
            if (moduleData.has("ur")) {
                val listTypeUr = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsUr: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "ur"), listTypeUr)
                for (i in 0 until questionsUr.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsUr[i].options
                    questionsUr[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["ur"] = questionsUr
            }
            if (moduleData.has("th")) {
                val listTypeTh = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsTh: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "th"), listTypeTh)
                for (i in 0 until questionsTh.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsTh[i].options
                    questionsTh[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["th"] = questionsTh
            }
            if (moduleData.has("sa")) {
                val listTypeSa = object : TypeToken<ArrayList<Question>>() {}.type
                val questionsSa: ArrayList<Question> = Gson().fromJson(moduleData.getAsJsonArray(
                    "sa"), listTypeSa)
                for (i in 0 until questionsSa.size) {
                    lastQuestionIdCounter++
                    val optionsJson = questionsSa[i].options
                    questionsSa[i].optionsList = customOptions(optionsJson)
                }
                languageQuestionMap["sa"] = questionsSa
            }

            // Each module's language map is stored under its id, or under "" when the id is null.
            moduleLanguageQuestionsMap[moduleId ?: ""] = languageQuestionMap
        }
        // The per-module question offsets are handed to the view model.
        mViewModel.updateModuleNumbersQuestions(moduleQuestionIdMapping)
        callQuestion()

        // Pushes the latest answers to the view model before opening the submit dialog, which
        // receives the same map and module list.
        binding.buttonSubmitTest.setOnClickListener {
            mViewModel.updateModuleData(moduleLanguageQuestionsMap, modulesList)
            TestSubmitDialog.display(
                requireActivity().supportFragmentManager,
                testParameters,
                moduleLanguageQuestionsMap,
                modulesList,
                moduleName
            )
        }

        isTestLanguage()

        // Opens a sheet with one chip per question of the current module and language; tapping a
        // chip jumps to that question.
        binding.buttonViewQuestion.setOnClickListener {
            viewQuestionDialog = BottomSheetDialog(this.requireContext())
            val view = layoutInflater.inflate(R.layout.bottom_sheet_view_questions, null)
            viewQuestionDialog?.setContentView(view)
            viewQuestionDialog?.setCancelable(true)
            viewQuestionDialog?.show()
            val chipGroup = view.findViewById<ChipGroup>(R.id.chipGroupQuestions)
            var languageChip: Chip
            val moduleNameText: AppCompatTextView =
                view.findViewById(R.id.testName)
            moduleNameText.text = moduleName
            val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val list = moduleLanguageQuestionsMap[currentModuleID].orEmpty()[languageId]
            if (list != null) {
                for (i in list.indices) {
                    val questionCategory = listOf("100", "102")
                    val isSubjectiveQuestion =
                        questionCategory.contains(list[i].questionCategory)
                    val isObjectiveQuestion = list[i].questionCategory == "101"
                    // Checks run in order, so a category 100 or 102 question with no selected
                    // options, or a category 101 question with a null userAnswer, shows as not
                    // answered even if it is marked for review. Questions of other categories can
                    // only be marked for review or answered.
                    languageChip = when {
                        isSubjectiveQuestion && list[i].selectedOptions.isEmpty() ->
                            inflater.inflate(
                                R.layout.chip_not_answered,
                                null
                            ) as Chip

                        isObjectiveQuestion && GenericUtils.isNull(list[i].userAnswer) ->
                            inflater.inflate(
                                R.layout.chip_not_answered,
                                null
                            ) as Chip


                        list[i].isMarkedForReview ->
                            inflater.inflate(
                                R.layout.chip_marked_for_review,
                                null
                            ) as Chip

                        else ->
                            inflater.inflate(
                                R.layout.chip_answered,
                                null
                            ) as Chip

                    }

                    // The chip id is the numeric question id, or 0 when the id is missing.
                    languageChip.id = list[i].questionId?.toInt() ?: 0
                    val integer = moduleQuestionIdMapping[currentModuleID]
                    // In a module with offset 0, the first nine chips read "01" to "09". Chip ten
                    // onwards, and every chip of a module with another offset, shows plain i + 1.
                    languageChip.text = if(i < 9) {
                        if (integer != null) {
                            if (integer == 0) {
                                "0" + ((moduleQuestionIdMapping[currentModuleID] ?: 0) + (i + 1))
                            } else {
                                (i + 1).toString()
                            }
                        } else {
                            (i + 1).toString()
                        }

                    } else{
                        (i + 1).toString()
                    }
                    // With a snapping horizontal list, scrolling to index i shows question i + 1.
                    languageChip.setOnClickListener {
                        binding.recyclerViewQuestions.scrollToPosition(i)
                        viewQuestionDialog?.dismiss()
                    }
                    chipGroup.addView(languageChip)
                }
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun isTestLanguage() {
        if ((testParameters?.testLanguage?.size ?: 0) == 1) {
            binding.buttonLanguage.visibility = View.GONE
        } else {
            binding.buttonLanguage.visibility = View.VISIBLE
        }
        val availableLanguages = availableLanguages ?: emptyList()
        for (langCode in availableLanguages) {
            val languageName = testParameters?.languageMap?.get(langCode) ?: continue
            languagesList = languagesList + Language().apply {
                languageCode = langCode
                this.languageName = languageName
            }
        }
        val whiteRedColor = ThemeHelper.instance
        val titleText = getString(R.string.select_language)
        // Title and cancel text are coloured through spans, which the dialog builder accepts as
        // plain CharSequences.
        val title = SpannableString(titleText).apply {
            setSpan(
                ForegroundColorSpan(whiteRedColor.secondaryColor),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val cancelBtnText = getString(R.string.cancel)
        val cancelBtn = SpannableString(cancelBtnText).apply {
            setSpan(
                ForegroundColorSpan(whiteRedColor.primaryColor),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.buttonLanguage.setOnClickListener {
            val languagesArray = languagesList.map { it.languageName }.toTypedArray()
            // Set the default selected language based on the testParameters
            val defaultLanguageCode = testParameters?.languageMap?.get(languageId) ?: ""
            // The current language is found by its display name; when none matches, the index is
            // -1 and no item starts checked.
            val defaultLanguageIndex = languagesArray.indexOfFirst { it == defaultLanguageCode }
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setSingleChoiceItems(languagesArray, defaultLanguageIndex) { dialog, which ->
                    val selectedLanguageCode = languagesArray[which]
                    // Names map back to codes through the first language with that name.
                    val selectedLanguage = languagesList.find { it.languageName == selectedLanguageCode }
                    selectedLanguage?.languageCode?.let { selectedCode ->
                        languageId = selectedCode
                        testParameters?.languageId = languageId

                        // Store the current scroll position
                        val layoutManager = binding.recyclerViewQuestions.layoutManager as LinearLayoutManager
                        // The position is read before the adapter is swapped, because a new
                        // adapter makes the list start again from the first question.
                        storedScrollPosition = layoutManager.findFirstVisibleItemPosition()

                        // Update the adapter data
                        questionAdapter = QuestionAdapter(
                            requireContext(),
                            moduleLanguageQuestionsMap[currentModuleID].orEmpty()[languageId] ?: ArrayList(),
                            moduleLanguageQuestionsMap,
                            currentModuleID,
                            languageId,
                            this,
                            this,
                            binding.recyclerViewQuestions
                        )

                        binding.recyclerViewQuestions.adapter = questionAdapter

                        // Restore the scroll position
                        if (storedScrollPosition != RecyclerView.NO_POSITION) {
                            layoutManager.scrollToPosition(storedScrollPosition)
                        }

                        questionAdapter?.notifyDataSetChanged()

                        Toast.makeText(requireContext(), getString(R.string.language_changed_to)+" $selectedLanguageCode", Toast.LENGTH_SHORT).show()
                    }
                    dialog.dismiss()
                }
                .setNegativeButton(cancelBtn, null)
                .show()
        }
    }

    /**
     * Formats milliseconds as zero-padded "HH:MM:SS", dropping any part of a second. 3,725,000 ms
     * is 3,725 s, which gives "01:02:05", and 999 ms gives "00:00:00". Hours from 100 up show
     * three digits.
     */
    private fun millisecondsToTime(milliseconds: Long): String {
        val seconds = (milliseconds / 1000).toInt()
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        val hoursStr = if (hours >= 10) hours.toString() else "0$hours"
        val minutesStr = if (minutes >= 10) minutes.toString() else "0$minutes"
        val secondsStr = if (remainingSeconds >= 10) remainingSeconds.toString() else "0$remainingSeconds"
        return "$hoursStr:$minutesStr:$secondsStr"
    }

    /**
     * Registers the report-list, report-submit, save and module observers, all tied to the view
     * lifecycle, so none fires after the view is destroyed.
     */
    private fun observeViewModel() {
        mViewModel.getReportListLiveData().observe(viewLifecycleOwner) {
            when (it) {

                is Result.Failure -> {
                    // The progress views belong to the report sheet and are null until
                    // reportQuestion has opened it.
                    progressBar?.visibility = View.GONE
                    txtLoading?.visibility = View.GONE
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                }

                is Result.Empty -> Unit

                is Result.Success -> {
                    // Only a non-empty reason list replaces the loading views with the list; an
                    // empty list leaves the sheet unchanged.
                    val report: List<QuestionReportList>? =
                        it.data.data?.questionReportList?.filterNotNull()
                    reportItems.clear()
                    if (!GenericUtils.isEmptyCollection(report)) {
                        progressBar?.visibility = View.GONE
                        txtLoading?.visibility = View.GONE
                        reportItems.addAll(report ?: arrayListOf())
                        val lm = LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        adapter = QuestionReportListAdapter(
                            requireContext(),
                            reportItems,
                            this
                        )
                        reportRcv?.layoutManager = lm
                        reportRcv?.setItemAnimator(null)
                        reportRcv?.adapter = adapter
                    }
                }

            }
        }

        mViewModel.getTestReportLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    val reportRes = it.data
                    // Only code 200 closes the sheet and confirms; any other code in a success
                    // result leaves the sheet open.
                    if (reportRes.code == 200) {
                        bottomSheetDialog?.dismiss()
                        Toast.makeText(
                            context,
                            "" + getString(R.string.report_submitted),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                is Result.Empty -> Unit
                is Result.Failure -> {
                    bottomSheetDialog?.dismiss()
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }

        mViewModel.getSaveTestLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    LoadingDialog.dismiss()
                    val saveResponse = it.data
                    if (saveResponse.code == 200) {
                        // A save with completion value "4" or "0" returns to the previous
                        // screen. Any other value replaces this fragment with the results
                        // screen. A success with a code other than 200 only dismisses the loader.
                        if ((savedCompletedValue.equals("4",true))||(savedCompletedValue.equals("0",true))){
                            //calling finish back direct
                            Log.e("isResume", "onBackPressed")
                            // finish() alone: a Back press here went through this fragment's own
                            // back callback, which (still on after the pause button) asked to pause again.
                            activity?.finish()
                        }else{
                            // commitNow performs the replacement immediately, before this callback
                            // returns.
                            requireActivity().supportFragmentManager.beginTransaction()
                                .replace(R.id.fragmentContainer, ResultTypeFragment.newInstance(testParameters)).commitNow()
                        }

                    }
                }
                is Result.Empty -> Unit
                is Result.Failure -> {
                    LoadingDialog.dismiss()
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }


        // Modules fetched by id may arrive in several emissions; initialisation waits for a list
        // as long as moduleId. Each matching emission runs the whole initialisation again.
        mViewModel.observeModules().observe(viewLifecycleOwner) { modules ->
            if (modules != null && modules.size == moduleId.size) {
                modulesList.clear() // Clear the existing list to prevent duplicates
                modulesList.addAll(modules) // Add all modules from the local database

                // Call the initialization logic
                initOnDbResponse()
            }
        }
    }

    /**
     * Restores saved answers for one module in the current language. Old observers are removed
     * first, so only the handler bound to the latest module id runs. A new observer also receives
     * any value the LiveData already holds, so an earlier response is applied to the newly entered
     * module at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModelApi(currentID:String) {
        mViewModel.getSolutionLiveData().removeObservers(viewLifecycleOwner)
        mViewModel.getSolutionLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    LoadingDialog.dismiss()
                    val resultsResponse = it.data
                    if (resultsResponse.code == 200) {
                        val resultResponse = resultsResponse.data
                        val testObject = resultResponse?.checkData?.testObject
                        val candidateResponse = testObject?.candidateResponse
                        var count = 0

                        if (!GenericUtils.isNull(testObject) && candidateResponse != null) {
                            val currentModuleId = currentID

                            // Only the response list whose key equals the bound module id is used;
                            // questions are matched by questionId, and responses without a match
                            // are skipped.
                            for ((moduleId, responseList) in candidateResponse) {
                                if (currentModuleId == moduleId) {
                                    val questions = moduleLanguageQuestionsMap[currentModuleId]
                                    val languageQuestions = questions?.get(languageId)

                                    // Check if questions for the module and language are non-null and not empty
                                    if (!languageQuestions.isNullOrEmpty()) {
                                        for (response in responseList) {
                                            val questionToUpdate = languageQuestions.find { it.questionId == response.questionId }

                                            if (questionToUpdate != null) {
                                                val selectedOptions = linkedSetOf<String>()
                                                var answerMarked = response.answerMarked

                                                // The answer's runtime type decides how it is
                                                // restored. A list fills selectedOptions and joins
                                                // them for userAnswer, so ["2","4"] gives "2, 4".
                                                // Text is stored as it is. A whole-number Double
                                                // such as 3.0 becomes the Int 3, while 2.5 is kept.
                                                // count rises once for each answer restored.
                                                when (answerMarked) {
                                                    is List<*> -> {
                                                        // Process the list only if it's non-empty
                                                        if (answerMarked.isNotEmpty()) {
                                                            count++ // Count only for non-empty list answers
                                                            answerMarked.filterNotNull().forEach { selectedOptions.add(it.toString()) }
                                                            questionToUpdate.selectedOptions.clear()
                                                            questionToUpdate.selectedOptions.addAll(selectedOptions)
                                                            questionToUpdate.userAnswer = selectedOptions.joinToString(", ")
                                                            val selectOption = selectedOptions.firstOrNull()
                                                        }
                                                    }
                                                    is String -> {
                                                        count++ // Count for string answers
                                                        questionToUpdate.userAnswer = answerMarked.toString()
                                                        Log.e("ValueWithString", answerMarked)
                                                    }
                                                    is Number -> {
                                                        when (answerMarked) {
                                                            is Int -> {
                                                                count++ // Count for number answers
                                                                questionToUpdate.userAnswer = answerMarked
                                                                Log.e("ValueWithInt", answerMarked.toString())
                                                                answerMarked.toString()
                                                            }
                                                            is Double -> {
                                                                val doubleToUse: Number = if (answerMarked % 1.0 == 0.0) {
                                                                    answerMarked.toInt() // Convert to Int if it has no fractional part
                                                                } else {
                                                                    answerMarked // Use Double as is
                                                                }
                                                                count++ // Count for number answers
                                                                questionToUpdate.userAnswer = doubleToUse
                                                                Log.e("ValueWithDouble", doubleToUse.toString())
                                                                doubleToUse.toString()
                                                            }
                                                        }
                                                    }
                                                }

                                                // Notify the UI of changes
                                                binding.recyclerViewQuestions.scrollToPosition(count - 1)
                                                questionAdapter?.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        Log.e("TotalCount", "Total Non-Null Answers: $count")
                    }
                }
                is Result.Empty -> Unit

                is Result.Failure -> {
                    LoadingDialog.dismiss()
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Wires the pause button and the system Back to the same dialogs. When modules are timed
     * (isModuleNext is 1) they end the test with "6"; otherwise they pause it with "4".
     */
    private fun pauseTest() {
        binding.buttonPause.setOnClickListener {
            if (isModuleNext == 1) {
                DialogHelper.showConfirmDialog(
                    requireContext(),
                    getString(R.string.end_test_title),
                    getString(R.string.end_test_message),
                    getString(R.string.yes),
                    getString(R.string.cancel)
                ) { isConfirmed ->
                    if (isConfirmed) {
                        callApiSaveTestObject("6")
                        Log.e("handleOnBackPressed", isResume)
                    }
                }
            } else {
                DialogHelper.showConfirmDialog(
                    requireContext(),
                    getString(R.string.pause_test)+"!",
                    getString(R.string.pause_test_message),
                    getString(R.string.pause_test),
                    getString(R.string.cancel)
                ) { isConfirmed ->
                    if (isConfirmed) {
                        callApiSaveTestObject("4")
                        Log.e("handleOnBackPressed", isResume)
                    }
                }
            }
        }

        // Tied to the view lifecycle owner, so the callback is removed along with the view. After
        // a confirmed choice it stays disabled, and the next Back goes to the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        // Temporarily disable the callback to prevent multiple triggers
                        this.isEnabled = false
                        if (isModuleNext == 1) {
                            DialogHelper.showConfirmDialog(
                                requireContext(),
                                getString(R.string.end_test_title),
                                getString(R.string.end_test_message),
                                getString(R.string.yes),
                                getString(R.string.cancel)
                            ) { isConfirmed ->
                                if (isConfirmed) {
                                    callApiSaveTestObject("6")
                                    Log.e("handleOnBackPressed", isResume)
                                } else {
                                    // Re-enable the callback in case the dialog is closed without action
                                    this.isEnabled = true
                                }
                            }
                        } else {
                            DialogHelper.showConfirmDialog(
                                requireContext(),
                                getString(R.string.pause_test)+"!",
                                getString(R.string.pause_test_message),
                                getString(R.string.pause_test),
                                getString(R.string.cancel)
                            ) { isConfirmed ->
                                if (isConfirmed) {
                                    callApiSaveTestObject("4")
                                    Log.e("handleOnBackPressed", isResume)
                                } else {
                                    // Re-enable the callback in case the dialog is closed without action
                                    this.isEnabled = true
                                }
                            }
                        }
                    } else {
                        Log.e("handleOnBackPressed", "else")
                    }
                }
            }
        )

    }

    /**
     * Asks for the saved test state using the test token and the candidate's credentials from the
     * parameters. The response reaches the solution observer bound in observeViewModelApi, which
     * dismisses the loading dialog.
     */
    private fun callResumeSaveDataApi() {
        LoadingDialog.show(requireContext(), true)
        val request = SolutionTestRequest()
        request.token = testParameters?.authTestToken

        val detail = SolutionRequestData()
        detail.password = testParameters?.password
        detail.username = testParameters?.userName
        request.data = detail
        mViewModel.getSolutionResult(request)

    }


    /**
     * Keeps the chosen reason's id, which validation checks before a report is sent.
     */
    override fun onReportSelected(selectedItemPos: Int, selectReportItem: QuestionReportList) {
        reportId = selectReportItem.id
    }

    /**
     * Opens a report sheet for one question. Its views are stored in fields because the
     * report-list observer fills reportRcv and hides the loading views once reasons arrive. The
     * sheet cannot be dismissed by tapping outside; it closes on cancel, on a successful submit,
     * or on a failed report.
     */
    @SuppressLint("MissingInflatedId")
    private fun reportQuestion(answerItem: Question) {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.bottom_sheet_report_question, null)
        bottomSheetDialog?.setContentView(view)
        tvReportLable = view?.findViewById(R.id.tvReportLable)
        mainConstraintLayout = view?.findViewById(R.id.mainConstraintLayout)
        reportRcv = view?.findViewById(R.id.reportRcv)
        progressBar = view?.findViewById(R.id.progressBar)
        txtLoading = view?.findViewById(R.id.txtLoading)
        buttonCancel = view?.findViewById<MaterialButton>(R.id.buttonCancel)
        buttonSubmit = view?.findViewById(R.id.buttonSubmit)

        mainConstraintLayout?.setBackgroundColor(ThemeHelper.instance.featureTileColor)
        tvReportLable?.setTextColor(ThemeHelper.instance.secondaryColor)
        buttonCancel?.setTextColor(ThemeHelper.instance.textColor)
        txtLoading?.setTextColor(ThemeHelper.instance.textColor)

        // Apply color filter to the progress bar
        ThemeHelper.instance.applyColorFilterToProgress(
            progressBar ?: ProgressBar(requireContext()),
            ThemeHelper.instance.secondaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )

        ThemeHelper.instance.styleFilledButton(buttonSubmit ?: MaterialButton(requireContext()))

        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.show()

        callApiReportList()

        buttonCancel?.setOnClickListener(View.OnClickListener {
            bottomSheetDialog?.dismiss()
        })

        buttonSubmit?.setOnClickListener {
            if (validation()) {
                // The report takes the candidate id from tinyDb, the test series id, the numeric
                // question id, the chosen reason and the date recorded when the view was created.
                val reportRequest = TestReportRequest().apply {
                    candidateId = mViewModel.tinyDb.getString("candidate_id")
                    companyId = AppConfigHolder.getBasicConfig()?.companyId
                    testId = testParameters?.testSeriesItem?.testSeriesId
                    questionId = answerItem.questionId?.toInt()
                    report = reportId
                    reportedAt = currentDate
                }
                mViewModel.reportQuestion(reportRequest)
            }
        }
    }

    /**
     * Blocks a report until a reason has been chosen.
     */
    private fun validation(): Boolean {
        if (reportId == null) {
            Toast.makeText(requireContext(), "" + getString(R.string.select_report_reason), Toast.LENGTH_LONG)
                .show()
            return false
        }
        return true
    }

    override fun next(absoluteAdapterPosition: Int) {
        lastPosition = absoluteAdapterPosition
        // A typed answer's field gives up focus before the adapter turns to the next question: the
        // layout manager anchors on a focused row and would turn back to it.
        binding.recyclerViewQuestions.findFocus()?.clearFocus()
        callModuleList(absoluteAdapterPosition)

    }

    /**
     * The adapter's report action opens the report sheet for that question.
     */
    override fun reportToQuestion(item: Question) {
        reportQuestion(item)
    }
}
