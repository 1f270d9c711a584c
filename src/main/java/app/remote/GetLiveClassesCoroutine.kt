/*
 * Loads live classes by sending a body built from a CommonRequest to getLiveClass. The reply is
 * typed as UpcomingClassResponse.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import retrofit2.Response

class GetLiveClassesCoroutine(
    private val repository: ApiRepository,
    private val request: CommonRequest
) {

    operator suspend fun invoke(): Response<BaseResponse<UpcomingClassResponse>> {
        // The API service is fetched from the repository on each invoke rather than held in a
        // field.
        val api = repository.getApiService()
        val signed = buildRequestBody(repository, request)
        return api.getLiveClass(signed)
    }
}
