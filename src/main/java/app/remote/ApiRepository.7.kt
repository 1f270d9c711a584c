package app.remote

import app.network.Repository
import app.network.Result
import com.zendeno.coreapp.data.remote.model.BaseRequest
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.courseReview.ReviewData
import com.zendeno.coreapp.data.remote.model.ebook.EBookDetailsResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import com.zendeno.coreapp.data.remote.model.update.UpdateRequestData
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Wraps the remote API calls in flows that run on the IO dispatcher; request objects are
// sent as JSON in a multipart "body" form field.
class ApiRepository @Inject constructor(
    private val apiService: ZendenoApi
) : Repository {

    /**
     * Wraps the payload in BaseRequest before serializing, so the "body" field carries the
     * wrapper's JSON rather than the bare object. Endpoints differ in which builder they use, and
     * swapping builders changes the JSON shape sent.
     */
    fun buildBaseRequestBody(forgotPasswordRequest: Any?): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val json = Gson().toJson(BaseRequest(forgotPasswordRequest))
        return builder.addFormDataPart("body", json).build()
    }

    /**
     * Serializes the object as-is, with no BaseRequest wrapper. A null argument becomes the
     * literal JSON text "null".
     */
    fun buildRequestBody(forgotPasswordRequest: Any?): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val json = Gson().toJson(forgotPasswordRequest)
        return builder.addFormDataPart("body", json).build()
    }


    /**
     * The flow is cold, so each collection runs the call again and emits exactly one Result. This
     * call passes the object straight to the service instead of building a multipart body.
     */
    fun getConfigData(data: UpdateRequestData?): Flow<Result<BaseResponse<UpdateData>>> = flow {
        emit(execute(
            block = { apiService.getConfigData(data) }
        ))
    }.flowOn(Dispatchers.IO)

    fun verifyEasebuzzPayment(verifyPaymentRequest: EaseBuzzVerifyRequest): Flow<Result<BaseResponse<Any>>> = flow {
        emit(execute(
            block = { apiService.verifyEasebuzzPayment(verifyPaymentRequest) }
        ))
    }.flowOn(Dispatchers.IO)


    fun getCouponList(request: CommonRequest): Flow<Result<BaseResponse<CouponListResponse>>> = flow{
        emit(execute(
            block = { apiService.getCouponList(buildBaseRequestBody(request)) }
        ))
    }.flowOn(Dispatchers.IO)



    /**
     * Uses the unwrapped body, while verifyOtpForEmailUpdate wraps the same request type in
     * BaseRequest.
     */
    fun verifyOtp(forgotPasswordData: ForgotPasswordRequest): Flow<Result<BaseResponse<Any>>> = flow {
        emit(execute(
            block = { apiService.verifyOtp(buildRequestBody(forgotPasswordData)) }
        ))
    }.flowOn(Dispatchers.IO)

    fun getCourseLike(request: CommonRequest): Flow<Result<BaseResponse<Any>>> = flow{
        emit(execute(
            block = { apiService.getCourseLike(buildBaseRequestBody(request)) }
        ))
    }.flowOn(Dispatchers.IO)

    fun verifyOtpForEmailUpdate(request: ForgotPasswordRequest): Flow<Result<BaseResponse<Any>>> = flow {
        emit(execute(
            block = { apiService.verifyOtpForEmailUpdate(buildBaseRequestBody(request)) }
        ))
    }.flowOn(Dispatchers.IO)

    fun getCourseReviewList(commonRequest: CommonRequest): Flow<Result<BaseResponse<ReviewData>>> = flow {
        emit(execute(
            block = { apiService.getCourseReviewList(buildBaseRequestBody(commonRequest)) }
        ))
    }.flowOn(Dispatchers.IO)

    fun getEbookDetails(request: CommonRequest): Flow<Result<BaseResponse<EBookDetailsResponse>>> = flow {
        emit(execute(
            block = { apiService.getEbookDetails(buildBaseRequestBody(request)) }
        ))
    }.flowOn(Dispatchers.IO)



}
