/*
 * Reports a test question: the repository serializes the report request and sends it to the API
 * service, returning report data in a Response.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.test.TestReportData
import com.zendeno.coreapp.data.remote.model.test.TestReportRequest
import retrofit2.Response

suspend fun testQuestionReportCall(repository: ApiRepository,
                                   request : TestReportRequest) : Response<BaseResponse<TestReportData>> = repository.apiService.reportTestQuestion(repository.buildRequestBody(request))
