/*
 * Loads one ebook's details by wrapping the caller's CommonRequest and sending it to
 * getEbookDetails, returning the typed Response without any status check.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.EBookDetailsResponse
import retrofit2.Response

suspend fun getEbookDetails(apiRepository: ApiRepository, request: CommonRequest): Response<BaseResponse<EBookDetailsResponse>> {
    val apiRequest= apiRepository.buildApiRequest<CommonRequest>(request)
    return apiRepository.apiService.getEbookDetails(apiRequest)
}
