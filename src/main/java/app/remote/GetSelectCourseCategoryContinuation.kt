/*
 * Fetches the course categories offered for selection by wrapping the given CommonRequest and
 * calling getCourseCategory; the Response is handed back without status checks.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper
import retrofit2.Response

suspend fun getSelectCourseCategory(apiRepository: ApiRepository, request: CommonRequest): Response<BaseResponse<SelectCourseCategoryWrapper>> {
    val apiRequest= apiRepository.buildApiRequest<CommonRequest>(request)
    return apiRepository.apiService.getCourseCategory(apiRequest)
}
