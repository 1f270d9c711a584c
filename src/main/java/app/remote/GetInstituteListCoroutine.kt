/*
 * Fetches the institute list. The body is built from a CommonRequest and sent to getCompanyFaq,
 * whose reply is typed as InstituteListResponse.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.InstituteListResponse
import retrofit2.Response

class GetInstituteListCoroutine(
    private val repository: ApiRepository,
    private val request: CommonRequest
) {

    operator suspend fun invoke(): Response<BaseResponse<InstituteListResponse>> {
        val api = repository.getApiService()
        val signed = buildRequestBody(repository, request)
        // Non-2xx replies come back inside the Response rather than being thrown.
        return api.getCompanyFaq(signed)
    }
}
