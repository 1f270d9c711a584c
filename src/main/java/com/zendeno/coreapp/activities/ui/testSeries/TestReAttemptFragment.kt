/*
 * Shows a test's questions again as a horizontally paged list, grouped by module and language.
 * onViewCreated reads TestParams, asks the view model for the modules named in the comma-separated
 * moduleId, and waits for all of them to arrive. It then either reuses the view model's parsed
 * module → language → questions map or parses each module's questionsData2 JSON itself in
 * getApiData. adaptersData builds a ReAttemptQuestionAdapter for the current module and language,
 * initOnDbResponse wires the module spinner and isTstLanguage the language picker. The adapter
 * calls back through next(), which moves to the next module or shows the finish dialog.
 * currentModuleID, postion, languageId and storedScrollPosition are shared by these paths, so each
 * must be set before adaptersData runs.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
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
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

/**
 * Implements ReAttemptQuestionAdapter.NextItem so that every adapter this fragment creates can
 * report the question index it reached through next().
 */
@AndroidEntryPoint
class TestReAttemptFragment : Hilt_TestReAttemptFragment(), ReAttemptQuestionAdapter.NextItem {
    /**
     * Set directly by newInstance, and read back from the arguments bundle in onCreate when the
     * fragment is recreated.
     */
    var testParams: TestParams? = null
    /**
     * Title for the locked-module and finish dialogs. It is set from the first module in
     * initOnDbResponse and replaced when the spinner switches module; a null name becomes the text
     * "null" through toString().
     */
    var moduleName: String? = null
    private var questionAdapter: ReAttemptQuestionAdapter? = null
    /**
     * Modules in the order the view model delivered them; spinner positions index straight into
     * this list.
     */
    var modulesList: ArrayList<TestModuleEntity?> = ArrayList<TestModuleEntity?>()
    /**
     * Module ids split from testParams.moduleId. Its size is the count the modules observer waits
     * for before doing anything.
     */
    private val modulesListString = ArrayList<String>()
    var allowedModules: String? = null
    /**
     * Language code used as the inner key of moduleLanguageQuestionsMap. Both the adapter list and
     * the picker's checked item depend on it.
     */
    private var languageId: String = "en"
    private var availableLanguages: List<String>? = null
    /**
     * moduleId2 of the module on screen; "1" is only a fallback for a null list entry.
     */
    private var currentModuleID: String = "1"
    /**
     * Spinner index of the current module. It is 0 until the user switches, so the first load
     * shows the module at index 0.
     */
    var postion: Int = 0
    /**
     * Question index the pager scrolls to whenever an adapter is installed. It is seeded from
     * testParams.position, updated on a language change and reset to 0 on a module switch.
     */
    private var storedScrollPosition: Int = 0
    /**
     * True when the current module has a duration other than null or "-1". It selects the guarded
     * switching path, with confirmation and lock dialogs, in the spinner listener.
     */
    var isModuleTime: Boolean = false
    /**
     * Cleared the first time the finish dialog is shown, so that dialog appears at most once per
     * fragment instance.
     */
    private var nextModule: Boolean = true
    /**
     * moduleId → language code → questions, for example map["7"]["en"] is module 7's English list.
     * Missing keys fall back to an empty list wherever it is read.
     */
    private var moduleLanguageQuestionsMap = HashMap<String, HashMap<String, ArrayList<Question>>>()
    /**
     * moduleId → number of questions parsed before that module, counted over every language. For
     * example, if the first module has 10 en and 10 hi questions, the second module maps to 20.
     */
    private val moduleQuestionIdMapping = HashMap<String, Int>()

