/*
 * Loads today's live classes by sending the held CommonRequest through toRequestBody to
 * getTodayLiveClasses.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import retrofit2.Response

class LiveClassListBlock(
    private val repository: ApiRepository,
    private val request: CommonRequest
) {
    /**
     * Each call makes a fresh request, and HTTP failures stay inside the returned Response for the
     * caller to handle.
     */
    suspend operator fun invoke(): Response<BaseResponse<UpcomingClassResponse>> {
        val data = repository.apiService.getTodayLiveClasses(
            repository.toRequestBody(request)
        )
        return data
    }
}
