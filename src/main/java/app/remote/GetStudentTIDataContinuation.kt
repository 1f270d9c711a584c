/*
 * Fetches student testimonials: the given CommonRequest is wrapped via buildApiRequest and sent to
 * getStudentTestimonials, returning a StudentTILIstResponse envelope.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import retrofit2.Response

suspend fun getStudentTIData(apiRepository: ApiRepository, request: CommonRequest): Response<BaseResponse<StudentTILIstResponse>> {
    val apiRequest= apiRepository.buildApiRequest<CommonRequest>(request)
    // The Response is not checked here; callers handle status and body.
    return apiRepository.apiService.getStudentTestimonials(apiRequest)
}
