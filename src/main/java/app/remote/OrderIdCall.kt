package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import yp.d0_2

/**
 * Posts the CouponRequestData to generateRazorOrder; the created order comes back as OrderData.
 */
suspend fun orderIdCall(repository: ApiRepository,
                        data : CouponRequestData) : d0_2<BaseResponse<OrderData>> = repository.apiService.generateRazorOrder(repository.buildRequestBody(data))
