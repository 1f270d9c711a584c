/*
 * Starts an Easebuzz payment. The body is built from CouponRequestData, the same request type the
 * coupon call uses, and sent to initiateEasebuzzPayment.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.EasyBuzzsResponseData
import retrofit2.Response

class GenerateEasebuzzAccessTokenCoroutine(
    private val repository: ApiRepository,
    private val data: CouponRequestData
) {
    suspend operator fun invoke(): Response<BaseResponse<EasyBuzzsResponseData>> {
        val api = repository.getApiService()
        val signed = buildRequestBody(repository, data)
        // The reply carries EasyBuzzsResponseData inside a BaseResponse.
        return api.initiateEasebuzzPayment(signed)
    }
}
