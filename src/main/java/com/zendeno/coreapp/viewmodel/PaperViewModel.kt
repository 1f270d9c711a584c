/*
 * Holds the screen state for paper categories, paper lists, syllabi and bundle packs, with each
 * fetch running as a coroutine in viewModelScope. Each public fetch method collects a Flow from
 * ApiRepository and writes every emitted Result into its own private MutableLiveData, which the UI
 * observes through a read-only getter. Before the repository flow produces anything, the LiveData
 * is reset to Result.Empty.instance. Launched jobs are kept in fields so onCleared can cancel
 * them.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Result
import app.remote.ApiRepository
import analytics.TinyDB
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.AllSyllabusListResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperListResponse
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt supplies the repository and TinyDB, so the class is obtained through Hilt rather than
 * constructed directly.
 */
@HiltViewModel
class PaperViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    private val tinyDB: TinyDB
) : ViewModel() {

    /**
     * Each field keeps the most recent Job from its fetch method; a repeat call replaces the
     * reference without cancelling the earlier job.
     */
    private var paperCategoryJob: Job? = null
    private var paperListJob: Job? = null
    private var allSyllabusJob: Job? = null
    private var bundleJob: Job? = null
    /**
     * Each mutable holder stays private and is exposed only as LiveData by the getters below, so
     * only this class writes to it.
     */
    private val categoryLiveData = MutableLiveData<Result<BaseResponse<PaperCategoryResponse>>>()
    private val paperListLiveData = MutableLiveData<Result<BaseResponse<PaperListResponse>>>()
    private val allSyllabusLiveData = MutableLiveData<Result<BaseResponse<AllSyllabusListResponse>>>()
    private val bundlePackLiveData = MutableLiveData<Result<BaseResponse<BundleWrapper>>>()
    private val purchasedBundleLiveData = MutableLiveData<Result<BaseResponse<BundleWrapper>>>()

    fun getAllSyllabus(request: CommonRequest) {
        allSyllabusJob = viewModelScope.launch {
            // onStart runs before the upstream flow starts, so observers see Empty first and then
            // each emitted Result in order. Setting value here is allowed because viewModelScope
            // runs on the main dispatcher.
            mainRepo.getAllSyllabus(request).onStart { allSyllabusLiveData.value = Result.Empty.instance }
                .collect { allSyllabusLiveData.value = it }
        }
    }

    fun getBundlePack(request: CommonRequest) {
        bundleJob = viewModelScope.launch {
            mainRepo.getBundlePack(request).onStart { bundlePackLiveData.value = Result.Empty.instance }
                .collect { bundlePackLiveData.value = it }
        }
    }

    fun getAllSyllabusLiveData(): LiveData<Result<BaseResponse<AllSyllabusListResponse>>> = allSyllabusLiveData
    fun getBundlePackLiveData(): LiveData<Result<BaseResponse<BundleWrapper>>> = bundlePackLiveData
    fun getCategoryLiveData(): LiveData<Result<BaseResponse<PaperCategoryResponse>>> = categoryLiveData
    fun getPaperListLiveData(): LiveData<Result<BaseResponse<PaperListResponse>>> = paperListLiveData
    fun getPurchasedBundleLiveData(): LiveData<Result<BaseResponse<BundleWrapper>>> = purchasedBundleLiveData

    // Shares the bundle job with getBundlePack
    fun getMyPurchasedEBundleList(request: CommonRequest) {
        // Results go to purchasedBundleLiveData rather than bundlePackLiveData, so the two bundle
        // lists are observed separately.
        bundleJob = viewModelScope.launch {
            mainRepo.getMyPurchasedEBundleList(request)
                .onStart { purchasedBundleLiveData.value = Result.Empty.instance }
                .collect { purchasedBundleLiveData.value = it }
        }
    }

    /**
     * Returns the injected instance itself, so callers share the same TinyDB as this ViewModel.
     */
    fun getTinyDB() = tinyDB
    fun getPaperCategory(request: CommonRequest) {
        paperCategoryJob = viewModelScope.launch {
            mainRepo.getPaperCategory(request).onStart { categoryLiveData.value = Result.Empty.instance }
                .collect { categoryLiveData.value = it }
        }
    }

    /**
     * viewModelScope is also cancelled when the ViewModel is cleared, stopping any collector still
     * running.
     */
    override fun onCleared() {
        paperCategoryJob?.cancel()
        paperListJob?.cancel()
        bundleJob?.cancel()
        super.onCleared()
    }


    /**
     * Each call starts a new collector, emitting Empty and then this request's results into
     * paperListLiveData.
     */
    fun getPaperList(request: CommonRequest) {
        paperListJob = viewModelScope.launch {
            mainRepo.getPaperList(request)
                .onStart { paperListLiveData.value = Result.Empty.instance }
                .collect {
                    paperListLiveData.value = it
                }
        }
    }
}
