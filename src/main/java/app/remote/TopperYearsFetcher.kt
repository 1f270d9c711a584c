/*
 * Loads the list of topper years through getCompanyToppersYears, sending a common request and
 * expecting a YearResponse body.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import retrofit2.Response

suspend fun ApiRepository.fetchTopperYears(request: CommonRequest): Response<BaseResponse<YearResponse>> {
    // The result is passed through unchanged.
    return getApiService().getCompanyToppersYears(createRequestBody(request))
}
