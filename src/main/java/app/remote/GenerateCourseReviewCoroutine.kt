/*
 * Posts a course review. Invoke gets the API service from the repository, builds the body from the
 * CourseReviewRequest, and calls addEditCourseReviews.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewRequest
import retrofit2.Response

class GenerateCourseReviewCoroutine(
    private val repository: ApiRepository,
    private val request: CourseReviewRequest
) {

    suspend operator fun invoke(): Response<BaseResponse<Any>> {
        val api = repository.getApiService()
        val signed = buildRequestBody(repository, request)
        return api.addEditCourseReviews(signed)
    }

}
