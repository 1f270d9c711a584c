/*
 * Loads the candidate test list: a TestSeriesRequest, not a CommonRequest, is wrapped through
 * buildApiRequest and sent to getCandidateTestList.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import retrofit2.Response

suspend fun fetchTestList(apiRepository: ApiRepository, request: TestSeriesRequest): Response<BaseResponse<TestListResponse>> {
    val apiRequest= apiRepository.buildApiRequest<TestSeriesRequest>(request)
    // The Response is returned untouched, so success and body checks fall to the caller.
    return apiRepository.apiService.getCandidateTestList(apiRequest)
}
