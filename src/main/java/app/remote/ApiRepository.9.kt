package app.remote

import app.network.Repository
import app.network.Result
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.MyPurchaseResponse
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoResponseData
import com.zendeno.coreapp.data.remote.model.pelvaZo.CurrentDataList
import com.zendeno.coreapp.data.remote.model.pelvaZo.JobDetailRequest
import com.zendeno.coreapp.data.remote.model.pelvaZo.JobDetailResponse
import com.zendeno.coreapp.data.remote.model.videos.UpcomingClassResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Each call wraps a suspended request in a flow that runs on IO.
class ApiRepository @Inject constructor(
    private val apiService: ApiService
) : Repository {

    fun pelvaZoList(
        commonRequest: PelvaZoRequest,
    ): Flow<Result<BaseResponse<PelvaZoResponseData>>> {
        // The flow is cold: no request is sent until it is collected, and each collection sends it
        // again. The same holds for every method here.
        return flow {
            // Emits exactly one value per collection. flowOn moves this block onto IO while the
            // collector keeps its own dispatcher; switching with withContext inside the block
            // instead would make emit throw, since flow requires emission from the collector's
            // context.
            emit(execute { apiService.pelvaZoList(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }

    fun getJobDetails(
        request: JobDetailRequest,
    ): Flow<Result<BaseResponse<JobDetailResponse>>> {
        return flow {
            emit(execute { apiService.getJobDetails(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun currentAffairsDetail(
        commonRequest: PelvaZoRequest,
    ): Flow<Result<BaseResponse<List<CurrentDataList>>>> {
        return flow {
            emit(execute { apiService.currentAffairsDetail(commonRequest) })
        }.flowOn(Dispatchers.IO)
    }


    fun getLiveClasses(
        request: CommonRequest,
    ): Flow<Result<BaseResponse<UpcomingClassResponse>>> {
        return flow {
            emit(execute { apiService.getLiveClasses(request) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Like registration, a repeated collection repeats the login request.
     */
    fun doCallLogin(
        loginRequest: LoginRequest,
    ): Flow<Result<BaseResponse<CandidateLoginData>>> {
        return flow {
            emit(execute { apiService.doCallLogin(loginRequest) })
        }.flowOn(Dispatchers.IO)
    }

    fun getMoreCourseList(
        request: CommonRequest,
    ): Flow<Result<BaseResponse<CourseListWrapper>>> {
        return flow {
            emit(execute { apiService.getMoreCourseList(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun doCallRegister(
        registerRequest: CandidateRegisterData,
    ): Flow<Result<BaseResponse<CandidateRegisterData>>> {
        return flow {
            emit(execute { apiService.doCallRegister(registerRequest) })
        }.flowOn(Dispatchers.IO)
    }


    fun getMyPurchase(
        request: CommonRequest,
    ): Flow<Result<BaseResponse<MyPurchaseResponse>>> {
        return flow {
            emit(execute { apiService.getMyPurchase(request) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Takes no arguments, and each collection of the returned flow sends the delete call again, so
     * collect it once per intended deletion.
     */
    fun doCandidateDeleteAccount(): Flow<Result<BaseResponse<Any>>> {
        return flow {
            emit(execute { apiService.doCandidateDeleteAccount() })
        }.flowOn(Dispatchers.IO)
    }
}
