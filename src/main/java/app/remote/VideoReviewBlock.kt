/*
 * Adds or edits a video review by sending the held ReviewRequest to addEditVideoReviews.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import retrofit2.Response

class VideoReviewBlock(
    private val repository: ApiRepository,
    private val request: ReviewRequest

) {
    /**
     * The payload type is Any, so callers can rely only on the status and the BaseResponse fields.
     */
    suspend operator fun invoke(): Response<BaseResponse<Any>> {

        val result = repository.apiService.addEditVideoReviews(
            repository.toRequestBody(request)
        )
        return result
    }
}
