package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import yp.d0_2

/**
 * Wraps the CommonRequest with buildRequestBody and returns the candidate's test series purchases.
 */
suspend fun testSeriesListCall(repository: ApiRepository,
                               request : CommonRequest) : d0_2<BaseResponse<TestSeriesResponse>> = repository.apiService.getCandidateTestSeriesPurchases(repository.buildRequestBody(request))
