/*
 * Wraps one addEditTopperReviews call. Each invoke gets the API service from the repository,
 * builds the body from the stored request, and sends it.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import retrofit2.Response

class AddTopperReviewCoroutine(
    private val repository: ApiRepository,
    private val request: AddTopperReviewRequest
) {

    suspend operator fun invoke(): Response<BaseResponse<Any>> {
        val api = repository.getApiService()
        val signed = buildRequestBody(repository, request)
        // The Retrofit Response is returned as is, so the caller must check for HTTP error codes.
        return api.addEditTopperReviews(signed)
    }

}
