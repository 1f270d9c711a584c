/*
 * Posts an e-book review by building the body from AddEBookReviewRequest with buildRequestBody and
 * sending it to addEditBookReview. The reply payload is typed as Any.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.ebook.AddEBookReviewRequest
import retrofit2.Response

class GenerateEBookReviewCoroutine(
    private val repository: ApiRepository,
    private val request: AddEBookReviewRequest
) {

    suspend operator fun invoke(): Response<BaseResponse<Any>> {
        val api = repository.getApiService()
        val signed = buildRequestBody(repository, request)
        return api.addEditBookReview(signed)
    }
}
