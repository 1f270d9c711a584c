/*
 * Lists the candidate's test-series purchases by sending a common request, serialized by the
 * repository, to the API service and returning the Response.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import retrofit2.Response

suspend fun testSeriesListCall(repository: ApiRepository,
                               request : CommonRequest) : Response<BaseResponse<TestSeriesResponse>> = repository.apiService.getCandidateTestSeriesPurchases(repository.buildRequestBody(request))
