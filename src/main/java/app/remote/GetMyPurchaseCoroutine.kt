/*
 * Loads the candidate's purchases by sending a wrapped CommonRequest to getCandidatePurchases; the
 * MyPurchaseResponse arrives inside BaseResponse within the raw Retrofit Response.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.MyPurchaseResponse
import retrofit2.Response

suspend fun ApiRepository.getMyPurchaseCoroutine(request: CommonRequest
): Response<BaseResponse<MyPurchaseResponse>>{
    val apiService = this.apiService
    val requestWrapper = createRequestBody(request)
    return apiService.getCandidatePurchases(requestWrapper)
}
