package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import yp.d0_2

/**
 * Profile updates go to the V2 candidate-details call; the payload is untyped.
 */
suspend fun ApiRepository.updateUserProfile(data: CandidateRegisterData): d0_2<BaseResponse<Any>> {
    return getApiService().updateCandidateDetailsV2(createRequestBody(data))
}
