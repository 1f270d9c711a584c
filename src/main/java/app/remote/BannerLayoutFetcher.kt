package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import yp.d0_2

/**
 * Banners and category layout arrive together as one LayoutModel from getLayoutV2.
 */
suspend fun ApiRepository.fetchBannersAndCategoryLayout(request: CommonRequest): d0_2<BaseResponse<LayoutModel>> {
    return getApiService().getLayoutV2(createRequestBody(request))
}
