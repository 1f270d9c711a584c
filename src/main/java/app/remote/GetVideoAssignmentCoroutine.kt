/*
 * Fetches video assignment data: a CommonRequest is wrapped by createRequestBody and sent to
 * getVideoAssignment, returning AssignmentVideoResponse inside BaseResponse.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import assignment.AssignmentVideoResponse
import retrofit2.Response

suspend fun ApiRepository.getVideoAssignmentCoroutine(request: CommonRequest
): Response<BaseResponse<AssignmentVideoResponse>>{
    val apiService = this.apiService
    val requestWrapper = createRequestBody(request)
    return apiService.getVideoAssignment(requestWrapper)
}
