/*
 * Lists a test's questions with the candidate's answers, one module at a time, filtered by the
 * question-type argument into correct, wrong, unanswered or all. When the view is created it asks
 * the view model for the module entities named in the comma-separated moduleId and also requests
 * the candidate's solution result. Once the module count matches, each module's per-language
 * question JSON is parsed into moduleLanguageQuestionsMap, the module spinner is set up and the
 * solution LiveData is observed for the current module. Each result writes the candidate's answers
 * into the shared Question objects, then setAdapter filters and rebinds the list; tapping a
 * question opens TestResultActivity at that position.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import analytics.GenericUtils
import analytics.ThemeHelper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.QuestionsBinding
import app.di.fragment.Language
import app.moduledb.TestModuleEntity
import app.network.Result
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.TestResultActivity
import com.zendeno.coreapp.data.remote.model.test.CandidateQuestionResponse
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.SolutionRequestData
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestObjectDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

/**
 * Implements ViewQuestion so the list adapter can report item taps back to view().
 */
@AndroidEntryPoint
class SolutionQuestionListFragment : Hilt_SolutionQuestionListFragment(), SolutionQuestionListAdapter.ViewQuestion {

    /**
     * Inflated in onCreateView; every binding access, including those made from LiveData
     * callbacks, assumes that has already run.
     */
    lateinit var binding: QuestionsBinding
    /**
     * Supplies the token, credentials, languages, module IDs and module entity; read back from
     * arguments in onCreate and changed by view() before it is passed on.
     */
    var testParams: TestParams? = null
    /**
     * Module ID, then language code, to that module's questions in that language. The Question
     * objects inside are updated in place with the candidate's answers, so later filtering sees
     * them.
     */
    private var moduleLanguageQuestionsMap : HashMap<String, HashMap<String, java.util.ArrayList<Question>>> = hashMapOf()
    /**
     * Module entities backing the spinner; moduleAdapter reads index 0, so this must hold at least
     * one entry before that runs.
     */
    var modulesList: java.util.ArrayList<TestModuleEntity?> = arrayListOf()
    var moduleName : String? = null
    /**
     * Language used to pick question lists; stays "en" unless languageData finds a code listed in
     * both testLanguage and languageMap.
     */
    private var languageId= "en"
    private var availableLanguages: List<String>? = null
    /**
     * Spinner index of the module on screen, handed to TestResultActivity by view().
     */
    var currentModulePosition = 0
    /**
     * Module whose answers are merged and shown; set from the first fetched module, then from
     * spinner picks, with "1" used when a module has no ID.
     */
    private var currentModuleID = "1"
    /**
     * Module ID to the running question count at the start of that module, filled by getApiData.
     */
    private val moduleQuestionIdMapping: HashMap<String, Int> = hashMapOf()
    /**
     * Filter used by setAdapter: "1" correct, "2" wrong, "3" unanswered; any other value or null
     * shows every question.
     */
    var isQuestionType: String? = null
    private var languagesList: List<Language> = arrayListOf()
    var postion: Int = 0
    var selectedOptions : List<String> = arrayListOf()
    var question: Question? = null
    /**
     * Module IDs parsed from testParams.moduleId; the modules observer waits until it receives
     * exactly this many entities.
     */
    private var modulesListString : java.util.ArrayList<String> = arrayListOf()
    /**
     * Replaced by a new instance on every setAdapter call.
     */
    private var questionAdapter: SolutionQuestionListAdapter? = null
    /**
     * Scoped to this fragment through viewModels(), so its LiveData outlives configuration changes
     * of the view.
     */
    val mViewModel: TestSeriesViewModel by viewModels()
    /**
     * Raw comma-separated module IDs taken from testParams.
     */
    var allowedModules : String? = null
    var password : String? = null

