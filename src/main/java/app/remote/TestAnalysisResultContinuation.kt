package app.remote

import remote.ApiService
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.test.TestResultRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import okhttp3.RequestBody
import retrofit2.Response

// Suspend call that sends the request body built from the test result request to the test analysis endpoint.
class TestAnalysisResultContinuation(private val repository: ApiRepository, private val request: TestResultRequest) {
    private val apiService: ApiService
        get() = repository.apiService
    /**
     * Uses toTestResultRequestBody rather than the general toRequestBody, and is rebuilt on every
     * read, so each invoke sends a fresh body.
     */
    private val wrappedRequest: RequestBody
        get()= repository.toTestResultRequestBody( request)
    suspend operator fun invoke(): Response<BaseResponse<TestResultResponse>> {
        return apiService.getTestAnalysis(wrappedRequest)
    }
}
