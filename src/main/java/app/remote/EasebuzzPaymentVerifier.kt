/*
 * Sends an Easebuzz payment verification request to the API service and hands back the Response it
 * returns.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import retrofit2.Response

suspend fun ApiRepository.verifyEasebuzzPayment(request: EaseBuzzVerifyRequest): Response<BaseResponse<Any>> {
    // The body is typed Any, so no result shape is fixed at this level.
    return getApiService().verifyEasebuzzPayment(createRequestBody(request))
}
