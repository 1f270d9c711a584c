/*
 * Exposes topper-related API calls to the UI as LiveData. Each public method launches a coroutine
 * in viewModelScope that collects a flow from ApiRepository. It first sets the matching
 * MutableLiveData to Result.empty and then stores each emitted Result there. Observers read these
 * through read-only getters. getTopperStudents and getTopperDetails write the same toppers
 * LiveData, and getStudentTIList and getStudentTIData write the same student TI LiveData, so an
 * observer sees whichever call emits last.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.TinyDB
import app.network.Result
import app.remote.ApiRepository
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TestImonialResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class TopperViewModel @Inject constructor(   private val mainRepo: ApiRepository, val tinyDB: TinyDB  )
    : ViewModel()
{

    /**
     * There is one handle per request kind. topperDetailsJob is reassigned by both topper list
     * calls, and studentTIJob is reassigned by both student TI calls.
     */
    private var topperYearsJob: Job?=null
    private var topperDetailsJob: Job?=null
    private var testimonialJob: Job?=null
    private var pendingJob: Job?=null
    private var addReviewJob: Job?=null
    private var studentTIJob: Job?=null
    private var callPriceJob: Job?=null

    private var yearsLiveData= MutableLiveData<Result<BaseResponse<YearResponse>>>()
    /**
     * This field is a public var, unlike its siblings. Outside code can post to it directly. If it
     * is reassigned, later reads of toppersData return the new instance, while existing observers
     * stay attached to the old one.
     */
    var toppersLiveData= MutableLiveData<Result<BaseResponse<ToppersListResponse>>>()
    private var testimonialLiveData= MutableLiveData<Result<BaseResponse<TestImonialResponse>>>()
    private val reviewLiveData: MutableLiveData<Result<BaseResponse<Any>>> = MutableLiveData()
    private var studentTIListLiveData= MutableLiveData<Result<BaseResponse<StudentTILIstResponse>>>()
    private var callPriceLiveData= MutableLiveData<Result<BaseResponse<TopperCallPriceResponse>>>()

    /**
     * Each getter returns the current backing field typed as LiveData, so observers can watch it
     * but cannot set values through it.
     */
    val studentTIListData: LiveData<Result<BaseResponse<StudentTILIstResponse>>> get() = studentTIListLiveData
    val callPriceData: LiveData<Result<BaseResponse<TopperCallPriceResponse>>> get() = callPriceLiveData
    val testimonialData: LiveData<Result<BaseResponse<TestImonialResponse>>> get() = testimonialLiveData
    val reviewData: LiveData<Result<BaseResponse<Any>>> get() = reviewLiveData
    val toppersData: LiveData<Result<BaseResponse<ToppersListResponse>>> get() = toppersLiveData
    val yearsData: LiveData<Result<BaseResponse<YearResponse>>> get() = yearsLiveData

    fun getTopperYears(request: CommonRequest){
        // onStart sets Result.empty before the repository's first emission, so observers reset on
        // every new request. collect runs on viewModelScope's main dispatcher, which allows
        // assigning value directly rather than posting it. A repeat call cancels the earlier
        // job before launching, so only the latest request keeps writing to yearsLiveData.
        topperYearsJob?.cancel()
        topperYearsJob = viewModelScope.launch {
            mainRepo.getTopperYears(request)
                .onStart{ yearsLiveData.value = Result.empty }
                .collect(){
                    yearsLiveData.value = it }
        }
    }

    fun getTopperStudents(request: CommonRequest){
        // Unlike getTopperYears, this does not cancel the previous job. If a second call arrives
        // while the first is still collecting, both keep writing to toppersLiveData, and the
        // handle only tracks the newer one.
        topperDetailsJob = viewModelScope.launch {
            mainRepo.getTopperStudents(request)
                .onStart{ toppersLiveData.value = Result.empty }
                .collect(){
                    toppersLiveData.value = it }
        }
    }

    fun getTopperDetails(request: AddTopperReviewRequest){
        // This feeds the same LiveData as getTopperStudents, so toppersData carries results from
        // both calls without saying which produced them.
        topperDetailsJob = viewModelScope.launch {
            mainRepo.getTopperDetails(request)
                .onStart{ toppersLiveData.value = Result.empty }
                .collect(){
                    toppersLiveData.value = it }
        }
    }

    fun getTopperCallPrice(request: TopperCallPriceRequest){
        // This follows the same pattern for the call price lookup, resetting callPriceData to
        // Result.empty before the repository emits.
        callPriceJob = viewModelScope.launch {
            mainRepo.getTopperCallPrice(request)
                .onStart{ callPriceLiveData.value = Result.empty }
                .collect(){
                    callPriceLiveData.value = it }
        }
    }


    fun getTestImonial(request: CommonRequest){
        // This follows the same pattern for testimonials, resetting testimonialData before the
        // repository emits.
        testimonialJob = viewModelScope.launch {
            mainRepo.getTestImonial(request)
                .onStart{testimonialLiveData.value = Result.empty }
                .collect(){
                    testimonialLiveData.value = it }
        }
    }

    override fun onCleared() {
        // Coroutines launched in viewModelScope are cancelled when the ViewModel is cleared, so
        // the collectors above stop at that point as well.
        pendingJob?.cancel()
        super.onCleared()
    }

    fun getStudentTIList(request: CommonRequest){
        studentTIJob = viewModelScope.launch {
            mainRepo.getStudentTiList(request)
                .onStart{ studentTIListLiveData.value = Result.empty }
                .collect(){
                    studentTIListLiveData.value = it }
        }
    }


    fun addReviewData(request: AddTopperReviewRequest) {
        // The response body is typed Any, so observers of reviewData can only rely on the Result
        // wrapper, not on a specific payload.
        addReviewJob = viewModelScope.launch {
            mainRepo.addTopperReview(request)
                .onStart { reviewLiveData.value = Result.empty }
                .collect { reviewLiveData.value = it }
        }
    }

    fun getStudentTIData(request: CommonRequest) {
        // This shares studentTIListLiveData and studentTIJob with getStudentTIList, so whichever
        // of the two emits last decides what studentTIListData shows.
        studentTIJob = viewModelScope.launch {
            mainRepo.getStudentTIData(request)
                .onStart { studentTIListLiveData.value = Result.empty }
                .collect { studentTIListLiveData.value = it }
        }
    }
}
