/*
 * Sends a ForgotPasswordRequest to changePasswordV2; the payload is typed Any, so callers rely on
 * the status and BaseResponse fields rather than a body model.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import retrofit2.Response

suspend fun ApiRepository.generateNewPasswordCoroutine(request: ForgotPasswordRequest
): Response<BaseResponse<Any>>{
    val apiService = this.apiService
    val requestWrapper = createRequestBody(request)
    return apiService.changePasswordV2(requestWrapper)
}
