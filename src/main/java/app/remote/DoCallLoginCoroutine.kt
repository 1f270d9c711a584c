/*
 * Submits a LoginRequest, wrapped by createRequestBody, to candidateLogin and returns the raw
 * Retrofit Response carrying CandidateLoginData inside BaseResponse.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import retrofit2.Response

suspend fun ApiRepository.doCallLoginCoroutine(request: LoginRequest
): Response<BaseResponse<CandidateLoginData>>{
    val apiService = this.apiService
    val requestWrapper = createRequestBody(request)
    // A non-success HTTP status comes back inside this Response rather than being thrown, so
    // callers must check it.
    return apiService.candidateLogin(requestWrapper)
}
