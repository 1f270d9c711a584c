/*
 * Runs three repository requests (two OTP calls and a teacher course list) in viewModelScope and
 * exposes each outcome as read-only LiveData. Each call sets submitting to true, resets its result
 * LiveData to Result.Empty when the flow starts, then hands every emitted value to a small
 * collector class. That collector calls storeResult or storePcResult, which publishes the value
 * and clears the submitting and loading flags. Both OTP calls share one LiveData, so an observer
 * sees whichever of them emitted last.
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
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class OtpViewModel @Inject constructor(
    private val repository: ApiRepository,
    val tinyDB: TinyDB,
) : ViewModel() {

    /**
     * Holds only the most recently launched job, because each request overwrites it; onCleared
     * cancels this one.
     */
    private var viewModelJob: Job? = null

    private val loading = MutableLiveData<Boolean>()
    /**
     * Set to true when any request starts, and set back to false on every emitted value, not only
     * the final one.
     */
    private val submitting = MutableLiveData<Boolean>()

    /**
     * Shared by generateMainOTP and getGenerateOtpData, so their results are indistinguishable to
     * observers.
     */
    private var otpResult = MutableLiveData<Result<BaseResponse<OtpResponse>>>()
    private var purchasedCourseResult = MutableLiveData<Result<BaseResponse<PurchasedCourseData>>>()


    fun generateMainOTP(otpRequest: OtpRequest){
        submitting.value = true
        viewModelJob = viewModelScope.launch {
            repository.generateMainOtp(otpRequest)
                .onStart {
                    // Clears any previous result before the new request emits, so observers do not
                    // act on stale data.
                    otpResult.value = Result.Empty
                }
                .collect(GenerateMainOtpCollector(this@OtpViewModel))
        }
    }

    fun getGenerateOtpData(otpRequest: OtpRequest){
        submitting.value = true
        viewModelJob = viewModelScope.launch {
            repository.getGeneratedOtp(otpRequest)
                .onStart {
                    otpResult.value = Result.Empty
                }
                .collect(GenerateOtpDataCollector(this@OtpViewModel))
        }
    }

    fun getPurchasedCourseLiveData(): LiveData<Result<BaseResponse<PurchasedCourseData>>>{
        return purchasedCourseResult
    }

    fun getOtpResultLiveData(): LiveData<Result<BaseResponse<OtpResponse>>>{
        return otpResult
    }

    fun getTeacherCourseList(request: CommonRequest){
        submitting.value = true
        viewModelJob = viewModelScope.launch {
            repository.getTeacherCourseList(request)
                .onStart {
                    purchasedCourseResult.value = Result.Empty
                }
                .collect(
                    TeacherCourseListCollector(this@OtpViewModel)
                )
        }
    }

    /**
     * The three collectors differ only in the store method they call; they let emitted values
     * reach the private store methods.
     */
    private class GenerateMainOtpCollector(private val model: OtpViewModel) :
            FlowCollector<Result<BaseResponse<OtpResponse>>> {
        override suspend fun emit(value: Result<BaseResponse<OtpResponse>>) {

            model.storeResult(value)
        }
    }

    private class GenerateOtpDataCollector(private val model: OtpViewModel) :
        FlowCollector<Result<BaseResponse<OtpResponse>>> {
        override suspend fun emit(value: Result<BaseResponse<OtpResponse>>) {

            model.storeResult(value)
        }
    }

    private class TeacherCourseListCollector(private val model: OtpViewModel) :
        FlowCollector<Result<BaseResponse<PurchasedCourseData>>> {
        override suspend fun emit(value: Result<BaseResponse<PurchasedCourseData>>) {

            model.storePcResult(value)
        }
    }

    /**
     * Collection runs in viewModelScope, which uses the main dispatcher by default, so setting
     * value directly is allowed here.
     */
    private suspend fun storePcResult(result: Result<BaseResponse<PurchasedCourseData>>){
        purchasedCourseResult.value = result
        submitting.value = false
        loading.value = false
    }

    private suspend fun storeResult(result: Result<BaseResponse<OtpResponse>>) {
        otpResult.value = result
        submitting.value = false
        loading.value = false
    }

    override fun onCleared() {
        // viewModelScope is also cancelled by the framework when the ViewModel is cleared.
        viewModelJob?.cancel()
        super.onCleared()
    }
}
