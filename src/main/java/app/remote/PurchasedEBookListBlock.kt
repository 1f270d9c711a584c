/*
 * Lists the candidate's purchased e-books by posting the held CommonRequest to
 * getCandidateEbookPurchases.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.LayoutItemEBook
import retrofit2.Response

class PurchasedEBookListBlock(
    private val repository: ApiRepository,
    private val request: CommonRequest
) {
    /**
     * No status check or mapping happens here, so HTTP errors reach the caller inside the
     * Response.
     */
    suspend operator fun invoke(): Response<BaseResponse<LayoutItemEBook>> {
        val data = repository.apiService.getCandidateEbookPurchases(
            repository.toRequestBody(request)
        )
        return data
    }
}
