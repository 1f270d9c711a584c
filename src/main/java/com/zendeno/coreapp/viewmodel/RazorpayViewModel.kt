/*
 * Starts payment-related server calls and publishes their results as LiveData for screens to
 * observe. Each call method launches a coroutine in viewModelScope, collects a Flow from
 * ApiRepository, posts Result.Empty.instance when collection starts, and then posts every emitted
 * Result to that call's LiveData. Every call has its own Job field, and onCleared cancels them.
 * The getter functions return the same LiveData objects as the public properties, under separate
 * JVM names.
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
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.cart.EasyBuzzsResponseData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class RazorpayViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB
) : ViewModel() {
    /**
     * These properties are var and public, so a caller that reassigns one detaches observers
     * already attached to the old instance.
     */
    var orderLiveData: MutableLiveData<Result<BaseResponse<OrderData>>> = MutableLiveData()
    var easeBuzzLiveData: MutableLiveData<Result<BaseResponse<EasyBuzzsResponseData>>> = MutableLiveData()
    var orderResponseLiveData: MutableLiveData<Result<BaseResponse<OrderResponseData>>> = MutableLiveData()
    /**
     * Each field keeps only the Job from the latest call of its method. A repeated call replaces
     * the reference, and the earlier Job is no longer tracked here.
     */
    private var easeBuzzJob: Job? = null
    private var getOrderJob: Job? = null
    private var getOrderIdV2Job: Job? = null
    private var verifyPaymentJob: Job? = null
    private var easeBuzzVerifyJob: Job? = null
    /**
     * The response body is typed Any, so observers get the verification result without a specific
     * data model.
     */
    val verifyPaymentLiveData = MutableLiveData<Result<BaseResponse<Any>>>()
    val easeBuzzVerifyLiveData = MutableLiveData<Result<BaseResponse<Any>>>()

    fun callEaseBuzz(couponRequestData: CouponRequestData) {
        easeBuzzJob = viewModelScope.launch {
            // onStart runs before the first emission, so observers see Result.Empty before any
            // result from this request. Assigning value directly is allowed because viewModelScope
            // dispatches on the main thread.
            mainRepo.generateEasebuzzAccessToken(couponRequestData)
                .onStart { easeBuzzLiveData.value = Result.Empty.instance }
                .collect { easeBuzzLiveData.value = it }
        }
    }

    fun callEaseBuzzVerify(verifyPaymentRequest: EaseBuzzVerifyRequest) {
        easeBuzzVerifyJob = viewModelScope.launch {
            mainRepo.verifyEasebuzzPayment(verifyPaymentRequest)
                .onStart { easeBuzzVerifyLiveData.value = Result.Empty.instance }
                .collect { easeBuzzVerifyLiveData.value = it }
        }
    }

    fun callGetOrder(couponRequestData: CouponRequestData) {
        getOrderJob = viewModelScope.launch {
            mainRepo.getOrderId(couponRequestData)
                .onStart { orderLiveData.value = Result.Empty.instance }
                .collect { orderLiveData.value = it }
        }
    }

    fun callGetOrderIdV2(couponRequestData: CouponRequestData) {
        getOrderIdV2Job = viewModelScope.launch {
            mainRepo.generateOrderV2(couponRequestData)
                .onStart { orderResponseLiveData.value = Result.Empty.instance }
                .collect { orderResponseLiveData.value = it }
        }
    }

    fun callVerifyPayment(verifyPaymentRequest: VerifyPaymentRequest) {
        verifyPaymentJob = viewModelScope.launch {
            mainRepo.verifyPayment(verifyPaymentRequest)
                .onStart { verifyPaymentLiveData.value = Result.Empty.instance }
                .collect { verifyPaymentLiveData.value = it }
        }
    }

    // The screens read the property; this getter takes another JVM name so both can exist.
    @JvmName("getVerifyPaymentLiveDataOf")
    fun getVerifyPaymentLiveData(): LiveData<Result<BaseResponse<Any>>> {
        // This returns the same MutableLiveData instance, typed as read-only LiveData, so callers
        // of this getter cannot post values.
        return verifyPaymentLiveData
    }

    @JvmName("getEaseBuzzVerifyLiveDataOf")
    fun getEaseBuzzVerifyLiveData(): LiveData<Result<BaseResponse<Any>>> {
        return easeBuzzVerifyLiveData
    }

    @JvmName("getEaseBuzzLiveDataOf")
    fun getEaseBuzzLiveData(): LiveData<Result<BaseResponse<EasyBuzzsResponseData>>> {
        return easeBuzzLiveData
    }

    /**
     * Unlike the other getters, this returns MutableLiveData, so callers can set values on it
     * directly.
     */
    @JvmName("getOrderLiveDataOf")
    fun getOrderLiveData(): MutableLiveData<Result<BaseResponse<OrderData>>> {
        return orderLiveData
    }

    /**
     * viewModelScope is also cancelled on clear. These explicit cancels stop the tracked jobs
     * first, before super.onCleared runs.
     */
    override fun onCleared() {
        easeBuzzJob?.cancel()
        getOrderJob?.cancel()
        getOrderIdV2Job?.cancel()
        verifyPaymentJob?.cancel()
        easeBuzzVerifyJob?.cancel()
        super.onCleared()
    }

    @JvmName("getOrderResponseLiveDataOf")
    fun getOrderResponseLiveData(): LiveData<Result<BaseResponse<OrderResponseData>>> {
        return orderResponseLiveData
    }

    @JvmName("getTinyDBOf")
    fun getTinyDB(): TinyDB {
        return tinyDB
    }
}