    /**
     * Builds the language list and registers the modules observer that drives the rest of the
     * loading. A code from testLanguage is kept only if languageMap names it, in testLanguage
     * order, so testLanguage ["hi","en"] with both mapped gives languageId "hi".
     */
    private fun languageData(){
        (availableLanguages ?: arrayListOf()).forEach { languageCode ->
            testParams?.languageMap.orEmpty()[languageCode]?.let { languageName ->
                languagesList += Language(languageCode, languageName)
            }
        }
        if(!GenericUtils.isEmptyCollection(languagesList)){
            languageId = languagesList.firstOrNull()?.languageCode.toString()
        }
        // Runs on each modules update and does nothing until the entity count equals the requested
        // ID count, so an empty moduleId never loads anything. modulesListString is filled just
        // after this method returns, before the fetch is requested.
        mViewModel.observeModules().observe(viewLifecycleOwner) { data ->
            if (data != null && data.isNotEmpty() && data.size == modulesListString.size) {
                currentModuleID = data[0]?.moduleId2 ?: "1"
                moduleLanguageQuestionsMap = mViewModel.getModuleLanguageQuestionsMap()
                // An empty view-model map means the questions must be parsed from the fetched
                // entities; otherwise the stored map is reused and modulesList is left as it is.
                if(GenericUtils.isEmptyMap(mViewModel.getModuleLanguageQuestionsMap())){
                    data.let { modules ->
                        if (modules != null) {
                            // Replaces whatever onViewCreated put here, so the spinner lists
                            // exactly the fetched modules.
                            modulesList.clear()
                            modulesList.addAll(modules)
                            getApiData()
                        }
                    }
                }else{
                    // The spinner only matters when there is more than one module to choose from.
                    if(modulesList.size > 1){
                        binding.spinner.visibility = View.VISIBLE
                    }else binding.spinner.visibility = View.GONE
                    moduleAdapter()
                    // Binds the solution result to the first module; the result may already be
                    // waiting in the LiveData.
                    this.observeViewModel(this.currentModuleID)
                }
            }
        }
    }

    /**
     * Requests the candidate's solution with the test token and credentials. The reply lands in
     * getSolutionLiveData and is handled by observeViewModel, whether it arrives before or after
     * the modules.
     */
    private fun callApi(){
        val request = com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest().apply {
            token = testParams?.authTestToken
            data = SolutionRequestData().apply {
                password = testParams?.password
                username = testParams?.userName
            }
        }
        mViewModel.getSolutionResult(request = request)
    }

