/*
 * Fetches the ebook list for a CommonRequest; the wrapped request goes to getEbookLayout, and its
 * Response reaches the caller without any status check.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.EbookListResponse
import retrofit2.Response

suspend fun getEbookList(apiRepository: ApiRepository, request: CommonRequest): Response<BaseResponse<EbookListResponse>>{
    val apiRequest= apiRepository.buildApiRequest<CommonRequest>(request)
    return apiRepository.apiService.getEbookLayout(apiRequest)}
