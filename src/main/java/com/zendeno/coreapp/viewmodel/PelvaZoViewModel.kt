/*
 * Runs repository requests in viewModelScope and republishes each emitted Result into one of four
 * LiveData holders that screens observe through read-only getters. Each fetch method collects a
 * repository flow, optionally writes Result.Empty before the first emission as a loading marker,
 * then stores every emitted value in order. Each stream keeps its own Job handle, except the two
 * current-affairs fetches, which share one.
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
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoResponseData
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoWrapper
import com.zendeno.coreapp.data.remote.model.pelvaZo.CurrentDataList
import com.zendeno.coreapp.data.remote.model.pelvaZo.JobDetailRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.JobDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class PelvaZoViewModel
@Inject
constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB
) : ViewModel() {
    // Kept mutable and private so only this class posts values; callers get the LiveData view from
    // getFeedBannerLiveData.
    private var feedBannersLiveData : MutableLiveData<Result<BaseResponse<PelvaZoWrapper>>>  = MutableLiveData()
    private var feedBannersJob: Job? = null
    private var detailLiveData : MutableLiveData<Result<BaseResponse<PelvaZoResponseData>>>  = MutableLiveData()
    private var listLiveData : MutableLiveData<Result<BaseResponse<List<CurrentDataList>>>>  = MutableLiveData()
    // Shared by getCurrentDetailData and getCurrentListData, so it holds whichever of the two was
    // launched most recently.
    private var currentJob: Job? = null

    private var jobDetailLiveData = MutableLiveData<Result<BaseResponse<JobDetailResponse>>>()
    private var jobDetailJob: Job? = null

    // The detail request delivers a list and feeds the list LiveData.
    fun getCurrentDetailData(request: PelvaZoRequest, isShowLoading: Boolean){
        // viewModelScope runs on the main dispatcher, which lets the collectors below assign
        // LiveData.value directly instead of calling postValue.
        currentJob = viewModelScope.launch {
            mainRepo.currentAffairsDetail(request).onStart {
                // With isShowLoading false, observers keep the previous result on screen until the
                // first emission replaces it.
                if(isShowLoading){
                    listLiveData.value = Result.Empty
                }
            }.collect { value : Result<BaseResponse<List<CurrentDataList>>> ->
                listLiveData.value = value
            }
        }
    }


    // The list request delivers response data and feeds the detail LiveData.
    fun getCurrentListData(request: PelvaZoRequest, isShowLoading: Boolean){
        // Same pattern as the detail fetch, but this flow's values go to detailLiveData, not
        // listLiveData.
        currentJob = viewModelScope.launch {
            mainRepo.pelvaZoList(request).onStart {
                if(isShowLoading){
                    detailLiveData.value = Result.Empty
                }
            }.collect { value : Result<BaseResponse<PelvaZoResponseData>> ->
                detailLiveData.value = value
            }
        }
    }

    fun getFeedBanners(commonRequest: CommonRequest, showLoading: Boolean){
        feedBannersJob = viewModelScope.launch {
            mainRepo.fetchFeedBanners(commonRequest).onStart {
                if(showLoading){
                    feedBannersLiveData.value = Result.Empty
                }
            }.collect { value: Result<BaseResponse<PelvaZoWrapper>> ->
                feedBannersLiveData.value = value
            }
        }

    }

    // Returns the mutable holder typed as LiveData, so observers cannot write to it.
    fun getFeedBannerLiveData():LiveData<Result<BaseResponse<PelvaZoWrapper>>>{
        return feedBannersLiveData
    }
    fun getDetailLiveData(): LiveData<Result<BaseResponse<PelvaZoResponseData>>> {
        return detailLiveData
    }


    fun getListLiveData(): LiveData<Result<BaseResponse<List<CurrentDataList>>>> {
        return listLiveData
    }

    fun getJobDetailLiveData(): LiveData<Result<BaseResponse<JobDetailResponse>>> {
        return jobDetailLiveData
    }

    // Unlike the other fetches, there is no loading flag, so every call clears the previous job
    // detail to Result.Empty first.
    fun getJobDetails(request: JobDetailRequest) {
        jobDetailJob = viewModelScope.launch {
            mainRepo.jobDetails(request)
                .onStart { jobDetailLiveData.value = Result.Empty }
                .collect { jobDetailLiveData.value = it }
        }
    }

    // Cancels the banner and job-detail collectors explicitly before the base class clears
    // viewModelScope, which also cancels coroutines still running in it.
    override fun onCleared() {
        feedBannersJob?.cancel()
        jobDetailJob?.cancel()
        super.onCleared()
    }
}
