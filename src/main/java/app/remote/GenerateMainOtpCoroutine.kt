/*
 * Requests OTP generation by wrapping an OtpRequest with createRequestBody and sending it to
 * generateOtp, returning the raw Response with an OtpResponse payload.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import retrofit2.Response

suspend fun ApiRepository.generateMainOtpCoroutine(request: OtpRequest
): Response<BaseResponse<OtpResponse>>{
    val apiService = this.apiService
    val requestWrapper = createRequestBody(request)
    return apiService.generateOtp(requestWrapper)
}
