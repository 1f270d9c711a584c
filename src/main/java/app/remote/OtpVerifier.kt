package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import yp.d0_2

/**
 * Reuses ForgotPasswordRequest as the OTP payload; the result body is untyped.
 */
suspend fun ApiRepository.verifyOtp(request: ForgotPasswordRequest): d0_2<BaseResponse<Any>> {
    return getApiService().verifyUserOtp(createRequestBody(request))
}
