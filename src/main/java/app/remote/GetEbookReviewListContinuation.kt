/*
 * Fetches ebook reviews: the caller's CommonRequest is wrapped by buildApiRequest and sent to
 * getBookReviews, returning an EBookReviewListResponse envelope unchecked.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import retrofit2.Response

suspend fun getEbookReviewList(apiRepository: ApiRepository, request: CommonRequest): Response<BaseResponse<EBookReviewListResponse>> {
    val apiRequest= apiRepository.buildApiRequest<CommonRequest>(request)
    return apiRepository.apiService.getBookReviews(apiRequest)
}
