package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperListResponse
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpData

import app.network.Repository
import app.network.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method returns a cold flow that emits exactly one value. The request runs only when the
 * flow is collected, and each new collection sends it again.
 */
class ApiRepository(
    private val apiService: ZendenoApi,
) : Repository {

    fun doLogOut(): Flow<Result<BaseResponse<Any>>> {
        // flowOn moves the flow builder, and so the API call, onto Dispatchers.IO. Collectors
        // still receive the value in their own context.
        return flow {
            emit(execute {
                apiService.logOut()
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Each collection asks for a fresh order id.
     */
    fun getOrderIdResponse(couponRequestData: CouponRequestData): Flow<Result<BaseResponse<OrderData>>> =
        flow {
            emit(execute { apiService.getOrderId(couponRequestData) })
        }.flowOn(Dispatchers.IO)

    /**
     * A null data value is passed to addQueryOrHelp unchanged.
     */
    fun doSendEditQuery(data: HelpData?): Flow<Result<BaseResponse<HelpCallResponse>>> {
        return flow {
            emit(execute { apiService.addQueryOrHelp(data) })
        }.flowOn(Dispatchers.IO)
    }

    fun getPaperCategory(request: CommonRequest): Flow<Result<BaseResponse<PaperCategoryResponse>>> =
        flow {
            emit(execute {
                apiService.getPaperCategory(request)
            })
        }.flowOn(Dispatchers.IO)

    fun doUpdateUserProfile(
        request: CandidateRegisterData,
    ): Flow<Result<BaseResponse<Any>>> {
        return flow {
            emit(execute {
                apiService.updateUserProfile(request)
            })
        }.flowOn(Dispatchers.IO)
    }

    fun getPaperList(request: CommonRequest): Flow<Result<BaseResponse<PaperListResponse>>> = flow {
        emit(execute { apiService.getPaperList(request) })
    }.flowOn(Dispatchers.IO)

    /**
     * Each collection sends a new verification request to the server, so collecting this flow
     * twice verifies twice.
     */
    fun doVerifyPayment(verifyPaymentRequest: VerifyPaymentRequest): Flow<Result<BaseResponse<Any>>> {
        return flow {
            emit(execute {
                apiService.verifyPayment(verifyPaymentRequest)
            })
        }.flowOn(Dispatchers.IO)
    }

    fun getPaymentReceiptList(commonRequest: CommonRequest): Flow<Result<BaseResponse<PaymentReceiptData>>> {
        return flow {
            emit(execute {
                apiService.getPaymentReceiptList(commonRequest)
            })
        }.flowOn(Dispatchers.IO)
    }


    fun fetchBannersAndCategoryLayout(commonRequest: CommonRequest): Flow<Result<BaseResponse<LayoutModel>>> {
        return flow {
            emit(execute {
                apiService.getLayoutModel(commonRequest)
            })


        }.flowOn(Dispatchers.IO)
    }
}
