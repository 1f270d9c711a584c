/*
 * Loads ebook lists, details, reviews and purchased ebooks for the UI and holds the latest result
 * of each request. Each fetch method launches a coroutine in viewModelScope, collects the
 * repository flow and writes every emitted Result into its own MutableLiveData. Screens observe
 * those results through the getter methods, which hand out read-only LiveData views. Most fetches
 * first set Result.Empty so observers can show a loading state before data arrives. onCleared
 * cancels the list, review and pending jobs before the base cleanup runs.
 */
package com.zendeno.coreapp.viewmodel

import analytics.TinyDB
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Result
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.AddEBookReviewRequest
import com.zendeno.coreapp.data.remote.model.ebook.EBookDetailsResponse
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import com.zendeno.coreapp.data.remote.model.ebook.EbookListResponse
import com.zendeno.coreapp.data.remote.model.ebook.LayoutItemEBook
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class EbookViewModel @Inject constructor(private val repository: ApiRepository,
                                         private val tinyDb: TinyDB ):ViewModel() {

    /**
     * Each Job field keeps the coroutine from the latest call of its method; assigning a new
     * launch replaces the reference without cancelling the earlier coroutine.
     */
    private var pendingJob: Job? = null
    private var listJob: Job? = null
    private var detailsJob: Job? = null
    private var generateReviewJob: Job? = null
    private var reviewListJob: Job? = null
    private var purchasedJob: Job? = null

    /**
     * One holder per request type, so results from different requests never overwrite each other.
     */
    private val EBookListData = MutableLiveData<Result<BaseResponse<EbookListResponse>>>()
    private val EbookDetailsData = MutableLiveData<Result<BaseResponse<EBookDetailsResponse>>>()
    private val generateReviewData = MutableLiveData<Result<BaseResponse<Any>>>()
    private val reviewListData = MutableLiveData<Result<BaseResponse<EBookReviewListResponse>>>()
    private val purchasedEBookData = MutableLiveData<Result<BaseResponse<LayoutItemEBook>>>()

    fun generateEBookReview(generateReviewReq: AddEBookReviewRequest) {

        // Because viewModelScope runs on the main dispatcher, assigning value directly is allowed
        // here and in the other collectors.
        generateReviewJob = viewModelScope.launch {
            repository.generateEBookReview(generateReviewReq)
                .onStart { generateReviewData.value = Result.Empty }
                .collect {
                    generateReviewData.value = it
                }
        }
    }

    fun getEbookDetails(commonRequest: CommonRequest){

        detailsJob = viewModelScope.launch {
            repository.getEbookDetails(commonRequest)
                .onStart { EbookDetailsData.value = Result.Empty }
                .collect {
                    EbookDetailsData.value = it
                }
        }
    }

    /**
     * With showLoader false, onStart skips the Empty reset, so the previous list stays visible
     * until the new result replaces it.
     */
    fun getEbookList(commonRequest: CommonRequest,showLoader:Boolean){

        listJob = viewModelScope.launch {
            repository.getEbookList(commonRequest)
                .onStart { if(showLoader)EBookListData.value = Result.Empty }
                .collect {
                    EBookListData.value = it
                }
        }
    }


    /**
     * Follows the same loader rule as getEbookList: false keeps the current review list shown
     * while the request runs.
     */
    fun getEbookReviewList(request: CommonRequest, showLoader: Boolean){

        reviewListJob = viewModelScope.launch {
            repository.getEbookReviewList(request)
                .onStart { if(showLoader)reviewListData.value = Result.Empty }
                .collect {
                    reviewListData.value = it
                }
        }
    }

    /**
     * Returning the LiveData type keeps observers from setting values; only this class writes
     * results.
     */
    fun getEbookDetailsLiveData(): LiveData<Result<BaseResponse<EBookDetailsResponse>>> {
        return EbookDetailsData
    }

    fun getReviewLiveData(): LiveData<Result<BaseResponse<Any>>>{
        return generateReviewData
    }

    fun getEbookListLiveData(): LiveData<Result<BaseResponse<EbookListResponse>>> {
        return EBookListData
    }

    fun getPurchasedEbookListLiveData(): LiveData<Result<BaseResponse<LayoutItemEBook>>> {
        return purchasedEBookData
    }

    fun getEbookReviewListLiveData(): LiveData<Result<BaseResponse<EBookReviewListResponse>>>{
        return reviewListData
    }

    override fun onCleared() {
        pendingJob?.cancel()
        listJob?.cancel()
        generateReviewJob?.cancel()
        reviewListJob?.cancel()
        // The jobs are cancelled before super.onCleared so no collector writes to LiveData after
        // the base cleanup.
        super.onCleared()
    }

    fun getMyPurchasedEBookList(request: CommonRequest) {

        // The empty onStart sets no Empty marker, so observers keep the last purchased result
        // until the first new emission.
        purchasedJob = viewModelScope.launch {
            repository.getMyPurchasedEBookList(request)
                .onStart { }
                .collect {
                    purchasedEBookData.value = it
                }
        }
    }

    /**
     * Hands callers the injected TinyDB instance held by this class.
     */
    fun getTinyDb():TinyDB {
        return tinyDb
    }
}
