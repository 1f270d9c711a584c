package app.remote

import remote.ApiService
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import okhttp3.RequestBody
import retrofit2.Response

// Suspend call that sends the request body built from the request to the teacher course list endpoint.
class TeacherCourseListContinuation(private val repository: ApiRepository, private val request: CommonRequest) {
    private val apiService: ApiService
        get() = repository.apiService
    /**
     * Computed on every read, so each invoke builds a new body from the request instead of reusing
     * an earlier one.
     */
    private val wrappedRequest: RequestBody
        get() = repository.toRequestBody( request)

    /**
     * Can be called repeatedly; each call rebuilds the body and sends a separate request.
     */
    suspend operator fun invoke(): Response<BaseResponse<PurchasedCourseData>> {
        return apiService.getTeacherCourse(wrappedRequest)
    }
}
