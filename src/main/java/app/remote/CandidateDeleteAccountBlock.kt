package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import yp.d0_2

/**
 * Takes no caller input, so every invoke sends the identical body.
 */
class CandidateDeleteAccountBlock(

    private val repository: ApiRepository
) {
    suspend operator fun invoke(): d0_2<BaseResponse<Any>> {

        val result = repository.apiService.deleteCandidate(
            repository.toRequestBody("")
        )
        return result
    }

}
