package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.CurrentDataList
import retrofit2.Response

/**
 * Unlike pelvaZoListCoroutine, the payload is a bare List of CurrentDataList, not a wrapper
 * object.
 */
suspend fun ApiRepository.currentAffairsDetailCoroutine(request: PelvaZoRequest
): Response<BaseResponse<List<CurrentDataList>>>{
    val apiService = this.apiService
    val requestWrapper = createRequestBody(request)
    return apiService.getCurrentAffairs(requestWrapper)
}
