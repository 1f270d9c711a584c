/*
 * Fetches the timetable. The TimeTableRequest goes through buildRequestBody, and the result is
 * sent to getTimetable, which returns a TimeTableResponse inside a BaseResponse.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableRequest
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableResponse
import retrofit2.Response

class GetTimeTableCoroutine(
    private val repository: ApiRepository,
    private val request: TimeTableRequest
) {

    operator suspend fun invoke(): Response<BaseResponse<TimeTableResponse>> {
        val api = repository.getApiService()
        val signed = buildRequestBody(repository, request)
        // Callers must check the Response, because HTTP error codes are not thrown.
        return api.getTimetable(signed)
    }

}
