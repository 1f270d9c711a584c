/*
 * Fetches the app configuration as UpdateData, sending the given UpdateRequestData to
 * getAppConfig.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import com.zendeno.coreapp.data.remote.model.update.UpdateRequestData
import retrofit2.Response

suspend fun ApiRepository.fetchConfigData(data: UpdateRequestData): Response<BaseResponse<UpdateData>> {
    // The request data is wrapped by createRequestBody before the call is made.
    return getApiService().getAppConfig(createRequestBody(data))
}
