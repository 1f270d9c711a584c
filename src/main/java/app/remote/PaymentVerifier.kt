/*
 * Verifies a payment by posting a VerifyPaymentRequest to verifyRazorPayment, and returns the
 * Response unchecked with a body typed Any.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import retrofit2.Response

suspend fun ApiRepository.verifyPayment(request: VerifyPaymentRequest): Response<BaseResponse<Any>> {
    return getApiService().verifyRazorPayment(createRequestBody(request))
}
