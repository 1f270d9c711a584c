/*
 * Builds a request body from the common request through the repository and sends it to the API
 * service, returning the raw Retrofit response.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.AboutUsDataResponse
import retrofit2.Response

suspend fun aboutUsCall(repository: ApiRepository,
                        request : CommonRequest) : Response<BaseResponse<AboutUsDataResponse>> = repository.apiService.getTeacherList(repository.buildRequestBody(request))
