/*
 * Fetches the state list; it takes no request argument and instead builds a CommonRequest itself,
 * wraps it into an ApiRequestWrapper and calls getStateList.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import network.ApiRequestWrapper
import retrofit2.Response

suspend fun fetchStatesList(apiRepository: ApiRepository): Response<BaseResponse<StateWrapper>> {
    // every field of the request keeps its default value
    val request: ApiRequestWrapper = apiRepository.buildApiRequest<CommonRequest>(
        CommonRequest()
    )
    // Status and body are left for the caller to inspect.
    return apiRepository.apiService.getStateList(request)
}
