package app.remote

import app.network.ApiService
import app.network.Repository
import app.network.Result
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.AboutUsDataResponse
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomCategoryWrapper
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomClassRequest
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomSlotWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each method returns a cold flow: no request is sent until it is collected, and every new
 * collection repeats the call and emits the single Result from execute.
 */
class ApiRepository(
    val apiService: ApiService
) : Repository {

    override fun getZoomCategorySlot(request: ZoomClassRequest): Flow<Result<BaseResponse<ZoomCategoryWrapper>>> {
        return flow {
            // flowOn(Dispatchers.IO) moves only this upstream block, including the service call,
            // onto the IO dispatcher; the collector keeps its own context.
            emit(execute { apiService.getClassCategoryFromSlot(request) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getAWSDRMDetails(request: AwsTokenRequest): Flow<Result<BaseResponse<AwsTokenResponse>>> {
        return flow {
            emit(execute { apiService.getAWSDRMDetails(request) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getZoomClassSlot(request: ZoomClassRequest): Flow<Result<BaseResponse<ZoomSlotWrapper>>> {
        return flow {
            emit(execute { apiService.getZoomClassSlot(request) })
        }.flowOn(Dispatchers.IO)
    }

    override fun getAWSDownloadVideoDetails(request: AwsTokenRequest): Flow<Result<BaseResponse<AwsVideoDetailsResponse>>> {
        return flow {
            emit(execute { apiService.getAWSDownloadVideoDetails(request) })
        }.flowOn(Dispatchers.IO)
    }

    override fun liveClassList(request: CommonRequest): Flow<Result<BaseResponse<UpcomingClassResponse>>> {
        return flow {
            // The explicit type only pins the Result type; the behaviour is the same as the
            // one-line emits.
            val result: Result<BaseResponse<UpcomingClassResponse>> = execute {
                apiService.liveClassList(request)
            }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    override fun getAboutUs(request: CommonRequest): Flow<Result<BaseResponse<AboutUsDataResponse>>> {
        return flow {
            emit(execute { apiService.getAboutUs(request) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The response wraps the same type as the request, so saved test data comes back in the shape
     * it was sent.
     */
    override fun saveTestObject(request: SavTestModuleDataRequest): Flow<Result<BaseResponse<SavTestModuleDataRequest>>> {
        return flow {
            val result = execute { apiService.saveTestObject(request) }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This expression-bodied form builds the same single-emission IO flow as the other methods.
     */
    override fun getAllCourseList(
        purchasedCourseRequest: PurchasedCourseRequest
    ): Flow<Result<BaseResponse<PurchasedCourseData>>> = flow {
        emit(execute { apiService.getAllCourseList(purchasedCourseRequest) })
    }.flowOn(Dispatchers.IO)

}
