package app.remote

import app.network.Repository
import app.network.Result
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.ebook.EBookReviewListResponse
import com.zendeno.coreapp.data.remote.model.ebook.EbookListResponse
import com.zendeno.coreapp.data.remote.model.taldaRiaData.TaldaRiaRequest
import com.zendeno.coreapp.data.remote.model.taldaRiaData.TaldaRiaResponse
import com.zendeno.coreapp.data.remote.model.help.InstituteListResponse
import com.zendeno.coreapp.data.remote.model.otp.OtpRequest
import com.zendeno.coreapp.data.remote.model.otp.OtpResponse
import com.zendeno.coreapp.data.remote.model.test.LoginTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestLoginResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Each method runs its API call through execute() and emits the result
// from a flow that runs on the IO dispatcher.
class ApiRepository(private val apiService: ApiService) : Repository {
    /**
     * The flow is cold, so every collection sends a new request, and collecting twice calls the
     * API twice. Each flow emits exactly one value and then completes.
     */
    fun getEbookList(request: CommonRequest): Flow<Result<BaseResponse<EbookListResponse>>> =
        flow {
            // flowOn moves only this upstream block onto Dispatchers.IO. The collector keeps its
            // own context, so it can update the UI directly.
            emit(execute { apiService.getEbookList(request) })
        }.flowOn(Dispatchers.IO)

    fun getEbookReviewList(request: CommonRequest): Flow<Result<BaseResponse<EBookReviewListResponse>>> =
        flow {
            emit(execute { apiService.getEbookReviewList(request) })
        }.flowOn(Dispatchers.IO)

    fun getTaldaRia(request: TaldaRiaRequest): Flow<Result<BaseResponse<TaldaRiaResponse>>> = flow {
        emit(execute { apiService.getTaldaRia(request) })
    }.flowOn(Dispatchers.IO)

    fun addTopperReview(request: AddTopperReviewRequest): Flow<Result<BaseResponse<Any>>> = flow {
        emit(execute { apiService.addTopperReview(request) })
    }.flowOn(Dispatchers.IO)

    /**
     * The return type here is inferred from ApiService. Changing that method's response type
     * changes this public signature without any edit in this file.
     */
    fun getTaldaRiaCourseList(request: CommonRequest) =
        flow {
            emit(execute { apiService.getTaldaRiaCourseList(request) })
        }.flowOn(Dispatchers.IO)


    fun applyCouponResponse(
        couponRequestData: CouponRequestData
    ): Flow<Result<BaseResponse<CouponResponseData>>> = flow {
        emit(execute { apiService.applayCoupound(couponRequestData) })
    }.flowOn(Dispatchers.IO)

    /**
     * The type is inferred here as well, so it follows whatever getGeneratedOtp returns.
     */
    fun getGeneratedOTP(otpRequest: OtpRequest) =
        flow {
            emit(execute { apiService.getGeneratedOtp(otpRequest) })
        }.flowOn(Dispatchers.IO)

    fun callTestLogin(loginRequest: LoginTestRequest) =
        flow {
            emit(execute { apiService.getTestLogin(loginRequest) })
        }.flowOn(Dispatchers.IO)

    fun getInstituteList(
        request: CommonRequest
    ): Flow<Result<BaseResponse<InstituteListResponse>>> = flow {
        emit(execute { apiService.getInstituteList(request) })
    }.flowOn(Dispatchers.IO)
}
