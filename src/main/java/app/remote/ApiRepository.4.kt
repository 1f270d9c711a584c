package app.remote

import assignment.AssignmentVideoResponse
import app.network.Repository
import app.network.Result
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.otp.EmailOtpResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListRequest
import com.zendeno.coreapp.data.remote.model.videos.YoutubeVideoPlayListWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each method returns a cold Flow. Nothing is sent until it is collected, and each collection runs
 * the request again and emits one Result from execute.
 */
class ApiRepository(private val apiService: ApiService) : Repository {

    fun getTopperCallPrice(request : TopperCallPriceRequest): Flow<Result<BaseResponse<TopperCallPriceResponse>>> = flow {
        // Inside flow {} a bare this is the FlowCollector, so this@ApiRepository is needed to hand
        // the repository itself to the coroutine object.
        emit(execute(GetTopperCallPriceCoroutine(this@ApiRepository, request)))
    }.flowOn(Dispatchers.IO)

    fun generateNewPassword(forgotPasswordData: ForgotPasswordRequest): Flow<Result<BaseResponse<Any>>> =
        flow {
            emit(execute(GenerateNewPasswordCoroutine(this@ApiRepository, forgotPasswordData)))
        }.flowOn(Dispatchers.IO)
    fun getTopperDetails(request: AddTopperReviewRequest): Flow<Result<BaseResponse<ToppersListResponse>>> = flow {
        emit(execute(AddTopperReviewCoroutine(this@ApiRepository, request)))
    }.flowOn(Dispatchers.IO)
    fun generateOrderV2(couponRequestData: CouponRequestData): Flow<Result<BaseResponse<OrderResponseData>>> = flow {
        emit(execute(GenerateOrderV2Coroutine(this@ApiRepository, couponRequestData)))
    }.flowOn(Dispatchers.IO)
    fun getVideoAssignment(request: CommonRequest): Flow<Result<BaseResponse<AssignmentVideoResponse>>> = flow {
        emit(execute(GetVideoAssignmentCoroutine(this@ApiRepository, request)))
    }.flowOn(Dispatchers.IO)
    fun generateOtpForEmailUpdate(request: ForgotPasswordRequest): Flow<Result<BaseResponse<EmailOtpResponse>>> =
        flow {
            emit(execute(EmailUpdateOtpBlock(this@ApiRepository, request)))
        }.flowOn(Dispatchers.IO)
    fun getYoutubePlayList(request: YoutubePlayListRequest): Flow<Result<BaseResponse<YoutubeVideoPlayListWrapper>>> =
        flow {
            emit(execute(GetYoutubePlayListCoroutine(this@ApiRepository, request)))
        }.flowOn(Dispatchers.IO)
    fun generateVideoReview(request: ReviewRequest): Flow<Result<BaseResponse<Any>>> = flow {
        emit(execute(VideoReviewBlock(this@ApiRepository, request)))
    }.flowOn(Dispatchers.IO)
}