    lateinit var binding: ActivitySolutionsBinding
    val mViewModel: TestSeriesViewModel by viewModels<TestSeriesViewModel>()
    /**
     * Picker entries built by isTstLanguage; only codes that have a name in testParams.languageMap
     * are kept.
     */
    private var languagesList: List<Language> = ArrayList<Language>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        testParams = getArguments()?.getSerializable("test") as TestParams?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_solutions,
            container,
            false
        )
        return binding.getRoot()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyThemeElements()

        // If testParams or its languageId is null, this becomes the text "null". That matches no
        // language key, so the adapter receives an empty list.
        languageId = testParams?.languageId.toString()
        availableLanguages = testParams?.testLanguage?.toList() ?: emptyList()
        storedScrollPosition = testParams?.position ?: 0

        allowedModules = testParams?.moduleId

        // "3,5," splits to ["3","5",""] and dropLastWhile removes only trailing empty entries,
        // giving ["3","5"]. An empty entry in the middle would stay. A null moduleId gives an
        // empty list.
        val testLanguage = (allowedModules?.split(",".toRegex()))?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()

        modulesListString.clear()
        modulesListString.addAll(testLanguage?.toList() ?: emptyList())
        // The result arrives asynchronously through observeModules below, not as a return value.
        mViewModel.fetchModulesByIds(modulesListString)

        // Snapping to one child at a time makes the horizontal list behave like a pager of single
        // questions.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerViewSolutions)

        // Emissions whose size differs from the number of requested ids are ignored, so nothing is
        // built from a partial result. Each full emission rebuilds the adapter and the spinner.
        mViewModel.observeModules().observe(viewLifecycleOwner, { list ->
            if (list != null && list.size == modulesListString.size) {
                // postion is 0 on the first full emission, so the first delivered module becomes
                // current.
                currentModuleID = list.get(postion)?.moduleId2 ?: "1"
                modulesList.clear()
                modulesList.addAll(list)

                // Must run before initOnDbResponse, because the spinner setup and its listener
                // read isModuleTime.
                callModuleDuration(currentModuleID)
                // Reuses questions the view model already parsed; otherwise getApiData parses the
                // modules' JSON and then performs the same two setup calls.
                if (!GenericUtils.isEmptyMap(mViewModel.getModuleLanguageQuestionsMap())) {
                    moduleLanguageQuestionsMap = mViewModel.getModuleLanguageQuestionsMap()
                    adaptersData(this.currentModuleID)
                    initOnDbResponse()
                    questionAdapter?.notifyDataSetChanged()
                } else {
                    getApiData()
                }
            }
        })
    }

    /**
     * Scans for the module whose moduleId2 equals id. A match with duration "30" sets isModuleTime
     * to true. A match with null or "-1", or no match at all, leaves it false.
     */
    private fun callModuleDuration(id: String?) {
        for (e in modulesList) {
            val duration = e?.moduleDuration2
            if (id == e?.moduleId2) {
                if (duration != null && duration != "-1") {
                    Log.e(
                        "callModuleDuration",
                        (e?.moduleId2 + "  ==  " + id) + " Duration :" + duration
                    )
                    isModuleTime = true
                    return
                }
            }
        }
        isModuleTime = false
    }

    /**
     * Creates a new layout manager and adapter on every call, so a module or language switch
     * starts from a fresh list. A missing module or language gives an empty page set.
     */
    private fun adaptersData(moduleID: String) {
        val layoutManager =
            LinearLayoutManager(/* context = */ requireContext(),
                /* orientation = */ LinearLayoutManager.HORIZONTAL,
                /* reverseLayout = */ false
            )

        val questionsList: ArrayList<Question> =
            moduleLanguageQuestionsMap.get(moduleID)?.get(languageId) ?: ArrayList<Question>()
        this.questionAdapter =
            ReAttemptQuestionAdapter(
                /* context = */ requireContext(),
                /* list = */ questionsList,
                /* recyclerView = */ binding.recyclerViewSolutions,
                /* nextItem = */ this
            )

        binding.recyclerViewSolutions.setLayoutManager(layoutManager)
        binding.recyclerViewSolutions.setItemAnimator(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, up to 200 off-screen question views stay bound, so paging back
            // to them does not rebind.
            binding.recyclerViewSolutions.setItemViewCacheSize(200) // Default is 2
        }
        binding.recyclerViewSolutions.setAdapter(questionAdapter)
        // A module switch resets the stored index to 0 before this runs.
        layoutManager.scrollToPosition(storedScrollPosition)
    }

    private fun applyThemeElements() {
        binding.coordinatorLayout.setBackgroundColor(ThemeHelper.secondaryBackgroundColor)
        ThemeHelper.applyColorFilterToImage(
            binding.buttonLanguage,
            ThemeHelper.primaryColor,
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )
    }

    /**
     * Returns the index of the last module whose moduleId2 equals currentModuleID, because the
     * loop never breaks. It returns 0 when no module matches.
     */
    private fun getCurrentItemPosition(): Int {
        var currentPosition = 0
        for (i in modulesList.indices) {
            val data = modulesList.get(i)
            if (data?.moduleId2 == currentModuleID) {
                currentPosition = i

            }
        }
        return currentPosition
    }

    private fun initOnDbResponse() {
        // The spinner is hidden only when there is exactly one module and its name is blank;
        // otherwise it is shown even for a single named module.
        if (GenericUtils.isBlank(modulesList.get(0)?.moduleName2) && modulesList.size == 1) {
            this.binding.customSpinner.visibility = View.GONE
        } else {
            this.binding.customSpinner.visibility = View.VISIBLE
        }
        moduleName = modulesList.get(0)?.moduleName2.toString()

        val spinnerAdapter: AttemptedModuleSpinnerAdapter =
            AttemptedModuleSpinnerAdapter(requireContext(), modulesList)
        binding.customSpinner.setAdapter(spinnerAdapter)
        // Index 0 is marked through setItemClicked only for a timed first module whose duration
        // text does not start with "-1".
        if (!(modulesList.get(0)?.moduleDuration2 ?: "").startsWith("-1")) {
            if (isModuleTime) {
                spinnerAdapter.setItemClicked(0)
            }
        }
        binding.customSpinner.setAdapter(spinnerAdapter)
        binding.customSpinner.setOnItemSelectedListener(null)

        // Set new item selected listener
        binding.customSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Timed modules need the target to be clickable in the spinner adapter and a
                // confirmed dialog before the pager switches.
                if (isModuleTime) {
                    // Selecting the module already shown does nothing. This also absorbs the
                    // callback fired by setSelection when a dialog is cancelled.
                    if (position != getCurrentItemPosition()) {
                        if (spinnerAdapter.isItemClickable(position)) {
                            // The dialog is titled with the name of the module being left. On
                            // confirm, the index, id and name are switched and the pager restarts
                            // at question 0. On cancel, the spinner is moved back to the current
                            // module.
                            DialogHelper.showConfirmationDialog(
                                requireContext(),
                                modulesList.get(getCurrentItemPosition())?.moduleName2
                                    ?: "",
                                getString(R.string.switch_module_title),
                                getString(R.string.switch_module_message),
                                getString(
                                    R.string.cancel
                                )
                            ) { start ->
                                if (start) {
                                    this@TestReAttemptFragment.postion = position
                                    this@TestReAttemptFragment.currentModuleID =
                                        modulesList.get(this@TestReAttemptFragment.postion)?.moduleId2
                                            ?: "1"
                                    moduleName =
                                        modulesList.get(position)?.moduleName2.toString()
                                    // Must be reset before adaptersData, which scrolls to this
                                    // value.
                                    storedScrollPosition = 0
                                    adaptersData(currentModuleID)
                                    // Marks the new index in the spinner adapter, so its
                                    // isItemClickable answers can change for later selections.
                                    spinnerAdapter.setItemClicked(position)
                                } else {
                                    binding.customSpinner.setSelection(getCurrentItemPosition())
                                }
                            }
                        } else {
                            // Shown when the chosen timed module is not clickable; the spinner
                            // keeps showing the chosen row.
                            DialogHelper.showMessageDialog(
                                requireContext(),
                                moduleName,
                                getString(R.string.module_locked_message),
                                getString(
                                    R.string.ok
                                )
                            ) { _ -> }
                        }
                    }
                }else {
                    // The spinner also reports the module already shown when it is first laid
                    // out; only a different module starts at its first question.
                    if (position != postion) storedScrollPosition = 0
                    // Untimed modules switch on every selection, including the callback made when
                    // the spinner is first laid out.
                    postion = position
                    currentModuleID = modulesList[postion]?.moduleId2 ?: "1"
                    moduleName = modulesList[position]?.moduleName2.toString()
                    adaptersData(currentModuleID)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        // Runs at the end of every spinner setup, so the language button and its list are rebuilt
        // each time modules arrive.
        isTstLanguage()
    }


    /**
     * For each module, reads questionsData2 as a JSON object keyed by language code. Every listed
     * code that is present is turned into a Question list with optionsList filled in; codes not
     * checked below are ignored. It then builds the adapter and the spinner the same way as the
     * cached path.
     */
    private fun getApiData() {
        // Running count of questions parsed over all modules and languages
        var questionCount = 0
        for (i in modulesList.indices) {
            val gson = Gson()
            val e = modulesList[i]
            val moduleId: String? = e?.moduleId2
            // getAsJsonObject requires questionsData2 to hold a JSON object at its top level; each
            // language key in it holds an array of questions.
            val mainQuestionsData = gson.fromJson<JsonElement>(
                e?.questionsData2,
                JsonElement::class.java
            ).getAsJsonObject()
            val hashMap = HashMap<String, ArrayList<Question>>()

            // Records the module's offset before its own questions are counted. The first module
            // is 0, and a later module gets the total of all earlier modules' questions in every
            // language.
            if (i == 0) {
                moduleQuestionIdMapping.put(moduleId ?: "", 0)
            } else {
                moduleQuestionIdMapping.put(moduleId ?: "", questionCount)
            }

            // Each language block below follows this pattern: deserialize the array, increase
            // questionCount once per question, convert the raw options object, and store the list
            // under its code.
            if (mainQuestionsData.has("en")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("en"),
                    listType
                )
                for (j in listData.indices) {
                    questionCount++
                    listData.get(j).optionsList = customOptions(listData.get(j).options)
                }
                hashMap.put("en", listData)
            }

            if (mainQuestionsData.has("hi")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("hi"),
                    listType
                )
                for (j in listData.indices) {
                    questionCount++
                    listData.get(j).optionsList = customOptions(listData.get(j).options)
                }
                hashMap.put("hi", listData)
            }
            if (mainQuestionsData.has("mr")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("mr"),
                    listType
                )
                for (j in listData.indices) {
                    questionCount++
                    listData.get(j).optionsList = customOptions(listData.get(j).options)
                }
                hashMap.put("mr", listData)
            }

            if (mainQuestionsData.has("ta")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("ta"),
                    listType
                )
                for (k in listData.indices) {
                    questionCount++
                    listData.get(k).optionsList = customOptions(listData.get(k).options)
                }
                hashMap.put("ta", listData)
            }

            if (mainQuestionsData.has("pa")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("pa"),
                    listType
                )
                for (l in listData.indices) {
                    questionCount++
                    listData.get(l).optionsList = customOptions(listData.get(l).options)
                }
                hashMap.put("pa", listData)
            }

            if (mainQuestionsData.has("gu")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("gu"),
                    listType
                )
                for (l in listData.indices) {
                    questionCount++
                    listData.get(l).optionsList = customOptions(listData.get(l).options)
                }
                hashMap.put("gu", listData)
            }
            if (mainQuestionsData.has("kn")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("kn"),
                    listType
                )
                for (l in listData.indices) {
                    questionCount++
                    listData.get(l).optionsList = customOptions(listData.get(l).options)
                }
                hashMap.put("kn", listData)
            }
            if (mainQuestionsData.has("or")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("or"),
                    listType
                )
                for (l in listData.indices) {
                    questionCount++
                    listData.get(l).optionsList = customOptions(listData.get(l).options)
                }
                hashMap.put("or", listData)
            }
            if (mainQuestionsData.has("bn")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("bn"),
                    listType
                )
                for (l in listData.indices) {
                    questionCount++
                    listData.get(l).optionsList = customOptions(listData.get(l).options)
                }
                hashMap.put("bn", listData)
            }
            if (mainQuestionsData.has("ml")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("ml"),
                    listType
                )
                for (l in listData.indices) {
                    questionCount++
                    listData.get(l).optionsList = customOptions(listData.get(l).options)
                }
                hashMap.put("ml", listData)
            }
            if (mainQuestionsData.has("as")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("as"),
                    listType
                )
                for (l in listData.indices) {
                    questionCount++
                    listData.get(l).optionsList = customOptions(listData.get(l).options)
                }
                hashMap.put("as", listData)
            }
            if (mainQuestionsData.has("si")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("si"),
                    listType
                )
                for (l in listData.indices) {
                    questionCount++
                    listData.get(l).optionsList = customOptions(listData.get(l).options)
                }
                hashMap.put("si", listData)
            }
            if (mainQuestionsData.has("ur")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("ur"),
                    listType
                )
                for (l in listData.indices) {
                    questionCount++
                    listData.get(l).optionsList = customOptions(listData.get(l).options)
                }
                hashMap.put("ur", listData)
            }
            if (mainQuestionsData.has("th")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("th"),
                    listType
                )
                for (l in listData.indices) {
                    questionCount++
                    listData.get(l).optionsList = customOptions(listData.get(l).options)
                }
                hashMap.put("th", listData)
            }

            if (mainQuestionsData.has("sa")) {
                val listType: Type = object : TypeToken<ArrayList<Question>>() {
                }.getType()
                val listData = Gson().fromJson<ArrayList<Question>>(
                    mainQuestionsData.getAsJsonArray("sa"),
                    listType
                )
                for (l in listData.indices) {
                    questionCount++
                    listData.get(l).optionsList = customOptions(listData.get(l).options)
                }
                hashMap.put("sa", listData)
            }
            moduleLanguageQuestionsMap.put(moduleId ?: "", hashMap)
        }

        adaptersData(currentModuleID)
        initOnDbResponse()
    }

    /**
     * Turns an options object into Option entries in entrySet order, keeping only primitive values
     * as strings. For example, {"A":"4","B":2,"C":{}} gives A→"4" and B→"2", and C is dropped. A
     * null object gives an empty list.
     */
    private fun customOptions(optionsObject: JsonObject?): MutableList<Option> {
        val returnList: MutableList<Option> = ArrayList<Option>()
        optionsObject?.entrySet()?.forEach { entry ->
            val option = Option()
            val key = entry.key
            val value = entry.value?.takeIf { it.isJsonPrimitive }?.asString
            if (value != null && key != null) {
                option.key = key
                option.value = value
                returnList.add(option)
            }
        }
        return returnList
    }


    /**
     * The button is hidden only when testParams lists exactly one language; zero or several leave
     * it visible. The picker lists only codes that have a name in languageMap.
     */
    private fun isTstLanguage() {
        val languageSize = testParams?.testLanguage?.size ?: 0

        binding.buttonLanguage.visibility = if (languageSize == 1) View.GONE else View.VISIBLE

        val availableLanguages = availableLanguages.orEmpty()
        languagesList = ArrayList<Language>()

        for (languageCode in availableLanguages) {
            val languageName = (testParams?.languageMap ?: emptyMap())[languageCode]
            if (languageName != null) {
                val language = Language()
                language.languageCode = languageCode
                language.languageName = languageName
                // list + element returns a new list, so languagesList is replaced on each addition
                // rather than changed in place.
                languagesList = languagesList + language
            }
        }

        // The dialog title is drawn in the theme's secondary color and the cancel label in its
        // primary color.
        val dialogTitle = SpannableString(getString(R.string.select_language)).apply {
            setSpan(
                ForegroundColorSpan(ThemeHelper.secondaryColor),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val spannableDialogTitle = SpannableString(this.getString(R.string.cancel)).apply {
            setSpan(
                ForegroundColorSpan(ThemeHelper.primaryColor),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.buttonLanguage.setOnClickListener {
            val languageNames = languagesList.map { it.languageName }

            // The current language is found by its display name. If it is not in the list, indexOf
            // gives -1 and the dialog opens with no item checked.
            val checkedItem = languageNames.indexOf(
                testParams?.languageMap?.get(languageId) ?: ""
            )

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(dialogTitle)
                .setSingleChoiceItems(languageNames.toTypedArray(), checkedItem) { dialog, which ->
                    val selectedLanguageName = languageNames[which]
                    // The code is recovered from the chosen name; if two codes share a name, the
                    // first one in languagesList wins.
                    languagesList.find { it.languageName == selectedLanguageName }?.languageCode?.let { selectedCode ->

                        languageId = selectedCode
                        // Keeps testParams.languageId matching the language now on screen.
                        testParams?.languageId = languageId

                        val layoutManager = binding.recyclerViewSolutions.layoutManager as LinearLayoutManager
                        // The same index is kept across languages, so question 7 in English
                        // becomes question 7 in the new list. When no item is visible this is
                        // RecyclerView.NO_POSITION, and the check below skips the scroll.
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        storedScrollPosition = firstVisibleItemPosition

                        // Stays on the current module; a missing language for this module shows an
                        // empty list.
                        val newList = moduleLanguageQuestionsMap[currentModuleID]?.get(languageId) ?: ArrayList()
                        questionAdapter = ReAttemptQuestionAdapter(
                            /* context = */ requireContext(),
                            /* list = */ newList,
                            /* recyclerView = */ binding.recyclerViewSolutions,
                            /* nextItem = */ this
                        )

                        binding.recyclerViewSolutions.adapter = questionAdapter

                        if (storedScrollPosition != RecyclerView.NO_POSITION) {
                            layoutManager.scrollToPosition(storedScrollPosition)
                        }

                        questionAdapter?.notifyDataSetChanged()

                        Toast.makeText(requireContext(), getString(R.string.language_changed_to) + " " + selectedLanguageName, Toast.LENGTH_SHORT).show()
                    }
                    dialog.dismiss()
                }
                .setNegativeButton(spannableDialogTitle, null)
                .show()
        }
    }

    /**
     * Acts only when the adapter reports the last index of the current module's list in the
     * current language. For example, with 3 modules and module 1 on screen, the spinner moves to
     * index 2 and its listener does the switch, including confirmation for timed modules. On the
     * last module, the finish dialog is shown once.
     */
    override fun next(absoluteAdapterPosition: Int) {

        val currentLanguageQuestions =
            this@TestReAttemptFragment.moduleLanguageQuestionsMap[currentModuleID]?.get(
                languageId
            )
        if (modulesList.size > 1 && (absoluteAdapterPosition == (currentLanguageQuestions?.size
                ?: 0) - 1) && getCurrentItemPosition() != (modulesList.size - 1)
        ) {
            // With selection 1 of 3 this gives 2. The modulo wraps to 0 only when the spinner
            // selection is on the last index while the current module is not.
            val nextPosition = (binding.customSpinner.getSelectedItemPosition() + 1)
            val cyclicNextPosition = nextPosition % modulesList.size
            binding.customSpinner.setSelection(cyclicNextPosition)
        } else if (absoluteAdapterPosition == (currentLanguageQuestions?.size
                ?: 0) - 1 && nextModule
        ) {
            nextModule = false
            DialogHelper.showMessageDialog(
                requireContext(),
                moduleName,
                getString(R.string.test_finished_message),
                getString(
                    R.string.exit
                )
            ) { start ->
                if (start) {
                    // Leaves the screen through the host activity's back handling when the
                    // dialog's button is confirmed.
                    activity?.onBackPressed()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(testParamsData: TestParams?): TestReAttemptFragment {
            val fragment = TestReAttemptFragment()
            val args = Bundle()
            args.putSerializable("test", testParamsData)
            // testParams is held in the field and in the arguments bundle.
            fragment.testParams = testParamsData
            fragment.setArguments(args)
            return fragment
        }
    }
}
