/*
 * Requests an OTP for an email change, reusing ForgotPasswordRequest as the payload sent to
 * generateOtpForEmailUpdate.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.otp.EmailOtpResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import retrofit2.Response

class EmailUpdateOtpBlock constructor(
    private val repository: ApiRepository,
    private val request: ForgotPasswordRequest
) {
    /**
     * HTTP error statuses come back inside the Response rather than as exceptions, so callers must
     * check isSuccessful.
     */
    suspend operator fun invoke() : Response<BaseResponse<EmailOtpResponse>> {
        return repository.apiService.generateOtpForEmailUpdate(
            repository.toRequestBody(request)
        )
    }
}
