package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import yp.d0_2

/**
 * The banner action is sent to addEditCandidatePopup; no payload is typed.
 */
suspend fun ApiRepository.respondPopupBanner(request: PopupBannerActionRequest): d0_2<BaseResponse<Any>> {
    return getApiService().addEditCandidatePopup(createRequestBody(request))
}
