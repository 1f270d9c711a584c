package app.remote

import app.network.Repository
import app.network.Result
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.EasyBuzzsResponseData
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewRequest
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTILIstResponse
import com.zendeno.coreapp.data.remote.model.ebook.AddEBookReviewRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.test.TestResultRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableRequest
import com.zendeno.coreapp.data.remote.model.timeTable.TimeTableResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every call here builds a cold flow, so nothing goes out until it is collected, and each new
 * collection sends the request again.
 */
class ApiRepository(
    private val apiService: ApiService
) : Repository {

    /**
     * flowOn(Dispatchers.IO) moves only the upstream block, which holds the network call, onto the
     * IO dispatcher; the collector keeps its own context.
     */
    fun getStudentTIList(request: CommonRequest): Flow<Result<BaseResponse<StudentTILIstResponse?>?>> =
        flow {
            // Each flow emits exactly one wrapped result and then completes.
            emit(execute { apiService.getStudentTIList(request) })
        }.flowOn(Dispatchers.IO)

    fun generateCourseReview(request: CourseReviewRequest): Flow<Result<BaseResponse<Any?>?>> =
        flow {
            emit(execute { apiService.generateCourseReview(request) })
        }.flowOn(Dispatchers.IO)


    fun getTeacherCourseList(request: CommonRequest): Flow<Result<BaseResponse<PurchasedCourseData?>?>> =
        flow {
            emit(execute { apiService.getTeacherCourseList(request) })
        }.flowOn(Dispatchers.IO)

    fun generateEBookReview(request: AddEBookReviewRequest): Flow<Result<BaseResponse<Any?>?>> = flow {
        emit(execute { apiService.generateEBookReview(request) })
    }.flowOn(Dispatchers.IO)


    fun getTestAnalysisResult(request: TestResultRequest): Flow<Result<BaseResponse<TestResultResponse?>?>> =
        flow {
            emit(execute { apiService.getTestAnalysisResult(request) })
        }.flowOn(Dispatchers.IO)

    /*Generate Easebuzz access token*/
    fun generateEasebuzzAccessToken(couponRequestData: CouponRequestData): Flow<Result<BaseResponse<EasyBuzzsResponseData?>?>> =
        flow {
            emit(execute { apiService.generateEasebuzzAccessToken(couponRequestData) })
        }.flowOn(Dispatchers.IO)

    /*Get Time Table*/
    fun getTimeTable(request: TimeTableRequest): Flow<Result<BaseResponse<TimeTableResponse?>?>> = flow {
        emit(execute { apiService.getTimeTable(request) })
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the other calls, the response data type here is non-null OtpResponse. Only the
     * BaseResponse wrapper may be null.
     */
    fun generateMainOTP(otpRequest: OtpRequest): Flow<Result<BaseResponse<OtpResponse>?>> = flow {
        // This goes to generateAppUserOtp on the service, which is a different name from this
        // method.
        emit(execute { apiService.generateAppUserOtp(otpRequest) })
    }.flowOn(Dispatchers.IO)



}
