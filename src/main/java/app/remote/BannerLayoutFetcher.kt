/*
 * Fetches the banner and category layout by sending a common request through getLayoutV2 on the
 * API service.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import retrofit2.Response

suspend fun ApiRepository.fetchBannersAndCategoryLayout(request: CommonRequest): Response<BaseResponse<LayoutModel>> {
    // No success check happens here; that is left to the caller.
    return getApiService().getLayoutV2(createRequestBody(request))
}
