/*
 * Fetches the candidate profile by passing the held CommonRequest through toRequestBody to
 * getCandidateProfile and returning the Retrofit response without inspecting it.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.update.UserprofileData
import retrofit2.Response

class CandidateProfileBlock(private val repository: ApiRepository, private val request: CommonRequest) {
    suspend operator fun invoke() : Response<BaseResponse<UserprofileData>>{
        return repository.apiService.getCandidateProfile(repository.toRequestBody(request))
    }
}
