/*
 * Asks the server to calculate a topper call price. Invoke builds the body from the
 * TopperCallPriceRequest and sends it to calculateTopperPrice.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import retrofit2.Response

class GetTopperCallPriceCoroutine(
    private val repository: ApiRepository,
    private val request: TopperCallPriceRequest
) {

    operator suspend fun invoke(): Response<BaseResponse<TopperCallPriceResponse>> {
        val api = repository.getApiService()
        val signed = buildRequestBody(repository, request)
        // The price comes back as a TopperCallPriceResponse, and no calculation happens on this
        // side.
        return api.calculateTopperPrice(signed)
    }

}
