/*
 * Fetches the user's purchased courses by posting a PurchasedCourseRequest to
 * getVideoCourseListV2, which yields PurchasedCourseData.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import retrofit2.Response

suspend fun ApiRepository.fetchPurchasedCourses(request: PurchasedCourseRequest): Response<BaseResponse<PurchasedCourseData>> {
    // The Response is returned without checking whether the call succeeded.
    return getApiService().getVideoCourseListV2(createRequestBody(request))
}
