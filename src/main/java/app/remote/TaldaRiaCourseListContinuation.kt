package app.remote

import remote.ApiService
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import okhttp3.RequestBody
import retrofit2.Response

// Suspend call that sends the request body built from the request to the free PDF course list endpoint.
class TaldaRiaCourseListContinuation(private val repository: ApiRepository, private val request: CommonRequest) {
    /**
     * Looked up through the repository on every access rather than kept.
     */
    private val apiService: ApiService
        get() = repository.apiService
    /**
     * A getter, not a stored value: each invoke calls toRequestBody again, so repeated calls never
     * reuse an earlier body.
     */
    private val wrappedRequest: RequestBody
        get() = repository.toRequestBody( request)

    suspend operator fun invoke(): Response<BaseResponse<CourseListWrapper>> {
        return apiService.getPdfCoursesList(wrappedRequest)
    }
}
