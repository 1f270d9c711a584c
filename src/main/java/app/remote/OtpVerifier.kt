/*
 * Verifies a user OTP by sending a ForgotPasswordRequest to verifyUserOtp, and returns the
 * Response unchanged with a body typed Any.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import retrofit2.Response

suspend fun ApiRepository.verifyOtp(request: ForgotPasswordRequest): Response<BaseResponse<Any>> {
    return getApiService().verifyUserOtp(createRequestBody(request))
}
