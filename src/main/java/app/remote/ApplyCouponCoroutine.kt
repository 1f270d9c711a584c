/*
 * Applies a coupon by passing the stored CouponRequestData through buildRequestBody and posting
 * the result to applyCoupon. Nothing is cached, so each invoke repeats the network call.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import retrofit2.Response

class ApplyCouponCoroutine(
    private val repository: ApiRepository,
    private val data: CouponRequestData
) {

    suspend operator fun invoke(): Response<BaseResponse<CouponResponseData>> {
        val api = repository.getApiService()
        val signed = buildRequestBody(repository, data)
        return api.applyCoupon(signed)
    }
}
