/*
 * Requests the bundle pack list by sending a common request to getComboPackList and returning the
 * resulting Response.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import retrofit2.Response

suspend fun ApiRepository.fetchBundlePack(request: CommonRequest): Response<BaseResponse<BundleWrapper>> {
    // The status is not checked before the Response is returned.
    return getApiService().getComboPackList(createRequestBody(request))
}
