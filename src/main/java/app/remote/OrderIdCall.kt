/*
 * Asks the service to generate an order from coupon request data serialized by the repository,
 * returning order data inside the Response.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import retrofit2.Response

suspend fun orderIdCall(repository: ApiRepository,
                        data : CouponRequestData) : Response<BaseResponse<OrderData>> = repository.apiService.generateRazorOrder(repository.buildRequestBody(data))
