package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import yp.d0_2

/**
 * Holds one CommonRequest; each invoke resends it and returns the result unchanged.
 */
class PurchasedEBundleListBlock(
    private val repository: ApiRepository,
    private val request: CommonRequest
) {
    suspend operator fun invoke(): d0_2<BaseResponse<BundleWrapper>> {
        val data = repository.apiService.getCandidateBundlePurchases(
            repository.toRequestBody(request)
        )
        return data
    }
}
