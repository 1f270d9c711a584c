package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import yp.d0_2

class VideoReviewBlock(
    private val repository: ApiRepository,
    private val request: ReviewRequest

) {
    /**
     * Result is typed Any, so callers get no typed payload from it.
     */
    suspend operator fun invoke(): d0_2<BaseResponse<Any>> {

        val result = repository.apiService.addEditVideoReviews(
            repository.toRequestBody(request)
        )
        return result
    }
}
