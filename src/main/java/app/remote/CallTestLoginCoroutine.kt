/*
 * Performs a test login call. Unlike the other calls in this package, the body comes from
 * buildTestLoginRequestBody rather than buildRequestBody.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.test.LoginTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestLoginResponse
import retrofit2.Response

class CallTestLoginCoroutine(
    private val repository: ApiRepository,
    private val request: LoginTestRequest
) {

    suspend operator fun invoke(): Response<BaseResponse<TestLoginResponse>> {
        val api = repository.getApiService()
        val signed = buildTestLoginRequestBody(repository, request)
        // The raw Response is returned, so callers must check it for HTTP failures.
        return api.testLogin(signed)
    }

}
