/*
 * Calls the deleteCandidate endpoint with a body built from an empty string and returns the raw
 * Retrofit response to the caller.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import retrofit2.Response

class CandidateDeleteAccountBlock(

    private val repository: ApiRepository
) {
    suspend operator fun invoke(): Response<BaseResponse<Any>> {

        val result = repository.apiService.deleteCandidate(
            repository.toRequestBody("")
        )
        return result
    }

}
