/*
 * Records the user's action on a popup banner through addEditCandidatePopup, and returns the raw
 * Response with a body typed Any.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import retrofit2.Response

suspend fun ApiRepository.respondPopupBanner(request: PopupBannerActionRequest): Response<BaseResponse<Any>> {
    return getApiService().addEditCandidatePopup(createRequestBody(request))
}
