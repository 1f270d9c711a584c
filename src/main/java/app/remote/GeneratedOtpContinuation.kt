package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import sm.f0_2
import yp.d0_2

// Suspend call that sends the request body built from the request to the OTP generation endpoint.
class GeneratedOtpContinuation(private val repository: ApiRepository, private val request: OtpRequest) {
    private val apiService: ApiService
        get() = repository.apiService
    private val wrappedRequest: f0_2
        get() = repository.toRequestBody( request)

    /**
     * Each call sends a new OTP generation request, since wrappedRequest is a getter and is
     * rebuilt from the request here.
     */
    suspend operator fun invoke(): d0_2<BaseResponse<OtpResponse>> {
        return apiService.generateOtpV2(wrappedRequest)
    }
}
