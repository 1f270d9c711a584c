/*
 * Loads the details of one job notification. Invoke builds the body from the JobDetailRequest with
 * buildRequestBody and calls getJobNotificationDetails.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.pelvaZo.JobDetailRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.JobDetailResponse
import retrofit2.Response

class GetJobDetailsCoroutine(
    private val repository: ApiRepository,
    private val request: JobDetailRequest
) {

    operator suspend fun invoke(): Response<BaseResponse<JobDetailResponse>> {
        val api = repository.getApiService()
        val signed = buildRequestBody(repository, request)
        // Each invoke makes a fresh call, since the class keeps no result.
        return api.getJobNotificationDetails(signed)
    }
}
