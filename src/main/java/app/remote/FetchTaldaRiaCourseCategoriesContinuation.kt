/*
 * Fetches TaldaRia course categories: the given CommonRequest is wrapped by buildApiRequest and
 * passed to getPdfCategories, yielding a CategoriesWrapper inside BaseResponse.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import retrofit2.Response

suspend fun fetchTaldaRiaCourseCategories(apiRepository: ApiRepository, request: CommonRequest): Response<BaseResponse<CategoriesWrapper>> {
    val apiRequest= apiRepository.buildApiRequest<CommonRequest>(request)
    // No status check happens here; the raw Response goes back to the caller.
    return apiRepository.apiService.getPdfCategories(apiRequest)
}
