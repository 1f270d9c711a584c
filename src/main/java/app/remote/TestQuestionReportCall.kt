package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.test.TestReportData
import com.zendeno.coreapp.data.remote.model.test.TestReportRequest
import yp.d0_2

/**
 * Reports a test question: TestReportRequest goes through buildRequestBody, and the reply is
 * TestReportData.
 */
suspend fun testQuestionReportCall(repository: ApiRepository,
                                   request : TestReportRequest) : d0_2<BaseResponse<TestReportData>> = repository.apiService.reportTestQuestion(repository.buildRequestBody(request))
