package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import yp.d0_2

/**
 * Bundle packs are fetched through getComboPackList and parsed as BundleWrapper.
 */
suspend fun ApiRepository.fetchBundlePack(request: CommonRequest): d0_2<BaseResponse<BundleWrapper>> {
    return getApiService().getComboPackList(createRequestBody(request))
}
