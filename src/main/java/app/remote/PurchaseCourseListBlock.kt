/*
 * Retrieves the candidate's purchased courses from getCandidateCoursePurchases, using the held
 * CommonRequest as the body.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import retrofit2.Response

class PurchaseCourseListBlock(
    private val repository: ApiRepository,
    private val request: CommonRequest
) {
    /**
     * The Response is passed back untouched; the caller reads the CourseListWrapper from body()
     * only after checking isSuccessful.
     */
    suspend operator fun invoke(): Response<BaseResponse<CourseListWrapper>> {
        val data = repository.apiService.getCandidateCoursePurchases(
            repository.toRequestBody(request)
        )
        return data
    }
}
