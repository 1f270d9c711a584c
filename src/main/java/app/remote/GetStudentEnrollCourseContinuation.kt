/*
 * Enrolls the student in a course for free by wrapping CouponRequestData and calling enrollInFree.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import retrofit2.Response

/**
 * The body is typed as Any, so callers get no typed payload.
 */
suspend fun getStudentEnrollCourse(apiRepository: ApiRepository, data: CouponRequestData): Response<BaseResponse<Any>> {
   val request= apiRepository.buildApiRequest<CouponRequestData>(data)
   return apiRepository.apiService.enrollInFree(request)
}
