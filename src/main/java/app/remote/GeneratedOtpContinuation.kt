package app.remote

import remote.ApiService
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import okhttp3.RequestBody
import retrofit2.Response

// Suspend call that sends the request body built from the request to the OTP generation endpoint.
class GeneratedOtpContinuation(private val repository: ApiRepository, private val request: OtpRequest) {
    private val apiService: ApiService
        get() = repository.apiService
    private val wrappedRequest: RequestBody
        get() = repository.toRequestBody( request)

    /**
     * Each call sends a new OTP generation request, since wrappedRequest is a getter and is
     * rebuilt from the request here.
     */
    suspend operator fun invoke(): Response<BaseResponse<OtpResponse>> {
        return apiService.generateOtpV2(wrappedRequest)
    }
}
