package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.AllSyllabusListResponse
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import com.zendeno.coreapp.data.remote.model.help.InstituteInformationResponse
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestReportData
import com.zendeno.coreapp.data.remote.model.test.TestReportRequest
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.TestImonialResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.YearResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.Repository
import network.Result
import teacher.TeachersData

// Each call runs the request through execute and emits its result as a flow on the IO dispatcher.
class ApiRepository @Inject constructor(private val apiService: ApiService) : Repository {

    // Test
    fun testQuestionReport(request: TestReportRequest): Flow<Result<BaseResponse<TestReportData>>> {
        // Nothing is sent when this is called. The flow is cold, so the request goes out on each
        // collect, and collecting twice sends it twice.
        return flow {
            // Emits exactly one value per collection and then completes. Whatever execute returns
            // is that value.
            emit(execute { apiService.getTestReport(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun testSolutionResult(request: SolutionTestRequest): Flow<Result<BaseResponse<TestSolutionResponse>>> {
        // flowOn moves only the block above it onto the IO dispatcher. The collector keeps its own
        // dispatcher, so a caller on the main thread can collect without running the request
        // there.
        return flow {
            emit(execute { apiService.getTestSolutionResult(request) })
        }.flowOn(Dispatchers.IO)
    }

    // Toppers
    fun getAllTeachersData(request: CommonRequest): Flow<Result<BaseResponse<TeachersData>>> {
        return flow {
            emit(execute { apiService.getAllTeachers(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun testImonial(request: CommonRequest): Flow<Result<BaseResponse<TestImonialResponse>>> {
        return flow {
            emit(execute { apiService.getTestimonial(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun topperStudents(request: CommonRequest): Flow<Result<BaseResponse<ToppersListResponse>>> {
        return flow {
            emit(execute { apiService.getToppers(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun topperYears(request: CommonRequest): Flow<Result<BaseResponse<YearResponse>>> {
        return flow {
            emit(execute { apiService.getTopperYears(request) })
        }.flowOn(Dispatchers.IO)
    }

    fun getAppInformation(request: CommonRequest): Flow<Result<BaseResponse<InstituteInformationResponse>>> {
        return flow {
            emit(execute { apiService.getInstituteInformation(request) })
        }.flowOn(Dispatchers.IO)
    }
    fun getBundlePack(request: CommonRequest): Flow<Result<BaseResponse<BundleWrapper>>> {
        return flow {
            emit(execute { apiService.getBundlePack(request) })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The syllabus list comes from the service's getAllPaper call. Search for that name, not this
     * one, when tracing the request.
     */
    fun getAllSyllabus(request: CommonRequest): Flow<Result<BaseResponse<AllSyllabusListResponse>>> {
        return flow {
            emit(execute { apiService.getAllPaper(request) })
        }.flowOn(Dispatchers.IO)
    }
}
