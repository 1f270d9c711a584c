/*
 * Sends the held CandidateRegisterData to the candidateSignUp endpoint via toRequestBody and
 * returns the raw Retrofit response, which the caller must check for success itself.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import retrofit2.Response

class CallRegisterBlock(
    private val repository: ApiRepository,
    private val data: CandidateRegisterData
) {
    suspend operator fun invoke(): Response<BaseResponse<CandidateRegisterData>> {

        val result = repository.apiService.candidateSignUp(
            repository.toRequestBody(data)
        )
        return result
    }
}
