/*
 * Updates the candidate profile by sending CandidateRegisterData to updateCandidateDetailsV2, and
 * returns the Response with a body typed Any.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import retrofit2.Response

suspend fun ApiRepository.updateUserProfile(data: CandidateRegisterData): Response<BaseResponse<Any>> {
    return getApiService().updateCandidateDetailsV2(createRequestBody(data))
}
