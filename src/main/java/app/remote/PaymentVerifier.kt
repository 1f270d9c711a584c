package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import yp.d0_2

/**
 * Only Razorpay payments are verified here; Easebuzz ones use verifyEasebuzzPayment.
 */
suspend fun ApiRepository.verifyPayment(request: VerifyPaymentRequest): d0_2<BaseResponse<Any>> {
    return getApiService().verifyRazorPayment(createRequestBody(request))
}
