package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoriesWrapper
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseCategoryWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoWrapper
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleRequest
import com.zendeno.coreapp.data.remote.model.test.QuestionModuleResponse
import com.zendeno.coreapp.data.remote.model.test.ReportListResponse
import com.zendeno.coreapp.data.remote.model.videos.VideosWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.Repository
import network.Result

// Each call emits the wrapped API result once, running on the IO dispatcher.
class ApiRepository private constructor(val apiService: ApiService) : Repository {

    fun getPopupBannerUseResponse(commonRequest: PopupBannerActionRequest): Flow<Result<BaseResponse<Any>>> = flow {
        // The flow is cold, so no request is sent until it is collected, and every new collector
        // sends this action again.
        emit(execute { apiService.getPopupBannerUseResponse(commonRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * The request goes out once per collection, so a collector that restarts, for example after a
     * configuration change, fetches again rather than reusing the last result.
     */
    fun fetchCourseCategories(commonRequest: CommonRequest): Flow<Result<BaseResponse<CategoriesWrapper>>> = flow {
        emit(execute { apiService.fetchCourseCategories(commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun getPurchasedCourseList(purchasedCourseRequest: PurchasedCourseRequest): Flow<Result<BaseResponse<PurchasedCourseData>>>
            = flow {
        emit(execute { apiService.getPurchasedCourseList(purchasedCourseRequest) })
    }.flowOn(Dispatchers.IO)

    fun fetchCourseVideos(commonRequest: CommonRequest): Flow<Result<BaseResponse<VideosWrapper>>> = flow {
        emit(execute { apiService.fetchCourseVideos(commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun getQuestionModule(request: QuestionModuleRequest): Flow<Result<BaseResponse<QuestionModuleResponse>>> = flow {
        emit(execute { apiService.getQuestionModule(request) })
    }.flowOn(Dispatchers.IO)

    fun fetchFeedBanners(commonRequest: CommonRequest): Flow<Result<BaseResponse<PelvaZoWrapper>>> = flow {
        emit(execute { apiService.fetchFeedBanners(commonRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * The IO switch has to come from flowOn and not from withContext inside the builder, because
     * emitting from another context breaks flow context preservation and throws at runtime.
     */
    fun getSaveSelectCourseCategory(commonRequest: SelectCourseRequest): Flow<Result<BaseResponse<CourseCategoryWrapper>>> {
        return flow {
            // Only the upstream builder moves to IO, so whatever is emitted here reaches the
            // collector in the collector's own context.
            emit(execute {
                apiService.getSaveSelectCourseCategory(
                    commonRequest
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    fun getQuestionReportList(request: CommonRequest): Flow<Result<BaseResponse<ReportListResponse>>> {
        return flow {
            emit(execute {
                apiService.getQuestionReportList(
                    request
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    fun fetchTaldaRiaCourseCategories(commonRequest: CommonRequest): Flow<Result<BaseResponse<CategoriesWrapper>>> {
        return flow {
            emit(execute { apiService.fetchTaldaRiaCourseCategories(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }
}
