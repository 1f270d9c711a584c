package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.taldaRiaData.TaldaRiaRequest
import com.zendeno.coreapp.data.remote.model.taldaRiaData.TaldaRiaResponse
import retrofit2.Response

/**
 * Notes come from getPdfNotesList using a TaldaRiaRequest; the Response returns without status
 * checks.
 */
suspend fun getTaldaRia(apiRepository: ApiRepository, request: TaldaRiaRequest): Response<BaseResponse<TaldaRiaResponse>>{
    val apiRequest= apiRepository.buildApiRequest<TaldaRiaRequest>(request)
    return apiRepository.apiService.getPdfNotesList(apiRequest)}
