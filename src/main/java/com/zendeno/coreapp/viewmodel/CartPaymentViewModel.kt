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
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * [CartPaymentViewModel] VM responsible to handle all cart and cart related operation
 */

@HiltViewModel
class CartPaymentViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    val tinyDB: TinyDB
) : ViewModel() {

    private var couponDataJob: kotlinx.coroutines.Job? = null
    /**
     * LiveData keeps the last result, so an observer that subscribes again, for example after a
     * configuration change, gets it immediately.
     */
    private val _couponDataResult = MutableLiveData<Result<BaseResponse<CouponResponseData>>>()
    val couponData: LiveData<Result<BaseResponse<CouponResponseData>>> get() = _couponDataResult

    private var couponListJob: Job? = null
    private val _couponListResult = MutableLiveData<Result<BaseResponse<CouponListResponse>>>()
    val couponList: LiveData<Result<BaseResponse<CouponListResponse>>> get() = _couponListResult

    private val _paymentReceiptResult =
        MutableLiveData<Result<BaseResponse<PaymentReceiptData>>>()

    val paymentReceipt: LiveData<Result<BaseResponse<PaymentReceiptData>>>
        get() = _paymentReceiptResult
    private var paymentReceiptJob: Job? = null

    /**
     * [getPaymentReceipt] responsible to call api for payment receipt page
     * @param commonRequest, request body for api call
     * @param isLoading, need to update UI with loading state
     */
    fun getPaymentReceipt(commonRequest: CommonRequest, isLoading: Boolean) {
        // Each call stores only the newest job in this field.
        paymentReceiptJob = viewModelScope.launch {
            // onStart runs before the repository flow emits anything, so the loading state always
            // reaches observers ahead of the result.
            mainRepo.getPaymentReceiptList(commonRequest).onStart {
                // When isLoading is false, the previous receipt stays on screen until the new
                // result replaces it.
                if (isLoading) _paymentReceiptResult.value = Result.Empty.instance
            }.collect {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                _paymentReceiptResult.value = it
            }
        }
    }


    /**
     * [getCouponData] responsible to call api for coupon deatils
     * @param couponRequestData, request body for api call
     */
    fun getCouponData(couponRequestData: CouponRequestData) {
        couponDataJob = viewModelScope.launch {
            mainRepo.applyCouponResponse(couponRequestData)
                .onStart {
                    // Unlike the receipt call, every coupon request always resets to the loading
                    // state first.
                    _couponDataResult.value = Result.Empty.instance
                }
                .collect { result ->
                    _couponDataResult.value = result
                }
        }
    }


    /**
     * [getCouponList] responsible to call api for coupon list
     * @param commonRequest, request body for api call
     */
    fun getCouponList(commonRequest: CommonRequest) {
        couponListJob = viewModelScope.launch {
            mainRepo.getCouponList(commonRequest)
                .onStart { _couponListResult.value = Result.Empty.instance }
                .collect { result ->
                    _couponListResult.value = result
                }
        }
    }

    /**
     * The receipt and coupon-detail jobs are cancelled before the base cleanup runs.
     */
    override fun onCleared() {
        paymentReceiptJob?.cancel()
        couponDataJob?.cancel()

        super.onCleared()
    }
}
