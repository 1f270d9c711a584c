/*
 * Runs five remote requests for the UI: notification list, institute list, app information,
 * about-us and student course enrollment. Each fetch method launches a coroutine in viewModelScope
 * and collects the matching repository flow. Every emitted Result is written into a private
 * MutableLiveData, which observers read through its getter as read-only LiveData. When the
 * caller's loading flag is true, Result.Empty is set before the flow emits so the screen can show
 * a loader. Each launched Job is kept in a public field, and the injected TinyDB is handed out
 * unchanged.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Result
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.help.AboutUsDataResponse
import com.zendeno.coreapp.data.remote.model.help.InstituteInformationResponse
import com.zendeno.coreapp.data.remote.model.help.InstituteListResponse
import analytics.TinyDB
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import notification.NotificationListResponse

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    private val tinyDB: TinyDB
) : ViewModel() {

    /**
     * Backing holders are only set from viewModelScope coroutines, which run on the main
     * dispatcher, so direct value assignment is used instead of postValue.
     */
    private var notificationListData =
        MutableLiveData<Result<BaseResponse<NotificationListResponse>>>()
    private var instituteListData =
        MutableLiveData<Result<BaseResponse<InstituteListResponse>>>()
    private var instituteInfoData =
        MutableLiveData<Result<BaseResponse<InstituteInformationResponse>>>()
    private var aboutUsData =
        MutableLiveData<Result<BaseResponse<AboutUsDataResponse>>>()
    private var enrollCourseData =
        MutableLiveData<Result<BaseResponse<Any?>>>()

    /**
     * Each field keeps only the latest launch for its request. A second fetch replaces the
     * reference without cancelling the earlier job, so both can write into the same LiveData.
     */
    var notificationListJob: Job? = null
    var instituteListJob: Job? = null
    var appInformationJob: Job? = null
    var aboutUsJob: Job? = null
    var enrollCourseJob: Job? = null

    fun getNotificationListData(): LiveData<Result<BaseResponse<NotificationListResponse>>> =
        notificationListData

    fun getInstituteListData(): LiveData<Result<BaseResponse<InstituteListResponse>>> =
        instituteListData

    fun getInstituteInfoData(): LiveData<Result<BaseResponse<InstituteInformationResponse>>> =
        instituteInfoData

    fun getAboutUsData(): LiveData<Result<BaseResponse<AboutUsDataResponse>>> = aboutUsData

    fun getEnrollCourseData(): LiveData<Result<BaseResponse<Any?>>> = enrollCourseData

    fun fetchInstituteList( commonRequest: CommonRequest,
        isLoader: Boolean
    ) {
        // onStart runs in the collecting coroutine before the repository flow starts emitting, so
        // the Empty marker always comes before any response.
        instituteListJob = viewModelScope.launch {
            mainRepo.getInstituteList(commonRequest)
                .onStart {
                    if (isLoader) {
                        // Result.Empty serves as the loading state here. With isLoader false,
                        // observers keep the previous value until the first response arrives.
                        instituteListData.value = Result.Empty
                    }
                }
                .collect { response: Result<BaseResponse<InstituteListResponse>> ->
                    instituteListData.value = response
                }
        }
    }

    fun fetchAppInformation(commonRequest: CommonRequest, isLoader: Boolean) {
        appInformationJob = viewModelScope.launch {
            mainRepo.getAppInformation(commonRequest)
                .onStart {
                    if (isLoader) {
                        instituteInfoData.value = Result.Empty
                    }
                }
                .collect { response: Result<BaseResponse<InstituteInformationResponse>> ->
                    instituteInfoData.value = response
                }
        }
    }

    fun fetchAboutUs(commonRequest: CommonRequest, isLoader: Boolean) {
        aboutUsJob = viewModelScope.launch {
            mainRepo.getAboutUs(commonRequest)
                .onStart {
                    if (isLoader) {
                        aboutUsData.value = Result.Empty
                    }
                }
                .collect { response: Result<BaseResponse<AboutUsDataResponse>> ->
                    aboutUsData.value = response
                }
        }
    }

    /**
     * Here the flag is named isLoading, but it does the same job as isLoader in the other fetch
     * methods.
     */
    fun fetchNotificationList(
        commonRequest: CommonRequest,
        isLoading: Boolean
    ) {
        notificationListJob = viewModelScope.launch {
            mainRepo.fetchNotificationList(commonRequest)
                .onStart {
                    if (isLoading) {
                        notificationListData.value = Result.Empty
                    }
                }
                .collect { response: Result<BaseResponse<NotificationListResponse>> ->
                    notificationListData.value = response
                }
        }
    }

    /**
     * Takes CouponRequestData instead of CommonRequest. The body type is Any?, so observers can
     * only act on the Result status, not on typed content.
     */
    fun fetchStudentEnrollCourse(commonRequest: CouponRequestData, isLoading: Boolean) {
        enrollCourseJob = viewModelScope.launch {
            mainRepo.getStudentEnrollCourse(commonRequest = commonRequest)
                .onStart {
                    if (isLoading) {
                        enrollCourseData.value = Result.Empty
                    }
                }
                .collect { response: Result<BaseResponse<Any?>> ->
                    enrollCourseData.value = response
                }
        }
    }

    /**
     * Only the notification job is cancelled by name. The other jobs are children of
     * viewModelScope, which is cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        notificationListJob?.cancel()
        super.onCleared()
    }

    /**
     * Returns the same TinyDB instance that Hilt injected, so callers share storage with this
     * ViewModel.
     */
    fun getTinyDB(): TinyDB {
        return tinyDB
    }
}
