/*
 * Backs the test-series screens by launching repository flows for series, test lists, login,
 * solutions, analysis, report lists, question reports and saving, and writes every emitted Result
 * into its own LiveData, which the getters expose as read-only. Flows whose onStart is gated by a
 * flag set Result.Empty first only when that flag is true. A second path uses RxJava on the local
 * database DAO: fetchModulesByIds reads cached modules and parses each module's stored JSON into
 * per-language question lists. It also records, for each module, how many English questions come
 * before it. The module list, the question map and the counts are shared mutable state that
 * setters can replace wholesale, and those setters skip that parsing.
 */
package com.zendeno.coreapp.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.TinyDB
import app.moduledb.TestModuleEntity
import app.network.Result
import app.remote.ApiRepository
import com.zendeno.coreapp.activities.ui.testSeries.Option
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.test.LoginTestRequest
import com.zendeno.coreapp.data.remote.model.test.Question
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.ReportListResponse
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestLoginResponse
import com.zendeno.coreapp.data.remote.model.test.TestReportData
import com.zendeno.coreapp.data.remote.model.test.TestReportRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import com.zendeno.coreapp.data.testDatabase.AppTestDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableMaybeObserver
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class TestSeriesViewModel @Inject constructor(
    mainRepo: ApiRepository,
    tinyDB: TinyDB,
    testAppDatabase: AppTestDatabase
) : ViewModel() {

    private val repository = mainRepo
    val tinyDb = tinyDB
    private val database: AppTestDatabase = testAppDatabase

    private val modulesLiveData = MutableLiveData<List<TestModuleEntity>>()
    private var modulesList: ArrayList<TestModuleEntity> = ArrayList()
    /**
     * Maps moduleId to the number of "en" questions in the parsed modules before it. For example,
     * modules holding 10, 15 and 5 questions map to 0, 10 and 25.
     */
    private var moduleNumbersQuestions = HashMap<String, Int>()
    /** Module the solutions screen shows, kept across its re-creation. */
    var currentModulePosition = 0
    /**
     * Receives the list of ids that the DAO returns from insertModules.
     */
    private val insertedModuleIdsLiveData = MutableLiveData<List<Long>>()
    /**
     * Outer key is moduleId and inner key is the language code ("en" or "hi"). Each value is that
     * module's question list with optionsList already filled in.
     */
    private var moduleLanguageQuestionsMap: HashMap<String, HashMap<String, ArrayList<Question>>> =
        HashMap()

    /**
     * Returns the live map, not a copy, so changes made by callers show up here. Each call also
     * logs the whole map at error level.
     */
    fun getModuleLanguageQuestionsMap(): HashMap<String, HashMap<String, ArrayList<Question>>> {
        Log.e("modulesList", moduleLanguageQuestionsMap.toString())
        return moduleLanguageQuestionsMap
    }


    /**
     * Each field keeps the latest coroutine launched for one request type. Assigning a new one
     * does not cancel the previous launch. getMyPurchasedTestList and getTestSeries both store
     * into primaryJob.
     */
    private var primaryJob: Job? = null
    private var testListJob: Job? = null
    private var testAnalysisJob: Job? = null
    private var questionModuleJob: Job? = null
    private var testLoginJob: Job? = null
    private var solutionJob: Job? = null
    private var saveTestJob: Job? = null
    private var questionReportJob: Job? = null
    private var testReportJob: Job? = null


    /**
     * Written by both getMyPurchasedTestList and getTestSeries, so observers cannot tell which
     * request produced a value.
     */
    private var testSeriesLiveData = MutableLiveData<Result<BaseResponse<TestSeriesResponse>>>()
    private var testListLiveData = MutableLiveData<Result<BaseResponse<TestListResponse>>>()
    private var testResultLiveData = MutableLiveData<Result<BaseResponse<TestResultResponse>>>()
    private var saveTestLiveData =
        MutableLiveData<Result<BaseResponse<SavTestModuleDataRequest>>>()

    private var questionModuleLiveData =
        MutableLiveData<Result<BaseResponse<QuestionModuleResponse>>>()
    private var testLoginLiveData = MutableLiveData<Result<BaseResponse<TestLoginResponse>>>()
    private var solutionLiveData =
        MutableLiveData<Result<BaseResponse<TestSolutionResponse>>>()

    private var reportListLiveData =
        MutableLiveData<Result<BaseResponse<ReportListResponse>>>()
    private var testReportLiveData =
        MutableLiveData<Result<BaseResponse<TestReportData>>>()


    /**
     * Returns the backing list itself, which fetchModulesByIds appends to.
     */
    fun getModulesList() = modulesList

    /**
     * Keeps the caller's list instance, so later fetchModulesByIds calls append to that same list.
     */
    fun setModulesList(modulesList: ArrayList<TestModuleEntity>) {
        this.modulesList = modulesList
    }


    /**
     * The onStart block is empty, so unlike getTestSeries no Result.Empty is posted before results
     * arrive.
     */
    fun getMyPurchasedTestList(
        request: CommonRequest
    ) {
        primaryJob = viewModelScope.launch {
            repository.getMyPurchasedTestSeriesList(request).onStart {}.collect {
                testSeriesLiveData.value = it
            }
        }


    }

    fun getQuestionModule(
        request: QuestionModuleRequest,
        isLoading: Boolean
    ) {
        // When isLoading is true the previous value is replaced by Result.Empty before collection
        // starts. When it is false, observers keep the old value until the repository emits.
        questionModuleJob = viewModelScope.launch {
            repository.getQuestionModule(request).onStart {
                if (isLoading)
                    questionModuleLiveData.value = Result.Empty
            }.collect {
                questionModuleLiveData.value = it
            }
        }

    }


    fun getQuestionReportList(
        request: CommonRequest, isLoading: Boolean
    ) {
        questionReportJob = viewModelScope.launch {
            repository.getQuestionReportList(request).onStart {
                if (isLoading)
                    reportListLiveData.value = Result.Empty
            }.collect { reportListLiveData.value = it }
        }

    }

    fun getSolutionResult(
        request: SolutionTestRequest
    ) {
        // Always resets to Result.Empty before collecting, whatever state observers currently
        // hold.
        solutionJob = viewModelScope.launch {
            repository.getTestSolutionResult(request).onStart {
                solutionLiveData.value = Result.Empty
            }.collect {
                solutionLiveData.value = it
            }
        }
    }

    fun getTestAnalysisResult(
        request: TestResultRequest, isLoading: Boolean
    ) {
        testAnalysisJob = viewModelScope.launch {
            repository.getTestAnalysisResult(request).onStart {
                if (isLoading)
                    testResultLiveData.value = Result.Empty
            }.collect {
                testResultLiveData.value = it
            }

        }
    }

    fun getTestList(
        request: TestSeriesRequest,
        isLoading: Boolean
    ) {
        // Posts every emission of the flow, in order, on the main dispatcher used by
        // viewModelScope.
        testListJob = viewModelScope.launch {
            repository.fetchTestList(request).onStart {
                if (isLoading)
                    testListLiveData.value = Result.Empty
            }.collect {
                testListLiveData.value = it
            }
        }


    }

    fun getTestLogin(
        request: LoginTestRequest
    ) {
        // Login always passes through Result.Empty first, so each new request restarts the
        // observer's state.
        testLoginJob = viewModelScope.launch {
            repository.callTestLogin(request).onStart {
                testLoginLiveData.value = Result.Empty
            }.collect {
                testLoginLiveData.value = it
            }
        }
    }


    fun getTestSeries(
        request: TestSeriesRequest,
        isLoading: Boolean
    ) {
        primaryJob = viewModelScope.launch {
            repository.fetchTestSeries(request).onStart {
                if (isLoading)
                    testSeriesLiveData.value = Result.Empty
            }.collect {
                testSeriesLiveData.value = it
            }
        }


    }


    /**
     * The DAO call returns a Maybe, or null, in which case the safe calls do nothing. The insert
     * runs on the io scheduler and results come back on the main thread. The returned Disposable
     * is not stored.
     */
    fun insertModules(modules: List<TestModuleEntity>) {
        database.getCacheDao().insertModules(modules)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableMaybeObserver<List<Long>>() {
                override fun onSuccess(value: List<Long>) {
                    // Only this callback feeds insertedModuleIdsLiveData. If the Maybe completes
                    // empty, only onComplete runs and no ids are posted.
                    insertedModuleIdsLiveData.value = value
                    Log.e("insertedModules", value.toString())
                }

                override fun onError(e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Log.e(
                        "DB",
                        "onError: ${e.localizedMessage}"
                    )
                }

                override fun onComplete() {
                    Log.e("DB", "Completed")
                }
            })
    }

    fun observeModules(): LiveData<List<TestModuleEntity>> {
        return modulesLiveData
    }

    /**
     * Replaces the whole count map with the caller's instance. setModuleNumbersQuestions does
     * exactly the same.
     */
    fun updateModuleNumbersQuestions(moduleNumbersQuestions: HashMap<String, Int>) {
        this.moduleNumbersQuestions = moduleNumbersQuestions
    }

    fun saveTestObject(
        request: SavTestModuleDataRequest,
        isShowingProgress: Boolean
    ) {
        // Saving follows the same pattern: Result.Empty is posted only when isShowingProgress is
        // true.
        saveTestJob = viewModelScope.launch {
            repository.saveTestObject(request).onStart {
                if (isShowingProgress)
                    saveTestLiveData.value = Result.Empty
            }.collect {
                saveTestLiveData.value = it
            }

        }

    }

    /**
     * Writes the attempted-questions string for moduleId on the io scheduler. The Int result is
     * only logged, and failures go to Crashlytics as both a log line and a recorded exception.
     */
    fun saveModuleData(data: String, moduleId: String) {
        database.getCacheDao().updateAttemptedQuestions(data, moduleId)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableSingleObserver<Int>() {
                override fun onSuccess(value: Int) {
                    Log.e("This", value.toString())
                }

                override fun onError(e: Throwable) {
                    FirebaseCrashlytics.getInstance().log(e.message.toString())
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            })
    }

    /**
     * Takes both instances as they are, without copying. moduleNumbersQuestions is not recomputed
     * here, so it can disagree with the new list unless it is set separately.
     */
    fun updateModuleData(
        moduleLanguageQuestionsMapData: HashMap<String, HashMap<String, ArrayList<Question>>>,
        modulesListThere: ArrayList<TestModuleEntity>
    ) {
        moduleLanguageQuestionsMap = moduleLanguageQuestionsMapData
        modulesList = modulesListThere
        Log.e("modulesList", moduleLanguageQuestionsMapData.toString())
    }


    fun reportQuestion(request: TestReportRequest) {
        // The report request always starts with Result.Empty and then posts whatever the
        // repository emits.
        testReportJob = viewModelScope.launch {
            repository.getTestQuestionReport(request).onStart {
                testReportLiveData.value = Result.Empty
            }.collect {
                testReportLiveData.value = it
            }

        }
    }

    /**
     * Turns a JSON object into Option pairs, keeping only entries whose value is a JSON primitive,
     * converted with asString. For example, {"a":"x","b":2,"c":{}} gives a→"x" and b→"2"; nested
     * objects, arrays and JSON null are dropped. A null object yields an empty list.
     */
    private fun parseOptions(options: JsonObject?): List<Option> {
        val optionsList = ArrayList<Option>()
        for (entry in options?.entrySet() ?: emptySet()) {
            val option = Option()
            val key = entry.key
            val valueAsString = entry.value?.takeIf { it.isJsonPrimitive }?.asString

            if (valueAsString != null && key != null) {
                option.key = key
                option.value = valueAsString
                optionsList.add(option)
            }
        }
        return optionsList
    }

    /**
     * Appends the fetched modules to modulesList rather than replacing it, so repeating the same
     * ids adds them again. moduleNumbersQuestions and moduleLanguageQuestionsMap are updated per
     * module and keep entries from earlier calls.
     */
    fun fetchModulesByIds(moduleId: List<String>) {
        database.getCacheDao().getModulesByIds(moduleId)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableSingleObserver<List<TestModuleEntity>>() {
                override fun onSuccess(modules: List<TestModuleEntity>) {
                    modulesList.addAll(modules)

                    // Number of English questions in all modules before the current one
                    var questionCount = 0
                    // Runs on the main thread after the query. A module whose
                    // attemptedQuestionsData2 is null gets no question entry and no count, and
                    // adds nothing to questionCount.
                    modules.forEachIndexed { index, testModuleEntity ->
                        if (testModuleEntity?.attemptedQuestionsData2 != null) {
                            val gson = Gson()
                            // The stored string must parse to a JSON object; otherwise
                            // asJsonObject throws inside onSuccess.
                            val jsonObject = gson.fromJson<JsonElement>(
                                testModuleEntity.attemptedQuestionsData2,
                                JsonElement::class.java
                            )
                                .asJsonObject
                            val languageQuestionsMap = HashMap<String, ArrayList<Question>>()
                            val moduleId = testModuleEntity.moduleId2
                            // Only the "en" array drives the running count. A module without it
                            // gets no entry in moduleNumbersQuestions and does not move later
                            // offsets.
                            if (jsonObject.has("en")) {
                                val listType = QuestionListEnToken().type
                                val questions: ArrayList<Question> = gson.fromJson<ArrayList<Question>>(
                                    jsonObject.getAsJsonArray("en"),
                                    listType
                                )
                                // At index 0 questionCount is still 0, so both branches store the
                                // same value. If the first module has no data, the next one also
                                // gets 0.
                                if (index == 0)
                                    moduleNumbersQuestions[moduleId] = 0
                                else
                                    moduleNumbersQuestions[moduleId] = questionCount

                                // Each "en" question adds one to the offset for the next module.
                                // With 10 questions here, the next module's offset grows by 10.
                                for (i in questions.indices) {
                                    questionCount++
                                    questions[i].optionsList = parseOptions(questions[i].options)
                                }
                                languageQuestionsMap["en"] = questions
                            }

                            // Hindi questions get the same option parsing but never affect
                            // questionCount.
                            if (jsonObject.has("hi")) {
                                val listType = QuestionListHiToken().type
                                val questions: ArrayList<Question> = gson.fromJson<ArrayList<Question>>(
                                    jsonObject.getAsJsonArray("hi"),
                                    listType
                                )
                                for (i in questions.indices) {
                                    questions[i].optionsList = parseOptions(questions[i].options)
                                }
                                languageQuestionsMap["hi"] = questions
                            }
                            // Overwrites any earlier entry for the same moduleId. A module with
                            // neither language key still gets an empty inner map.
                            moduleLanguageQuestionsMap[moduleId] = languageQuestionsMap
                        }
                    }
                    // Posts only the modules from this query, not the accumulated modulesList.
                    modulesLiveData.value = modules
                }

                override fun onError(e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            })

    }

    /**
     * Only primaryJob is cancelled explicitly before super.onCleared(). The viewModelScope
     * coroutines are cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        primaryJob?.cancel()
        super.onCleared()
    }


    /**
     * A read-only List view over the same mutable list, so it reflects later appends.
     */
    val modulesAsList: List<TestModuleEntity>
        get() = modulesList

    fun getTestSeriesLiveData(): LiveData<Result<BaseResponse<TestSeriesResponse>>> = testSeriesLiveData

    fun getTestListLiveData(): LiveData<Result<BaseResponse<TestListResponse>>> = testListLiveData

    fun getTestResultLiveData(): LiveData<Result<BaseResponse<TestResultResponse>>> = testResultLiveData

    fun getSaveTestLiveData(): LiveData<Result<BaseResponse<SavTestModuleDataRequest>>> = saveTestLiveData

    fun getQuestionModuleLiveData(): LiveData<Result<BaseResponse<QuestionModuleResponse>>> = questionModuleLiveData

    fun getTestLoginLiveData(): LiveData<Result<BaseResponse<TestLoginResponse>>> = testLoginLiveData

    fun getSolutionLiveData(): LiveData<Result<BaseResponse<TestSolutionResponse>>> = solutionLiveData

    fun getReportListLiveData(): LiveData<Result<BaseResponse<ReportListResponse>>> = reportListLiveData

    fun getTestReportLiveData(): LiveData<Result<BaseResponse<TestReportData>>> = testReportLiveData

    /**
     * Returns the live map, not a copy.
     */
    fun getModuleNumbersQuestionsView(): HashMap<String, Int> = moduleNumbersQuestions

    fun setModuleNumbersQuestions(moduleNumbersQuestions: HashMap<String, Int>) {
        this.moduleNumbersQuestions = moduleNumbersQuestions
    }

    /**
     * Exposes the mutable type, so callers can post module lists directly, unlike observeModules.
     */
    fun getModulesLiveDataView(): MutableLiveData<List<TestModuleEntity>> = modulesLiveData


}
