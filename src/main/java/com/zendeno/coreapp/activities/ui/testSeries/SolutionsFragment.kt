/*
 * Shows the solutions of a finished test, one question per page in a horizontally snapping list,
 * with a spinner to switch module and a dialog to switch language. onCreate reads TestParams back
 * from the arguments, and onViewCreated asks the view model for the modules named in it. Once
 * every requested module has arrived, setRecyclerView fills moduleLanguageQuestionsMap (module id,
 * then language code, then questions), either from the view model's cache or by parsing each
 * module's stored JSON. It then builds the adapter, the spinner and the language button. In
 * parallel, callApi requests the candidate's result, and observeViewModel writes the recorded
 * answers onto the same Question objects and refreshes the adapter. currentModuleID and languageId
 * together choose which list in the shared map is on screen.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivitySolutionsBinding
import app.di.fragment.Language
import app.moduledb.TestModuleEntity
import app.network.Result
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.SolutionRequestData
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SolutionsFragment : Hilt_SolutionsFragment(), SolutionQuestionAdapter.ViewNext {

    /**
     * Scoped to this fragment; supplies the module rows, the solution result and a cached
     * module-to-language-to-questions map.
     */
    val mViewModel: TestSeriesViewModel by viewModels()
    /**
     * Assigned in onCreateView, so every use from onViewCreated onward can rely on it.
     */
    lateinit var binding: ActivitySolutionsBinding
    /**
     * Replaced with a new instance whenever the module or language changes; each instance calls
     * back into next().
     */
    private var questionAdapter: SolutionQuestionAdapter? = null
    /**
     * Module rows in the order the view model delivers them; spinner positions and postion index
     * into this list.
     */
    var modulesList: ArrayList<TestModuleEntity> = arrayListOf()
    var allowedModules: String? = null
    /**
     * Module ids parsed from allowedModules; its size is what tells the observers that the module
     * list is complete.
     */
    private val modulesListString: ArrayList<String> = arrayListOf()
    private var languageId: String = "en"
    /**
     * Defaults to "1" until the modules arrive and the one at postion is chosen.
     */
    private var currentModuleID = "1"
    var testParams: TestParams? = null
    private var availableLanguages: List<String>? = null
    /**
     * Holds "0" until the spinner's first selection has been handled once, then "1". It outlives
     * the per-call isFirstSelection flag, so the reset on a first selection happens at most once
     * for this instance.
     */
    var value = "0"
    /**
     * Module id → language code → questions. The answers from the solution result are written into
     * these Question objects.
     */
    private var moduleLanguageQuestionsMap: HashMap<String, HashMap<String, ArrayList<Question>>> = HashMap()
    /**
     * Cleared while the back-to-dashboard dialog is open so that reaching the last page again does
     * not stack a second dialog.
     */
    private var nextModule = true
    var moduleName: String? = null
    /**
     * Taken from testParams.position and compared as a question id, not as a list index, when
     * choosing the first page to show.
     */
    private var currentQuestionId = 0
    /**
     * First visible page, saved before a language switch so that the new list opens at the same
     * index.
     */
    private var storedScrollPosition = 0
    /**
     * Module id → number of questions parsed before that module, counted over every language. For
     * example, a first module with 10 "en" and 10 "hi" questions puts the second module at 20.
     */
    private val moduleQuestionIdMapping: HashMap<String, Int> = hashMapOf()
    /**
     * Index into modulesList of the module to open first; also the spinner's initial selection.
     */
    var postion = 0
    /**
     * Filled by languageData with only those available codes that have a name in languageMap.
     */
    private var languagesList: List<Language> = mutableListOf()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding already exists here because onCreateView runs before this.
        applyThemeElements()
        availableLanguages = testParams?.testLanguage?.filterNotNull() ?: emptyList()
        languageId = testParams?.languageId.toString()
        currentQuestionId = testParams?.position ?: 0
        postion = testParams?.currentModulePosition ?: 0
        allowedModules = testParams?.moduleId
        // Splits on commas and drops trailing empty pieces. For example, "3,5," becomes ["3","5"],
        // and both "" and null give no ids.
        val stringArray = allowedModules?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf()
        val extractedModules = listOf(*stringArray)
        modulesListString.clear()
        modulesListString.addAll(extractedModules)
        mViewModel.fetchModulesByIds(modulesListString)
        // Guards the observer so that the setup below runs only once, even if the LiveData emits
        // again.
        var modulesHandled = false
        // Emissions with fewer rows than requested ids are ignored until the full set is present.
        mViewModel.observeModules().observe(viewLifecycleOwner) { moduleList ->
            if (!modulesHandled && moduleList != null &&
                moduleList.size == modulesListString.size
            ) {
                modulesHandled = true
                currentModuleID = moduleList[postion]?.moduleId2 ?: "1"
                modulesList.addAll(moduleList)
                // The solution observer only fills answers into modules that are already in
                // moduleLanguageQuestionsMap when the result is delivered.
                setRecyclerView()
                observeViewModel(currentModuleID)
            }
        }

        // Sent independently of module loading; the result comes back through getSolutionLiveData,
        // which observeViewModel observes.
        callApi()


    }

    /**
     * Builds the first adapter for the current module and language, then positions and snaps the
     * list.
     */
    private fun adaptersData() {
        val context = requireContext()
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A missing module or language gives an empty list rather than null, so the adapter is
        // always created.
        val questionslist = moduleLanguageQuestionsMap[currentModuleID]?.get(languageId)
        val questionList = questionslist ?: ArrayList()
        questionAdapter = SolutionQuestionAdapter(context, questionList, binding.recyclerViewSolutions, this)
        binding.apply {
            recyclerViewSolutions.layoutManager = linearLayoutManager
            // With no item animator, notifyDataSetChanged redraws pages without change animations.
            recyclerViewSolutions.setItemAnimator(null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Keeps up to 200 off-screen item views on TIRAMISU and newer only.
                recyclerViewSolutions.setItemViewCacheSize(200)
            }
            recyclerViewSolutions.adapter = questionAdapter
        }
        // Looks for the page whose questionId equals currentQuestionId as text. For example, if
        // currentQuestionId is 57 and question "57" is at index 3, page 3 is shown with no offset;
        // on -1 or null the list stays at the start.
        val index = moduleLanguageQuestionsMap[currentModuleID]?.get(languageId)?.indexOfFirst { it.questionId == currentQuestionId.toString() }

        if (index != null && index != -1) {
            (binding.recyclerViewSolutions.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
        // Makes each swipe settle on a single question. attachToRecyclerView throws if the
        // RecyclerView already has a fling listener, so this must run only once per RecyclerView.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerViewSolutions)
    }

    private fun applyThemeElements() {
        binding.coordinatorLayout.setBackgroundColor(ThemeHelper.secondaryBackgroundColor)
        ThemeHelper.applyColorFilterToImage(binding.buttonLanguage, ThemeHelper.primaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP)
    }


    /**
     * Builds the solution request from the test token and the user's credentials; with no
     * testParams these fields stay null.
     */
    private fun callApi() {

        val request = SolutionTestRequest().apply {
            token = testParams?.authTestToken
        }
        val requestData = SolutionRequestData().apply {
            password = testParams?.password
            username = testParams?.userName
        }
        request.data = requestData
        mViewModel.getSolutionResult(request)

    }

    /**
     * Swaps in an adapter for the given module in the current language. It does not change
     * currentModuleID, so callers that need later lookups to follow the module must set it
     * themselves.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun callModule(currentId: String) {
        val context = requireContext()
        val questionList = moduleLanguageQuestionsMap[currentId]?.get(languageId) ?: ArrayList()
        questionAdapter = SolutionQuestionAdapter(context, questionList, binding.recyclerViewSolutions, this)
        binding.recyclerViewSolutions.adapter = questionAdapter
        questionAdapter?.notifyDataSetChanged()

    }


    /**
     * Turns an options object into key/value Options, in the object's entry order. Values that
     * are not JSON primitives (a JSON null or a nested object) are skipped.
     */
    private fun customOptions(options1: JsonObject?): List<Option> {
        val optionList = mutableListOf<Option>()
        options1?.entrySet()?.forEach { entry ->
            val option = Option()
            val key = entry.key
            // asString also turns numbers and booleans into text, so {"a": 1} gives key "a" with
            // value "1".
            val value = entry.value?.takeIf { it.isJsonPrimitive }?.asString
            if (value != null && key != null) {
                option.key = key
                option.value = value
                optionList.add(option)
            }
        }
        return optionList
    }

    /**
     * Parses every module's questionsData2, a JSON object keyed by language code, into Question
     * lists. The same steps run once for each fixed code, and codes outside that set are ignored.
     */
    private fun getApiData() {
        // Running count of questions over all modules and languages, read into
        // moduleQuestionIdMapping before each module adds its own.
        var questionIndex = 0
        for (index in modulesList.indices) {
            val gson = Gson()
            // questionsData2 must hold a JSON object; asJsonObject throws on any other JSON shape.
            val questionsJson = gson.fromJson(modulesList[index]?.questionsData2, JsonElement::class.java)
                .asJsonObject
            val moduleId = modulesList[index]?.moduleId2
            val languageQuestionsMap = hashMapOf<String, ArrayList<Question>>()
            // Both branches store the number of questions counted before this module, which is 0
            // for the first one.
            if (index == 0) {
                moduleQuestionIdMapping[moduleId ?: ""] = 0
            } else {
                moduleQuestionIdMapping[moduleId ?: ""] = questionIndex
            }

            // Each language block parses its array into Questions, counts them and builds
            // optionsList from each question's options object through customOptions.
            if (questionsJson.has("en")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val englishQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("en"), questionListType)
                // Each question adds one to the running count, and its options object is converted
                // to key/value pairs for the adapter.
                for (i in englishQuestionsList.indices) {
                    questionIndex++
                    englishQuestionsList[i].optionsList = englishQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["en"] = englishQuestionsList
            }
            if (questionsJson.has("hi")) {

                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val hindiQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("hi"), questionListType)
                for (i in hindiQuestionsList.indices) {
                    questionIndex++
                    hindiQuestionsList[i].optionsList =
                        hindiQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["hi"] = hindiQuestionsList
            }
            if (questionsJson.has("mr")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val marathiQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("mr"), questionListType)
                for (i in marathiQuestionsList.indices) {
                    questionIndex++
                    marathiQuestionsList[i].optionsList =
                        marathiQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["mr"] = marathiQuestionsList
            }
            if (questionsJson.has("ta")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val tamilQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("ta"), questionListType)
                for (i in tamilQuestionsList.indices) {
                    questionIndex++
                    tamilQuestionsList[i].optionsList =
                        tamilQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["ta"] = tamilQuestionsList
            }
            if (questionsJson.has("pa")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val punjabiQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("pa"), questionListType)
                for (i in punjabiQuestionsList.indices) {
                    questionIndex++
                    punjabiQuestionsList[i].optionsList =
                        punjabiQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["pa"] = punjabiQuestionsList
            }
            if (questionsJson.has("gu")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val gujaratiQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("gu"), questionListType)
                for (i in gujaratiQuestionsList.indices) {
                    questionIndex++
                    gujaratiQuestionsList[i].optionsList =
                        gujaratiQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["gu"] = gujaratiQuestionsList
            }
            if (questionsJson.has("kn")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val kannadaQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("kn"), questionListType)
                for (i in kannadaQuestionsList.indices) {
                    questionIndex++
                    kannadaQuestionsList[i].optionsList =
                        kannadaQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["kn"] = kannadaQuestionsList
            }
            if (questionsJson.has("or")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val odiaQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("or"), questionListType)
                for (i in odiaQuestionsList.indices) {
                    questionIndex++
                    odiaQuestionsList[i].optionsList =
                        odiaQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["or"] = odiaQuestionsList
            }
            if (questionsJson.has("bn")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val bengaliQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("bn"), questionListType)
                for (i in bengaliQuestionsList.indices) {
                    questionIndex++
                    bengaliQuestionsList[i].optionsList =
                        bengaliQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["bn"] = bengaliQuestionsList
            }
            if (questionsJson.has("ml")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val malayalamQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("ml"), questionListType)
                for (i in malayalamQuestionsList.indices) {
                    questionIndex++
                    malayalamQuestionsList[i].optionsList =
                        malayalamQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["ml"] = malayalamQuestionsList
            }
            if (questionsJson.has("as")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val assameseQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("as"), questionListType)
                for (i in assameseQuestionsList.indices) {
                    questionIndex++
                    assameseQuestionsList[i].optionsList =
                        assameseQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["as"] = assameseQuestionsList
            }
            if (questionsJson.has("si")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val sinhalaQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("si"), questionListType)
                for (i in sinhalaQuestionsList.indices) {
                    questionIndex++
                    sinhalaQuestionsList[i].optionsList =
                        sinhalaQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["si"] = sinhalaQuestionsList
            }
            if (questionsJson.has("ur")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val urduQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("ur"), questionListType)
                for (i in urduQuestionsList.indices) {
                    questionIndex++
                    urduQuestionsList[i].optionsList =
                        urduQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["ur"] = urduQuestionsList
            }
            if (questionsJson.has("th")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val thaiQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("th"), questionListType)
                for (i in thaiQuestionsList.indices) {
                    questionIndex++
                    thaiQuestionsList[i].optionsList =
                        thaiQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["th"] = thaiQuestionsList
            }

            // Same steps as the blocks above, for the last code handled.
            if (questionsJson.has("sa")) {
                val questionListType = object : TypeToken<ArrayList<Question>>() {}.type
                val sanskritQuestionsList: ArrayList<Question> = Gson().fromJson(questionsJson.getAsJsonArray("sa"), questionListType)
                for (i in sanskritQuestionsList.indices) {
                    questionIndex++
                    sanskritQuestionsList[i].optionsList =
                        sanskritQuestionsList[i].options.let { customOptions(it) }
                }
                languageQuestionsMap["sa"] = sanskritQuestionsList
            }

            // Map the entire question list for the current moduleId
            moduleLanguageQuestionsMap[moduleId ?: ""] = languageQuestionsMap
        }
        // The adapter is created before the spinner and language controls, because their listeners
        // refresh questionAdapter.
        adaptersData()
        initOnDbResponse()
    }

    /**
     * Sets up the module spinner and then the language button, after the question map and adapter
     * exist.
     */
    private fun initOnDbResponse() {
        // The spinner is hidden only when there is exactly one module and its name is blank. One
        // module named "" hides it; one module with a name, or two modules, shows it.
        if (GenericUtils.isBlank(modulesList[0]?.moduleName2) && modulesList.size == 1) {
            binding.customSpinner.visibility = View.GONE
        } else binding.customSpinner.visibility = View.VISIBLE

        // Used as the title of the confirm dialog in next().
        moduleName = modulesList[postion]?.moduleName2.toString()
        val customSpinnerAdapter = CustomSpinnerAdapter(requireContext(), modulesList)
        binding.customSpinner.adapter = customSpinnerAdapter
        // Removes any listener left from an earlier call before a new one is installed.
        binding.customSpinner.onItemSelectedListener = null
        // The first onItemSelected after installation comes from the setSelection below, not from
        // the user, so it is handled separately.
        var isFirstSelection = true
        binding.customSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A user pick loads that module and then makes it the current one, so later
                // language switches and next() use it.
                if (!isFirstSelection) {
                    callModule(modulesList[position]?.moduleId2 ?: "")
                    currentModuleID = modulesList[position]?.moduleId2.toString()
                    questionAdapter?.notifyDataSetChanged()
                } else {
                    isFirstSelection = false
                    // Runs only on the very first selection for this instance: it scrolls to the
                    // top, records the position in the view model and loads the selected module.
                    if (value != "1") {
                        val currentModuleId = modulesList[position]?.moduleId2.toString()
                        (binding.recyclerViewSolutions.layoutManager)?.scrollToPosition(0)
                        mViewModel.currentModulePosition = position
                        callModule(currentModuleId)
                        questionAdapter?.notifyDataSetChanged()
                    }
                    value = "1"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        // Triggers the first onItemSelected callback that is handled above.
        binding.customSpinner.setSelection(postion)
        languageData()

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun languageData() {
        // The button is hidden only when there is exactly one test language; zero or no language
        // list leaves it visible.
        val totalLanguages = testParams?.testLanguage?.size ?: 0
        if (totalLanguages == 1) {
            binding.buttonLanguage.visibility = View.GONE
        } else binding.buttonLanguage.visibility = View.VISIBLE

        // Codes with no name in languageMap are left out of the dialog.
        availableLanguages?.forEach { code ->
            val map = testParams?.languageMap ?: emptyMap()
            val languageName = map[code]
            if (languageName != null) {
                val language = Language()
                language.languageId = code
                language.languageName = languageName
                languagesList += language
            }
        }


        // Dialog title, tinted with the theme's secondary color.
        val titleText =
            SpannableString(getString(R.string.select_language)).apply {
                setSpan(
                    ForegroundColorSpan(ThemeHelper.secondaryColor),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        run {
            // Text for the dialog's only button, tinted with the primary color. Its null listener
            // just closes the dialog.
            val negativeText = SpannableString(getString(R.string.confirm)).apply {
                setSpan(
                    ForegroundColorSpan(ThemeHelper.primaryColor),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.buttonLanguage.setOnClickListener {
                // Names are read at click time, so the dialog always lists the current
                // languagesList.
                val languageNameList = languagesList.map { it.languageName }.toTypedArray()
                // Pre-checks the current language by name; -1 when it is not found, which leaves
                // no item checked.
                val preferredLanguageName = languageNameList.indexOfFirst {
                    it == (testParams?.languageMap?.get(languageId) ?: "")
                }
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(titleText) // Use SpannableString for title
                    .setSingleChoiceItems(
                        languageNameList,
                        preferredLanguageName
                    ) { dialog, selectedPosition ->
                        val selectedLanguageName = languageNameList[selectedPosition]
                        // The code is found again by display name, so if two languages share a
                        // name the first one wins.
                        val chosenLanguageCode = languagesList.find { it.languageName == selectedLanguageName }?.languageId
                        if (chosenLanguageCode != null) {
                            languageId = chosenLanguageCode
                            // Also written back to testParams, so the choice is kept in the shared
                            // parameters object.
                            testParams?.languageId = chosenLanguageCode

                            // Only the page index is carried over, so the new language opens on
                            // the same index, not on a matching questionId.
                            storedScrollPosition = (binding.recyclerViewSolutions.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            val context = requireContext()
                            val questionList = moduleLanguageQuestionsMap[currentModuleID]?.get(languageId) ?: ArrayList()
                            questionAdapter = SolutionQuestionAdapter(context, questionList, binding.recyclerViewSolutions, this)
                            binding.recyclerViewSolutions.adapter = questionAdapter
                            // NO_POSITION means nothing was visible, and in that case the new list
                            // stays at the start.
                            if (storedScrollPosition != RecyclerView.NO_POSITION) {
                                (binding.recyclerViewSolutions.layoutManager)?.scrollToPosition(storedScrollPosition)
                            }
                            questionAdapter?.notifyDataSetChanged()
                            Toast.makeText(
                                requireContext(),
                                "${getString(R.string.language_change_to)} $selectedLanguageName",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        // Closes the dialog after any pick, even when no code matched.
                        dialog.dismiss() // Dismiss the dialog directly
                    }
                    .setNegativeButton(
                        negativeText,
                        null
                    )
                    .show()
            }
        }
    }

    /**
     * Applies the candidate's recorded answers to every loaded module, in every language. Any
     * response code other than 200 is ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun observeViewModel(currentID: String) {
    // Tied to the view's lifecycle, so the observer is removed with the view; each call adds one
    // more observer.
    mViewModel.getSolutionLiveData().observe(viewLifecycleOwner)
    { result: Result<BaseResponse<TestSolutionResponse>> ->
        when (result) {
        is Result.Success -> {
            val resultData = result.data
            if (resultData.code == 200) {
                // The answers are read from data.checkData.testObject.candidateResponse, a map
                // from module id to that module's responses.
                val checkData1 = resultData.data
                val testObject = checkData1?.checkData?.testObject
                val candidateResponseArray = testObject?.candidateResponse
                if (!GenericUtils.isNull(testObject) && candidateResponseArray != null) {
                    for ((moduleId, value) in candidateResponseArray) {
                        // Responses for modules that have not been loaded into the map are
                        // skipped.
                        if (moduleLanguageQuestionsMap[moduleId] != null) {
                            val languageQuestionsMap = moduleLanguageQuestionsMap[moduleId]
                            // The same answers go into every language list of the module, so they
                            // stay in place after a language switch.
                            for (currentLanguageQuestions in languageQuestionsMap?.values.orEmpty())
                            if (currentLanguageQuestions != null && currentLanguageQuestions.isNotEmpty()) {
                                for (candidateResponse in value) {
                                    val questionId = candidateResponse.questionId
                                    // Responses are matched by questionId; a response with no
                                    // matching question is dropped.
                                    val matchingQuestion = currentLanguageQuestions.find { it.questionId == questionId }
                                    if (matchingQuestion != null) {
                                        val selectedOptions = mutableSetOf<String>()
                                        // The answer is handled by its runtime type. A list fills
                                        // selectedOptions and a joined userAnswer, so ["A","C"]
                                        // gives "A, C". A String is kept as is, an Int is kept as
                                        // is, and a whole Double becomes an Int, so 3.0 gives 3
                                        // while 2.5 stays. Other Number types leave userAnswer
                                        // unchanged.
                                        when (val answerMarked =
                                            candidateResponse.answerMarked) {
                                            is List<*> -> {
                                                // If the answer is a list of selected options
                                                for (selectedAnswer in answerMarked.filterNotNull()) {
                                                    // Collected in a set, so repeated entries such as
                                                    // ["B","B"] are stored once.
                                                    selectedOptions.add(
                                                        selectedAnswer.toString()
                                                    )
                                                }
                                                // Update selectedOptions and userAnswer
                                                matchingQuestion.selectedOptions.clear()
                                                matchingQuestion.selectedOptions.addAll(
                                                    selectedOptions
                                                )
                                                matchingQuestion.userAnswer =
                                                    selectedOptions.joinToString(", ")
                                            }
                                            is String -> {
                                                // If the answer is a single string
                                                matchingQuestion.userAnswer = answerMarked
                                            }
                                            is Number -> {
                                                when (answerMarked) {
                                                    is Int -> matchingQuestion.userAnswer =
                                                        answerMarked
                                                    is Double -> matchingQuestion.userAnswer =
                                                        if (answerMarked % 1 == 0.0) answerMarked.toInt() else answerMarked
                                                }
                                            }
                                        }
                                    }
                                }
                                // Notify the adapter about the data change
                                questionAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }

        is Result.Empty -> {
        }

        is Result.Failure -> {
            // On failure only a message is shown; an Empty result is ignored.
            Toast.makeText(
                this@SolutionsFragment.requireContext(), getString(R.string.something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
    }

    /**
     * Fills the question map and builds the list once; it is called only after all modules have
     * arrived.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setRecyclerView() {
        // When the view model already holds a parsed map, it is reused as is and no JSON is
        // parsed; its Question objects are then shared with the view model.
        if (!GenericUtils.isEmptyMap(mViewModel.getModuleLanguageQuestionsMap())) {
            moduleLanguageQuestionsMap =
                mViewModel.getModuleLanguageQuestionsMap()
            adaptersData()
            initOnDbResponse()
            questionAdapter?.notifyDataSetChanged()

        } else {
            var modulesParsed = false
            // This second observer has its own one-shot flag. It clears modulesList before
            // refilling it, so the rows added in onViewCreated are not doubled.
            mViewModel.observeModules().observe(viewLifecycleOwner) { moduleList ->
                if (!modulesParsed && moduleList != null &&
                    moduleList.size == modulesListString.size
                ) {
                    modulesParsed = true
                    modulesList.clear()
                    modulesList.addAll(moduleList)
                    // Parses the modules and then builds the adapter, spinner and language
                    // controls.
                    getApiData()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(testParamsData: TestParams?): SolutionsFragment =
            SolutionsFragment().apply {
                // Set directly so the instance has its parameters right away; onCreate then reads
                // them back from the bundle. TestParams must be Serializable for putSerializable.
                this.testParams = testParamsData
                // The bundle keeps testParams too, so a recreated fragment reads it back in onCreate.
                arguments = Bundle().apply { putSerializable("test", testParamsData) }
            }
    }

    /**
     * Called by the adapter with a page position; it acts only when that page is the last question
     * of the current list.
     */
    override fun next(absoluteAdapterPosition: Int) {
        val questionList = moduleLanguageQuestionsMap[currentModuleID]?.get(languageId)

        // With several modules, the last page moves the spinner to the next module and wraps
        // around. For example, with 3 modules and position 2 selected, (2+1)%3 gives 0. The
        // spinner listener then loads that module.
        if (modulesList.size > 1 && absoluteAdapterPosition == (questionList?.size ?: 0) - 1) {
            val nextIndex = (binding.customSpinner.selectedItemPosition + 1) % modulesList.size
            binding.customSpinner.setSelection(nextIndex)
        } else {

            // With one module, the last page asks to go back, for example position 9 of 10
            // questions. A missing list gives -1, which never matches.
            if (absoluteAdapterPosition == (questionList?.size ?: 0) - 1 && nextModule)
            {
                nextModule = false
                DialogHelper.showConfirmDialog(
                    requireContext(),
                    moduleName,
                    getString(R.string.going_back_to_dashboard),
                    getString(R.string.confirm),
                    getString(R.string.cancel)
                ) { result ->
                    if (result) {
                        // On confirm the activity handles a back press; on cancel the prompt is
                        // armed again.
                        activity?.onBackPressed()
                    } else nextModule = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads testParams back from the arguments on both new and recreated instances.
        if (arguments != null) {
            testParams = arguments?.getSerializable("test") as TestParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through data binding; binding must exist before onViewCreated uses it in
        // applyThemeElements.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_solutions, container, false)
        return binding.root
    }
}
