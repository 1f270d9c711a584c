/*
 * Posts a password-change request built by the repository; the response payload is typed only as
 * Any.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import retrofit2.Response

suspend fun changePasswordCall(repository: ApiRepository, request: CommonRequest) : Response<BaseResponse<Any>>  = repository.apiService.changePassword(repository.buildRequestBody(request))