    /**
     * Fills the module spinner and reacts to picks. Requires a non-empty modulesList, since
     * moduleName is taken from index 0.
     */
    private fun moduleAdapter() {
        moduleName = modulesList[0]?.moduleName2.toString()
        // Set up the custom Spinner adapter
        binding.spinner.adapter = CustomSpinnerAdapter(requireContext(), modulesList)
        // Clear the previous listener
        binding.spinner.onItemSelectedListener = null

        // Set up the new listener; the selection fired when the adapter is attached is ignored
        var isInitialSelection = true
        // The flag is new on each call, so each attached adapter swallows exactly one automatic
        // selection. A real pick re-observes the solution LiveData, which replays the stored
        // result for the new module ID without a new request.
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (isInitialSelection) {
                    isInitialSelection = false
                } else {
                    currentModulePosition = position
                    currentModuleID = modulesList[position]?.moduleId2 ?: "1"
                    observeViewModel(currentModuleID)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Parses every module's questionsData2 into moduleLanguageQuestionsMap, converting each
     * question's options into optionsList, then sets up the spinner and shows the current module.
     */
    fun getApiData(){
        // Running count of questions over all modules parsed so far
        var questionListPosition = 0
        modulesList.forEachIndexed { i, module ->
            val asJsonObject = Gson().fromJson(module?.questionsData2, JsonElement::class.java).asJsonObject
            val moduleId = module?.moduleId2
            val languageQuestionsMap = hashMapOf<String, ArrayList<Question>>()
            // Start offset of this module. The counter advances once per question in every
            // language, so a module A with 5 "en" and 5 "hi" questions puts module B at 10.
            if(i==0) moduleQuestionIdMapping[moduleId ?: ""] = 0
            else moduleQuestionIdMapping[moduleId ?: ""] = questionListPosition

            // The same block repeats for 15 language codes in turn; a code absent from the JSON is
            // absent from the module's map, and keys outside these 15 are never read.
            if (asJsonObject.has("en")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("en"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["en"] = questionList
            }

            if (asJsonObject.has("hi")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("hi"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["hi"] = questionList
            }

            if (asJsonObject.has("mr")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("mr"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["mr"] = questionList
            }

            if (asJsonObject.has("ta")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("ta"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["ta"] = questionList
            }

            if (asJsonObject.has("pa")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("pa"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["pa"] = questionList
            }

            if (asJsonObject.has("gu")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("gu"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["gu"] = questionList
            }

            if (asJsonObject.has("kn")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("kn"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["kn"] = questionList
            }

            if (asJsonObject.has("or")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("or"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["or"] = questionList
            }

            if (asJsonObject.has("bn")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("bn"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["bn"] = questionList
            }

            if (asJsonObject.has("ml")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("ml"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["ml"] = questionList
            }

            if (asJsonObject.has("as")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("as"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["as"] = questionList
            }

            if (asJsonObject.has("si")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("si"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["si"] = questionList
            }

            if (asJsonObject.has("ur")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("ur"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["ur"] = questionList
            }

            if (asJsonObject.has("th")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("th"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["th"] = questionList
            }

            if (asJsonObject.has("sa")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val questionList: java.util.ArrayList<Question> = Gson().fromJson(asJsonObject.getAsJsonArray("sa"), questionListType)
                for (position in questionList.indices) {
                    val question = questionList[position]
                    questionListPosition++
                    question.optionsList = customOptions(question.options)
                }
                languageQuestionsMap["sa"] = questionList
            }

            // A module without an ID is stored under the empty string, so a later such module
            // replaces an earlier one.
            moduleLanguageQuestionsMap[moduleId ?: ""] = languageQuestionsMap
        }

        // Runs only after all modules are parsed, since the spinner and the first merge read the
        // filled list and map.
        moduleAdapter()
        this.observeViewModel(this.currentModuleID)
    }

    /**
     * Merges the solution result into the questions of currentModuleId, then rebuilds the list.
     * Removing this owner's observers first keeps a single observer bound to the newest module ID;
     * the new observer is handed the last stored result, so switching modules needs no new
     * request.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun observeViewModel(currentModuleId: String){
        this.mViewModel.getSolutionLiveData().removeObservers(viewLifecycleOwner)
        this.mViewModel.getSolutionLiveData().observe(viewLifecycleOwner){ data ->
            when (data) {
                is Result.Empty -> {
                }
                is Result.Success -> {
                    // Only code 200 is handled; any other code leaves the list as it was.
                    if(data.data.code == 200){
                        val testObject = data.data.data?.checkData?.testObject
                        val moduleSpecificCandidateResponse =  testObject?.candidateResponse
                        if (!GenericUtils.isNull(testObject) && moduleSpecificCandidateResponse != null) {
                            // candidateResponse maps module IDs to that module's answers; only the
                            // entry for the shown module is used.
                            moduleSpecificCandidateResponse.forEach {
                                if (currentModuleId == it.key) {
                                    // Answers are written only into the list for the active
                                    // language, and nothing happens if that list is missing or
                                    // empty.
                                    val languageSpecificQuestionData = moduleLanguageQuestionsMap[currentModuleId]?.get(languageId)
                                    if(!languageSpecificQuestionData.isNullOrEmpty()){
                                        val userAnswers = it.value
                                        // Each answer is matched to a question by questionId;
                                        // answers with no matching question are skipped.
                                        userAnswers.forEach { userAnswer ->
                                            val question = languageSpecificQuestionData.find { question -> question.questionId == userAnswer.questionId }
                                            question?.let {
                                                // A set, so an option repeated in the answer appears
                                                // only once.
                                                val selectedOptions = mutableSetOf<String>()
                                                when (val answerMarked = userAnswer.answerMarked) {
                                                    is List<*> -> {
                                                        // Option answers replace selectedOptions and are
                                                        // shown joined, so ["a","c"] becomes "a, c".
                                                        answerMarked.filterNotNull().mapTo(selectedOptions) { it.toString() }
                                                        question.selectedOptions.clear()
                                                        question.selectedOptions.addAll(selectedOptions)
                                                        question.userAnswer = selectedOptions.joinToString(", ")
                                                    }
                                                    is String -> {
                                                        question.userAnswer = answerMarked
                                                    }
                                                    is Number -> {
                                                        // An Int is kept as it is; a Double with no fraction
                                                        // becomes an Int so its text is "4" rather than
                                                        // "4.0", which is the text setAdapter tests. 4.5
                                                        // stays a Double, and any type not handled here
                                                        // leaves userAnswer unchanged.
                                                        when(answerMarked){
                                                            is Int -> question.userAnswer = answerMarked
                                                            is Double -> {
                                                                var numericAnswer : Any = answerMarked
                                                                if (answerMarked % 1 == 0.0) {
                                                                    numericAnswer = answerMarked.toInt()
                                                                }
                                                                question.userAnswer = numericAnswer
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Refreshes the adapter still attached before setAdapter
                                        // replaces it with one built from the updated, refiltered
                                        // list.
                                        questionAdapter?.notifyDataSetChanged()
                                        setAdapter(currentModuleId)
                                    }
                                }
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    // A failed request only shows a toast; the list keeps its current state.
                    Toast.makeText(requireContext(), getString(AppResources.StringRes.errorMessage), Toast.LENGTH_LONG).show()
                }
                else -> {
                }
            }

        }
    }

    /**
     * correctAnswer must be a JSON array of strings. Comparing as sets ignores order and repeats,
     * so ["b","a"] also matches ["a","b"].
     */
    private fun checkCorrectAnswer(selectedOption: List<String>, correctAnswer: String): Boolean {
        val listType = object : TypeToken<List<String?>?>() {}.type
        val correctAnswers: List<String?> = Gson().fromJson<List<String?>>(correctAnswer, listType)
        // Correct means the selection equals the correct answers. With correct ["a","b"], selecting
        // ["a","b"] passes and ["a"] or ["a","c"] fails. Callers check isNotEmpty first.
        return correctAnswers.toSet() == selectedOption.toSet()
    }

    /**
     * Tests a typed numeric answer against bounds stored as options. With lowerRange 10,
     * upperRange 20, lowerEqualTo 1 and upperEqualTo 0, it accepts 15 and 10 but rejects 20 and
     * 9.5.
     */
    private fun checkCorrectRangeAnswer(
        inputAnswerMarked: String,
        optionsMap: List<Option>
    ):Boolean{
        // Text that does not parse as a number is never correct.
        return inputAnswerMarked.toDoubleOrNull()?.let { doubleValue ->
            val lowerRange = optionsMap.find { it.key == "lowerRange" }?.value?.toDouble() ?: 0.0
            val upperRange = optionsMap.find { it.key == "upperRange" }?.value?.toDouble() ?: 0.0
            val lowerEqualTo = optionsMap.find { it.key == "lowerEqualTo" }?.value?.toInt() ?: 0
            val upperEqualTo = optionsMap.find { it.key == "upperEqualTo" }?.value?.toInt() ?: 0
            // This return exits the whole function from inside the let; a nonzero flag makes its
            // bound inclusive.
            return (doubleValue > lowerRange && doubleValue < upperRange) ||
                    (doubleValue == lowerRange && lowerEqualTo != 0) ||
                    (doubleValue == upperRange && upperEqualTo != 0)
        } ?: false
    }

    /**
     * Converts the options object into key/value pairs in the object's entry order. Values are
     * read as strings, so a JSON 10 becomes "10"; a JSON null or a nested object is skipped.
     */
    private fun customOptions(jsonObject: JsonObject?): List<Option> {
        val options = mutableListOf<Option>()

        jsonObject?.entrySet()?.forEach { entry ->
            val option = Option()
            val key = entry.key
            // JSON arrays are skipped as well, because asString is only read from primitives.
            val value = entry.value?.takeIf { it.isJsonPrimitive }?.asString

            if (value != null && key != null) {
                option.key = key
                option.value = value
                options.add(option)
            }
        }

        return options
    }

    /**
     * Filters the active language's questions of moduleID by isQuestionType and binds a new
     * adapter. Option questions are judged by selectedOptions against correctAnswer, and all other
     * questions by the text of userAnswer against the range options.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(moduleID: String) {
        var filteredItemList: List<Question> = moduleLanguageQuestionsMap[moduleID]?.get(languageId) ?: arrayListOf()
        isQuestionType?.let {
            when (it) {
                "1" -> {
                    // Category matching is by substring, so any category text containing "100" or
                    // "102" is treated as an option question.
                    filteredItemList = filteredItemList.filter { item ->
                        if (item.questionCategory.orEmpty().contains("100") ||
                            item.questionCategory.orEmpty().contains("102")
                        ) {
                            // For option questions an empty selection excludes the item here and
                            // in "2", leaving it only to "3".
                            item.selectedOptions.isNotEmpty() && checkCorrectAnswer(
                                selectedOption = item.selectedOptions,
                                correctAnswer = item.correctAnswer.toString()
                            )
                        } else {
                            Log.e("selectedOptions", item.userAnswer.toString())
                            item.userAnswer.toString().isNotEmpty() && checkCorrectRangeAnswer(
                                inputAnswerMarked = item.userAnswer.toString(),
                                optionsMap = item.optionsList
                            )
                        }
                    }
                }

                "2" -> {
                    // The mirror of "1": the question was answered but does not match.
                    filteredItemList = filteredItemList.filter { item ->
                        if (item.questionCategory.orEmpty().contains("100") ||
                            item.questionCategory.orEmpty().contains("102")
                        ) {
                            item.selectedOptions.isNotEmpty() && !checkCorrectAnswer(
                                selectedOption = item.selectedOptions,
                                correctAnswer = item.correctAnswer.toString()
                            )
                        } else {
                            Log.e("selectedOptions", item.userAnswer.toString())
                            item.userAnswer.toString().isNotEmpty() && !checkCorrectRangeAnswer(
                                inputAnswerMarked = item.userAnswer.toString(),
                                optionsMap = item.optionsList
                            )
                        }
                    }
                }

                "3" -> {
                    // Unanswered means no selected options, or an empty userAnswer text for the
                    // other categories.
                    filteredItemList = filteredItemList.filter { item ->
                        Log.e("selectedOptions", item.userAnswer.toString())
                        if (item.questionCategory.orEmpty().contains("100") ||
                            item.questionCategory.orEmpty().contains("102")
                        ) {
                            item.selectedOptions.isEmpty()
                        } else {
                            item.userAnswer.toString().isEmpty()
                        }
                    }
                }
            }
        }

        // Switches between the list and the empty-state view before the adapter is bound.
        dataNotFound(filteredItemList = filteredItemList)

        val mLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // The adapter gets a copy of the filtered list, but the Question objects stay shared with
        // moduleLanguageQuestionsMap; item taps come back to this fragment through view().
        questionAdapter = SolutionQuestionListAdapter(
            mContext = requireContext(),
            testItems = ArrayList(filteredItemList),
            viewQuestion = this,
            isQuestionType = this.isQuestionType ?: ""
        )
        binding.questionsList.layoutManager = mLayoutManager
        binding.questionsList.setItemAnimator(null)
        binding.questionsList.adapter = questionAdapter
        questionAdapter?.notifyDataSetChanged()
    }

    /**
     * With no questions, hides the list and plays the no-data animation with its message;
     * otherwise shows the list and also makes the spinner visible, whatever the module count.
     */
    private fun dataNotFound(filteredItemList: List<Question>) {
        if (filteredItemList.isEmpty()) {
            binding.questionsList.visibility = View.GONE
            binding.noDataLayout.root.visibility = View.VISIBLE
            binding.noDataLayout.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
            binding.noDataLayout.lottieAnimation.playAnimation()
            binding.noDataLayout.textSearch.text = getString(AppResources.StringRes.noDataMessage)

        } else {
            binding.questionsList.visibility = View.VISIBLE
            binding.spinner.visibility = View.VISIBLE
            binding.noDataLayout.root.visibility = View.GONE
        }
    }

    /**
     * The values go into both the fields and the arguments; onCreate reads them back from
     * arguments, which the system keeps when it recreates the fragment.
     */
    companion object {
        @JvmStatic
        fun newInstance(testParamsData: TestParams?, questionType: String): SolutionQuestionListFragment {
            val args = Bundle().apply {
                putSerializable("test", testParamsData)
                putString("questionType", questionType)
            }
            val fragment = SolutionQuestionListFragment()
            fragment.testParams = testParamsData
            fragment.isQuestionType = questionType
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "test" key gives a null testParams, and every later use of it is
            // null-guarded.
            testParams = it.getSerializable("test") as TestParams?
            isQuestionType = it.getString("questionType")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = (DataBindingUtil.inflate(
            inflater,
            AppResources.LayoutIds.fragmentSolutionQuestionList,
            container,
            false
        ) as QuestionsBinding)
        return binding.root
    }

    /**
     * Starts loading: language setup and the modules observer come first, then the module IDs are
     * parsed, the entities requested and the solution fetched. Both replies arrive through
     * LiveData, which keeps its last value, so the order they finish in does not matter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mainLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.noDataLayout.textSearch.setTextColor(ThemeHelper.getTextColor())
        availableLanguages = testParams?.testLanguage?.filterNotNull() ?: emptyList()
        // The module entity from testParams, if any, seeds modulesList; the modules observer
        // replaces it when parsing is needed.
        testParams?.moduleList?.let { modulesList.add(it) }
        languageData()

        allowedModules = testParams?.moduleId
        // Trailing empty pieces are dropped, so "3,5," gives ["3","5"] and an empty string gives
        // no IDs at all.
        val moduleIds = allowedModules?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                ?: arrayOf()
        val modulesListInt = listOf(*moduleIds)
        modulesListString.clear()
        modulesListString.addAll(modulesListInt)
        mViewModel.fetchModulesByIds(modulesListString)
        callApi()
    }

    /**
     * Called by the adapter when a question is tapped; a null position opens at 0. The fragment's
     * own testParams is updated with module, language and position, and its moduleList is cleared
     * before sending, so later reads here also see it as null.
     */
    override fun view(position: Int?) {
        testParams?.moduleList = null
        testParams?.currentModulePosition = currentModulePosition
        testParams?.position = position ?: 0
        testParams?.languageId = languageId
        val intent = Intent(requireContext(), TestResultActivity::class.java)
        intent.putExtra("type", "test solution")
        intent.putExtra("test", testParams)
        startActivity(intent)
    }

}
