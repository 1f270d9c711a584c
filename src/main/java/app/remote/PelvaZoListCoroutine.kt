/*
 * Lists PelvaZo items via getCurrentAffairsList; the payload is the PelvaZoResponseData wrapper,
 * while currentAffairsDetailCoroutine takes the same PelvaZoRequest but returns a bare list.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoResponseData
import retrofit2.Response

suspend fun ApiRepository.pelvaZoListCoroutine(request: PelvaZoRequest
): Response<BaseResponse<PelvaZoResponseData>>{
    val apiService = this.apiService
    val requestWrapper = createRequestBody(request)
    return apiService.getCurrentAffairsList(requestWrapper)
}
