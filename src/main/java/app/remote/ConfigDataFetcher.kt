package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import com.zendeno.coreapp.data.remote.model.update.UpdateRequestData
import yp.d0_2

/**
 * App config is requested with UpdateRequestData and parsed as UpdateData.
 */
suspend fun ApiRepository.fetchConfigData(data: UpdateRequestData): d0_2<BaseResponse<UpdateData>> {
    return getApiService().getAppConfig(createRequestBody(data))
}
