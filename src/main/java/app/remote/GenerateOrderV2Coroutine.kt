/*
 * Creates an order from CouponRequestData through generateRazorOrderV2 and returns
 * OrderResponseData wrapped in BaseResponse.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import retrofit2.Response

suspend fun ApiRepository.generateOrderV2Coroutine(data: CouponRequestData): Response<BaseResponse<OrderResponseData>> {
    val apiService = this.apiService
    val requestWrapper = createRequestBody(data)
    // A non-success status is returned inside the Response for the caller to inspect, not thrown.
    return apiService.generateRazorOrderV2(requestWrapper)

}
