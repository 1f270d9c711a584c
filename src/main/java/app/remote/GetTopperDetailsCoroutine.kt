/*
 * Retrieves topper details through getCompanyTopperDetails, with AddTopperReviewRequest as the
 * request model; the ToppersListResponse comes back in BaseResponse inside the raw Retrofit
 * Response.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import retrofit2.Response

suspend fun ApiRepository.getTopperDetailsCoroutine(request: AddTopperReviewRequest
): Response<BaseResponse<ToppersListResponse>>{
    val apiService = this.apiService
    val requestWrapper = createRequestBody(request)
    return apiService.getCompanyTopperDetails(requestWrapper)
}
