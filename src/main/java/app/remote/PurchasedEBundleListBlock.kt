/*
 * Lists the candidate's purchased bundles by posting the held CommonRequest to
 * getCandidateBundlePurchases.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import retrofit2.Response

class PurchasedEBundleListBlock(
    private val repository: ApiRepository,
    private val request: CommonRequest
) {
    /**
     * Returns the Retrofit Response as is; the BundleWrapper is available through body() only on
     * success.
     */
    suspend operator fun invoke(): Response<BaseResponse<BundleWrapper>> {
        val data = repository.apiService.getCandidateBundlePurchases(
            repository.toRequestBody(request)
        )
        return data
    }
}
