package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.InstituteInformationResponse
import yp.d0_2

/**
 * This calls getPolicyDetails, and its payload is read as InstituteInformationResponse.
 */
suspend fun ApiRepository.fetchAppInformation(request: CommonRequest): d0_2<BaseResponse<InstituteInformationResponse>> {
    return getApiService().getPolicyDetails(createRequestBody(request))
}
