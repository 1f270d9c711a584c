/*
 * Loads institute information for the app by posting a common request to the service's
 * getPolicyDetails call.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.InstituteInformationResponse
import retrofit2.Response

suspend fun ApiRepository.fetchAppInformation(request: CommonRequest): Response<BaseResponse<InstituteInformationResponse>> {
    // The Response is passed back unchecked, so the caller must test its status and body.
    return getApiService().getPolicyDetails(createRequestBody(request))
}
