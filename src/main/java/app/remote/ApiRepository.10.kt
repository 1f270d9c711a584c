package app.remote

import app.network.Repository
import app.network.Result
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleWrapper
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseListWrapper
import com.zendeno.coreapp.data.remote.model.ebook.LayoutItemEBook
import com.zendeno.coreapp.data.remote.model.help.HelpListWrapper
import com.zendeno.coreapp.data.remote.model.notesData.NotesListRequest
import com.zendeno.coreapp.data.remote.model.notesData.NotesListResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.test.TestSeriesResponse
import com.zendeno.coreapp.data.remote.model.update.UserprofileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Each fetcher emits the result of one API call, run through execute, in a flow on the IO dispatcher.
class ApiRepository(
    private val apiService: ApiService,
) : Repository {

    /**
     * The flow is cold, so each collect sends a new request, and collecting the same flow twice
     * calls the API twice. It emits exactly one value and then completes.
     */
    fun getMyPurchaseCourseList(request: CommonRequest): Flow<Result<BaseResponse<CourseListWrapper>>> = flow {
        // flowOn moves only this upstream block, the API call included, onto the IO dispatcher.
        // The collector keeps running in its own context.
        emit(execute { apiService.getMyPurchaseCourseList(request) })
    }.flowOn(Dispatchers.IO)

    fun doCandidateProfile(commonRequest: CommonRequest): Flow<Result<BaseResponse<UserprofileData>>> = flow {
        emit(execute { apiService.doCandidateProfile(commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun getMyPurchasedEBookList(request: CommonRequest): Flow<Result<BaseResponse<LayoutItemEBook>>> = flow {
        emit(execute { apiService.getMyPurchasedEBookList(request) })
    }.flowOn(Dispatchers.IO)

    /**
     * The payload is typed Any, so callers get no typed body here and can rely only on the
     * BaseResponse fields.
     */
    fun doChangePassword(commonRequest: CommonRequest): Flow<Result<BaseResponse<Any>>> = flow {
        emit(execute { apiService.doChangePassword(commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun getMyPurchasedEBundleList(request: CommonRequest): Flow<Result<BaseResponse<BundleWrapper>>> = flow {
        emit(execute { apiService.getMyPurchasedEBundleList(request) })
    }.flowOn(Dispatchers.IO)

    /**
     * This call takes a ForgotPasswordRequest instead of the CommonRequest used by most calls, and
     * returns the same untyped payload as doChangePassword.
     */
    fun doForgotPassword(forgotPasswordData: ForgotPasswordRequest): Flow<Result<BaseResponse<Any>>> = flow {
        emit(execute { apiService.doForgotPassword(forgotPasswordData) })
    }.flowOn(Dispatchers.IO)

    fun getMyPurchasedTestSeriesList(request: CommonRequest): Flow<Result<BaseResponse<TestSeriesResponse>>> = flow {
        emit(execute { apiService.getMyPurchasedTestSeriesList(request) })
    }.flowOn(Dispatchers.IO)

    fun doHelpList(commonRequest: CommonRequest): Flow<Result<BaseResponse<HelpListWrapper>>> = flow {
        emit(execute { apiService.doHelpList(commonRequest) })
    }.flowOn(Dispatchers.IO)

    fun getNotesList(notesListRequest: NotesListRequest): Flow<Result<BaseResponse<NotesListResponse>>> = flow {
        emit(execute { apiService.getNotesList(notesListRequest) })
    }.flowOn(Dispatchers.IO)

}
