package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import yp.d0_2

/**
 * Easebuzz verification has its own endpoint, separate from verifyPayment's Razorpay call.
 */
suspend fun ApiRepository.verifyEasebuzzPayment(request: EaseBuzzVerifyRequest): d0_2<BaseResponse<Any>> {
    return getApiService().verifyEasebuzzPayment(createRequestBody(request))
}
