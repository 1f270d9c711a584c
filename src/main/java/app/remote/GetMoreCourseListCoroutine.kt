/*
 * Fetches courses for a subcategory: the CommonRequest is wrapped by createRequestBody and sent to
 * getCoursesBySubCat, yielding a CourseListWrapper inside BaseResponse.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import retrofit2.Response

suspend fun ApiRepository.getMoreCourseListCoroutine(request: CommonRequest
): Response<BaseResponse<CourseListWrapper>>{
    val apiService = this.apiService
    val requestWrapper = createRequestBody(request)
    return apiService.getCoursesBySubCat(requestWrapper)
}
