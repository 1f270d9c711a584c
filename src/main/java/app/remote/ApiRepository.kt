package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.allPaper.AllSyllabusListResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryResponse
import com.zendeno.coreapp.data.remote.model.allPaper.PaperListResponse
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptData
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpData
import com.zendeno.coreapp.data.remote.model.help.HelpListWrapper
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseData
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.test.SolutionTestRequest
import com.zendeno.coreapp.data.remote.model.test.TestSolutionResponse
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersListResponse
import teacher.TeachersData
import retrofit2.Response

/**
 * Each method turns its request into a body and returns the service result unchanged. Nothing here
 * catches or retries, so any exception from a call reaches the caller.
 */
class ApiRepository {

    // Logout carries an empty string as its body
    suspend fun doLogOut(): Response<BaseResponse<Any>> {
        // Logout is sent through apiService.getSMS rather than a call of its own, so changing
        // getSMS also changes logout.
        return apiService.getSMS(getRequestBody(""))
    }

    /**
     * Adding and editing a help query go through the same addEditHelp call with the same HelpData
     * body.
     */
    suspend fun doSendEditQuery(data: HelpData): Response<BaseResponse<HelpCallResponse>> {
        return apiService.addEditHelp(getRequestBody(data))
    }

    suspend fun doHelpList(request:CommonRequest): Response<BaseResponse<HelpListWrapper>> {
        return apiService.getHelpTypeList(getRequestBody(request))
    }

    suspend fun getAllCourseList(request: PurchasedCourseRequest): Response<BaseResponse<PurchasedCourseData>> {
        // Course lists are fetched from the V3 video course call.
        return apiService.getVideoCourseListV3(body = getRequestBody(request))
    }

    suspend fun getAllSyllabus(commonRequest: CommonRequest): Response<BaseResponse<AllSyllabusListResponse>> {
        val callObject = apiService.getSyllabus(getRequestBody(commonRequest))
        return callObject
    }

    suspend fun getPaperCategory(paperTypeRequest : CommonRequest): Response<BaseResponse<PaperCategoryResponse>> {
        val callObject = apiService.getExamPaperTypes(body = getRequestBody(paperTypeRequest))
        return callObject
    }
    suspend fun getPaperList(paperListRequest : CommonRequest): Response<BaseResponse<PaperListResponse>> {
        val callObject = apiService.getExamPapers(getRequestBody(paperListRequest))
        return callObject
    }

    suspend fun getPaymentReceiptList(commonRequest : CommonRequest):Response<BaseResponse<PaymentReceiptData>>{
        val callObj = apiService.getStudentPaymentList(getRequestBody(commonRequest))
        return callObj
    }

    suspend fun getAllTeachersData(commonRequest: CommonRequest):Response<BaseResponse<TeachersData>>{
        val callObj = apiService.getCompanyTeachers(getRequestBody(commonRequest))
        return callObj
    }

    suspend fun topperStudents(commonRequest: CommonRequest):Response<BaseResponse<ToppersListResponse>>{
        val callObj = apiService.getCompanyToppers(getRequestBody(commonRequest))
        return callObj
    }
    // The solution request is serialized by its own body builder
    suspend fun testSolutionResult(commonRequest: SolutionTestRequest):Response<BaseResponse<TestSolutionResponse>>{
        // The solution result comes back from the checkTestAlreadyTaken call, so both share one
        // response type.
        val callObj = apiService.checkTestAlreadyTaken(getSolutionRequestBody(commonRequest))
        return callObj
    }
}
