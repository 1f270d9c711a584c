package app.remote

import app.model.NotificationListResponse
import app.network.Repository
import app.network.Result
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseDetailWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseWrapper
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import com.zendeno.coreapp.data.remote.model.test.TestListResponse
import com.zendeno.coreapp.data.remote.model.test.TestSeriesRequest
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Network-fetch operations, each returning a flow that runs a remote call on the IO dispatcher.
class ApiRepository @Inject constructor(private val apiService: ApiService) : Repository {

    /**
     * The flow is cold, so nothing is sent until it is collected, and each new collector starts a
     * separate request. flowOn moves only this upstream call onto the IO dispatcher, and
     * collectors keep their own context.
     */
    fun getSelectCourse(commonRequest: CommonRequest): Flow<Result<BaseResponse<SelectCourseWrapper>>> = flow {
        emit(execute { apiService.getSelectCourse(commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun getSelectCourseCategory(commonRequest: CommonRequest): Flow<Result<BaseResponse<SelectCourseCategoryWrapper>>> = flow {
        emit(execute { apiService.getSelectCourseCategory(commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun fetchNotificationList(commonRequest: CommonRequest): Flow<Result<BaseResponse<NotificationListResponse>>> = flow {
        emit(execute { apiService.fetchNotificationList(commonRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * This call takes no request body but follows the same one-emission flow pattern.
     */
    fun fetchStatesList(): Flow<Result<BaseResponse<StateWrapper>>> = flow {
        emit(execute { apiService.fetchStatesList() })
    }.flowOn(Dispatchers.IO)

    fun fetchVideoCourseDetails(commonRequest: CommonRequest): Flow<Result<BaseResponse<CourseDetailWrapper>>> = flow {
        emit(execute {
            apiService.fetchVideoCourseDetails(commonRequest)
        })
    }.flowOn(Dispatchers.IO)

    fun getStudentTIData(request: CommonRequest): Flow<Result<BaseResponse<StudentTILIstResponse>>> = flow {
        emit(execute { apiService.getStudentTIData(request) })
    }.flowOn(Dispatchers.IO)

    /**
     * This call and fetchTestList take the same TestSeriesRequest type but return different
     * response types.
     */
    fun fetchTestSeries(request: TestSeriesRequest): Flow<Result<BaseResponse<TestSeriesResponse>>> = flow {
        emit(execute { apiService.fetchTestSeries(request) })
    }.flowOn(Dispatchers.IO)

    fun fetchTestList(request: TestSeriesRequest): Flow<Result<BaseResponse<TestListResponse>>> = flow {
        emit(execute { apiService.fetchTestList(request) })
    }.flowOn(Dispatchers.IO)

    /**
     * The payload is typed as Any, so callers must cast it or ignore it.
     */
    fun getStudentEnrollCourse(request: CouponRequestData): Flow<Result<BaseResponse<Any>>> = flow {
        emit(execute { apiService.getStudentEnrolledCourse(request) })
    }.flowOn(Dispatchers.IO)

}
