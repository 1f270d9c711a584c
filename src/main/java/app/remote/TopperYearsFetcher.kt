package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import yp.d0_2

/**
 * Passes the request to getCompanyToppersYears; errors reach the caller uncaught.
 */
suspend fun ApiRepository.fetchTopperYears(request: CommonRequest): d0_2<BaseResponse<YearResponse>> {
    return getApiService().getCompanyToppersYears(createRequestBody(request))
}
