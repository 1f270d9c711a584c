/*
 * Shows a full-screen summary before an exam is submitted and, on confirmation, sends the
 * candidate's answers to the server. display builds the dialog from the caller's module list and a
 * map from module id to language id to questions. onViewCreated runs checkQuestions over that map
 * to count total, attempted and unattempted questions for the screen. Submit passes the map to the
 * view model's updateModuleData, then callApiSaveTestObject builds one request holding every
 * module's details and answers. observeViewModel waits for the save result: success swaps the exam
 * for the result screen, and failure closes the dialog with a toast.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.TestStatusBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.CandidateQuestionResponse
import com.zendeno.coreapp.data.remote.model.test.ModuleDetailModule
import com.zendeno.coreapp.activities.ui.testSeries.Option
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.test.SaveTestAllDataModule
import com.zendeno.coreapp.data.remote.model.test.TestObjectDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import app.moduledb.TestModuleEntity
import app.network.Result
import utils.JoinListInString

/**
 * Takes its data through the constructor. init stores the caller's map and list without copying,
 * so answers edited by the caller are what get scored and submitted. The defaults only let the
 * system recreate it, and such an instance closes at once.
 */
@AndroidEntryPoint
class TestSubmitDialog(data: TestParams? = null, moduleLanguageQuestionsMapData: HashMap<String, HashMap<String, ArrayList<Question>>> = hashMapOf(),
                       modulesListData:ArrayList<TestModuleEntity> = arrayListOf(), moduleNameData:String = "") : Hilt_TestSubmitDialog() {

    /**
     * Scoped to this fragment by viewModels(), so the save LiveData observed below lives only as
     * long as this dialog.
     */
    val mViewModel: TestSeriesViewModel by viewModels()
    /**
     * Assigned in onCreateView; because it is lateinit, any method that touches it before then
     * throws.
     */
    lateinit var binding: TestStatusBinding
    /**
     * Supplies the languageId that picks one question list out of each module's inner map, and the
     * token sent with the request.
     */
    var testParams: TestParams? = null
    /**
     * Its order sets the order of moduleDetails in the request and the key order of the linked
     * candidate-response map.
     */
    private var modulesList: ArrayList<TestModuleEntity> = arrayListOf()
    /**
     * Outer key is a module's moduleId2, inner key a language id.
     */
    private var moduleLanguageQuestionsMap: HashMap<String, HashMap<String, ArrayList<Question>>> = hashMapOf()
    /**
     * Passed unchanged to saveTestObject; it is public and read only on submit, so a caller can
     * set it after display returns.
     */
    var isShowProgressDialog = true
    /**
     * Filled by checkQuestions; only the question counts below are shown on screen.
     */
    private var totalQuestions = 0
    private var totalAttemptedQuestions = 0
    private var totalUnAttemptedQuestions = 0
    private var totalCorrectAnswers = 0
    private var totalWrongAnswers = 0
    var moduleName: String?
    private var totalMarksObtained = 0.0
    private var totalMarks = 0.0

    init {
        moduleName = moduleNameData
        this.testParams = data
        this.moduleLanguageQuestionsMap = moduleLanguageQuestionsMapData
        this.modulesList = modulesListData
    }

    /**
     * Reads colours from ThemeHelper into the bound views, so it must run after onCreateView has
     * set binding.
     */
    private fun applyThemeElements() {
        val theme = ThemeHelper
        binding.mainConstraintLayout.setBackgroundColor(theme.backgroundColor)
        binding.layoutTestStatus.setBackgroundColor(theme.featureTileColor)
        binding.textLable.setTextColor(theme.primaryColor)
        binding.textTitle.setTextColor(theme.primaryColor)
        binding.textTotalQuestionLable.setTextColor(theme.primaryColor)
        binding.textTotalQuestion.setTextColor(theme.textFeatureTileColor)
        binding.buttonCancel.setTextColor(theme.textColor)
        binding.textAttempted.setTextColor(theme.textFeatureTileColor)
        binding.textUnAnswerLable.setTextColor(theme.textFeatureTileColor)
        binding.textUnAnswer.setTextColor(theme.textFeatureTileColor)
        theme.styleFilledButton(binding.buttonSubmit)
    }

    /**
     * Builds the save request in one pass over modulesList. For each module it copies the module
     * fields, stores the module's questions locally as JSON through saveModuleData, and collects
     * one CandidateQuestionResponse per question. Modules, responses, the language and the token
     * then go into a single request for saveTestObject.
     */
    private fun callApiSaveTestObject() {
        val mTestParams = SavTestModuleDataRequest()
        val saveTestModuleData = SaveTestAllDataModule()
        saveTestModuleData.testObjVersion = "1"
        saveTestModuleData.isCompleted = "6"
        val xTestObj = TestObjectDetails()
        val moduleDetailsList: ArrayList<ModuleDetailModule> = arrayListOf()
        val mCandidateResponseList: MutableMap<String, ArrayList<CandidateQuestionResponse>> = linkedMapOf()
        for (i in 0 until modulesList.size) {
            val moduleDetails = ModuleDetailModule()
            moduleDetails.moduleId = modulesList[i]?.moduleId2
            moduleDetails.moduleName = modulesList[i]?.moduleName2
            moduleDetails.description = modulesList[i]?.description2
            moduleDetails.version = modulesList[i]?.version2
            moduleDetails.moduleType = modulesList[i]?.moduleType2
            // Safe calls keep a missing max score as null rather than failing the conversion.
            moduleDetails.moduleMaxScore = modulesList[i]?.moduleMaxScore2?.toLong()
            moduleDetails.questionCount = modulesList[i]?.questionCount2
            moduleDetails.questionSet = modulesList[i]?.questionSet2
            moduleDetails.moduleDuration = modulesList[i]?.moduleDuration2
            moduleDetailsList.add(moduleDetails)

            val mCandidateQuestions: ArrayList<CandidateQuestionResponse> = arrayListOf()
            // Only questions in the test's language are sent; a module with no list for that
            // language still gets an entry holding an empty list.
            val questions: ArrayList<Question>? = moduleLanguageQuestionsMap[modulesList[i]?.moduleId2]?.get(testParams?.languageId)
            // Serialises the module's whole language map, every language included, not only the
            // list being submitted.
            val json = Gson().toJson(moduleLanguageQuestionsMap[modulesList[i]?.moduleId2])
            mViewModel.saveModuleData(json, "${modulesList[i]?.moduleId2}")
            questions?.forEach {
                val candidateQuestionResponse = CandidateQuestionResponse()
                candidateQuestionResponse.questionId = it.questionId
                candidateQuestionResponse.timeTaken = it.timeTaken
                candidateQuestionResponse.status = it.status
                // Categories 100 and 102 are answered by selecting options, the others by a typed value
                candidateQuestionResponse.answerMarked =
                    if (it.questionCategory.equals("100") ||
                        it.questionCategory.equals("102")
                    ) {
                        it.selectedOptions.JoinListInString()
                    } else {
                        it.userAnswer
                    }
                mCandidateQuestions.add(candidateQuestionResponse)
            }
            // Modules whose id is null all share the key "0", so the entry of the last such module
            // is the one that remains.
            mCandidateResponseList[modulesList[i]?.moduleId2 ?: "0"] = mCandidateQuestions
        }
        xTestObj.moduleDetails = moduleDetailsList
        xTestObj.candidateResponse = mCandidateResponseList
        saveTestModuleData.testObject = xTestObj
        mTestParams.language = testParams?.languageId
        mTestParams.token = testParams?.authTestToken
        mTestParams.data = saveTestModuleData
        // The outcome is not returned here; it arrives on getSaveTestLiveData, which
        // observeViewModel handles.
        mViewModel.saveTestObject(mTestParams, isShowProgressDialog)
    }

    /**
     * The correct answer is held as a JSON array of strings. The result is true when the selected
     * options are exactly those in it, so with ["a","b"] correct, selecting only ["a"] is false.
     */
    private fun checkCorrectAnswer(userAnsList: List<String>, correctAnswer: String?): Boolean {
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds a
        // list of strings.
        val listType = object : TypeToken<ArrayList<String?>?>() {}.type
        val correctAnswers: List<String> = Gson().fromJson(correctAnswer, listType)
        // Set comparison ignores order and repeats, so a selection of ["b","a"] still matches
        // ["a","b"].
        return correctAnswers.toSet() == userAnsList.toSet()
    }

    /**
     * Checks a typed answer against bounds stored as keyed options. Example with lowerRange 10,
     * upperRange 20, lowerEqualTo 1 and upperEqualTo 0: 15 and 10 are true, while 20 and 9 are
     * false. Input that is not a whole number, such as "12.5", fails toIntOrNull and gives false,
     * and a missing key counts as 0.
     */
    private fun checkCorrectRangeAnswer(inputAnswerMarked: String, optionsList: List<Option>): Boolean {
        var isMarked = false
        inputAnswerMarked.toIntOrNull()?.let {
            var lowerRange: Int
            var upperRange: Int
            var lowerEqualTo: Int
            var upperEqualTo: Int
            var isLowerEqualToCheck = true
            var isUpperEqualToCheck = true
            optionsList.find{ op -> op.key == "lowerRange"}.let { op ->
                lowerRange = op?.value?.toInt() ?: 0
            }
            optionsList.find{ op -> op.key == "upperRange"}.let { op ->
                upperRange = op?.value?.toInt() ?: 0
            }
            optionsList.find{ op -> op.key == "lowerEqualTo"}.let { op ->
                lowerEqualTo = op?.value?.toInt() ?: 0
            }
            optionsList.find{ op -> op.key == "upperEqualTo"}.let { op ->
                upperEqualTo = op?.value?.toInt() ?: 0
            }
            // A zero marks that bound as exclusive; any other value makes an answer equal to the
            // bound count as correct.
            if(lowerEqualTo.toString() == "0") isLowerEqualToCheck = false
            if(upperEqualTo.toString() == "0") isUpperEqualToCheck = false
            // (lowerRange+1) until upperRange holds only values strictly between the bounds, so
            // the ends are added only through the two equality checks.
            isMarked = ((it in (lowerRange+1) until upperRange).or(it == lowerRange && isLowerEqualToCheck)
                .or(it == upperRange && isUpperEqualToCheck))
        }

        return isMarked
    }
    /**
     * Scores every question in the chosen language, module by module, counting attempts and adding
     * up total and obtained marks. onViewCreated reads the counts right after it runs.
     */
    private fun checkQuestions() {
        totalUnAttemptedQuestions = 0
        totalAttemptedQuestions = 0
        totalMarksObtained = 0.0
        totalQuestions = 0
        totalMarks = 0.0
        for (i in 0 until modulesList.size) {
            val moduleId= modulesList[i]?.moduleId2
            val languageId = testParams?.languageId
            val questions = moduleLanguageQuestionsMap[moduleId]?.get(languageId)
            questions?.forEach { question ->
                val questionMarks = Gson().fromJson(question.questionMarks, JsonElement::class.java).asJsonObject
                if (questionMarks.has("positiveMarks")) {
                    totalMarks += questionMarks["positiveMarks"].asDouble
                }
                val correctAnswer = question.correctAnswer
                val questionCategory = question.questionCategory
                // Categories 100 and 102 are answered by selecting options, 101 and 103 by a typed value
                val answerMarked = when (questionCategory){
                        "100", "102" -> {
                            question.selectedOptions.isNotEmpty()
                        }
                        "101", "103" -> {
                            // The answer is turned into a string first, so a value whose text is
                            // empty counts as unattempted.
                            question.userAnswer != null && "${question.userAnswer}".isNotEmpty()
                        }
                        else -> false
                    }

                // Questions in any category other than 100 to 103 always fall into the unattempted
                // count.
                if (answerMarked) {
                    totalAttemptedQuestions++
                    val isCorrectAnswer =
                            when (questionCategory) {
                                "100" ->  checkCorrectAnswer(question.selectedOptions, correctAnswer)
                                "102" -> checkCorrectAnswer(question.selectedOptions, correctAnswer)
                                "101" -> checkCorrectRangeAnswer("${question.userAnswer}", question.optionsList)
                                "103" -> checkCorrectRangeAnswer("${question.userAnswer}", question.optionsList)
                                else -> false
                            }
                    // With positiveMarks 4 and negativeMarks 1, a right answer adds 4 and a wrong
                    // one takes away 1; without negativeMarks a wrong answer takes away 0.
                    if (isCorrectAnswer) {
                        totalCorrectAnswers++
                        totalMarksObtained += questionMarks["positiveMarks"].asDouble
                    } else {
                        totalWrongAnswers++
                        totalMarksObtained -= questionMarks["negativeMarks"]?.asDouble ?: 0.0
                    }
                }else{
                    totalUnAttemptedQuestions++
                }
            }
            // Adds the list size, so for each pass this equals the questions counted as attempted
            // plus unattempted.
            totalQuestions += questions?.size ?: 0

        }
    }

    /**
     * Sets the title and plays the submit animation; back and cancel both close the dialog without
     * sending anything.
     */
    private fun initViews() {
        binding.commonToolbar.textViewHeaderText.text = moduleName
        binding.commonToolbar.textViewHeaderText.isSelected = true
        binding.lottieAnimation.setAnimation(R.raw.submit_test_animation)
        binding.lottieAnimation.playAnimation()
        binding.commonToolbar.buttonBack.setImageResource(commonui.R.drawable.ic_back)
        binding.commonToolbar.buttonBack.setOnClickListener {
            dialog?.dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is dropped when the dialog's view is destroyed.
     */
    private fun observeViewModel() {
        mViewModel.getSaveTestLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // Any other code, or a null payload, is ignored here and the dialog stays
                    // open.
                    if (result.data.code == 200) {
                        if (!GenericUtils.isNull(result.data.data)) {
                            dialog?.dismiss()
                            // commitNow runs the replacement at once instead of queuing it. The submitted
                            // exam under the result goes, so its timers and pause prompt stop with it.
                            val exam = requireActivity().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ExamSwipeableFragment
                            requireActivity().supportFragmentManager.beginTransaction()
                                .apply { exam?.let { remove(it) } }
                                .replace(R.id.flPersistentContainer, ResultTypeFragment.newInstance(testParams))
                                .commitNow()
                        }
                    }
                }

                is Result.Failure -> {
                    // On failure the dialog closes, but the questions map held by the caller is
                    // left as it was.
                    dialog?.dismiss()
                    Toast.makeText(requireContext(), getString(R.string.error_message), Toast.LENGTH_LONG).show()
                }

                is Result.Empty -> {
                }

                else -> {
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it is called here
        // and not in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
        // A dialog recreated by the system has lost the exam's answers, so it closes instead of
        // offering to submit an empty test.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.submit_test_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is built, so its size and animation are set here,
        // stretching it to full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        val theme = ThemeHelper
        theme.styleDialog(requireDialog())
        theme.styleToolbar(
            binding.commonToolbar.toolbar,
            binding.commonToolbar.textViewHeaderText,
            binding.commonToolbar.buttonBack
        )
        applyThemeElements()
        // Must run before the three text fields below are filled, since they show the counts it
        // computes.
        checkQuestions()
        binding.textTotalQuestion.text = "$totalQuestions"
        binding.textAttempted.text = "$totalAttemptedQuestions"
        binding.textUnAnswer.text = "$totalUnAttemptedQuestions"
        binding.buttonSubmit.setOnClickListener {
            // Local module data is updated before the request is built, so what is stored matches
            // what is sent.
            mViewModel.updateModuleData(moduleLanguageQuestionsMap,modulesList)
            callApiSaveTestObject()
        }
        // Registered once per created view, so each submit result is handled by a single observer.
        observeViewModel()
    }

    companion object {
        private const val TAG = "example_dialog"
        /**
         * Creates the dialog with the caller's data, shows it under TAG and returns the instance,
         * for example so isShowProgressDialog can be set.
         */
        fun display(fragmentManager: FragmentManager, data: TestParams?, moduleLanguageQuestionsMap: HashMap<String, HashMap<String, ArrayList<Question>>>,
                    modulesList:ArrayList<TestModuleEntity>, moduleName:String):TestSubmitDialog{
            val exampleDialog =
                TestSubmitDialog(data, moduleLanguageQuestionsMap,modulesList,moduleName)
            exampleDialog.show(
                fragmentManager,
                TAG
            )
            return exampleDialog
        }
    }
}
