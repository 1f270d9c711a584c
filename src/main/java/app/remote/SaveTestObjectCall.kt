package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import yp.d0_2

/**
 * Uses buildSaveTestRequestBody, not buildRequestBody; the response is typed as the request class.
 */
suspend fun saveTestObjectCall(repository: ApiRepository,
                               request : SavTestModuleDataRequest) : d0_2<BaseResponse<SavTestModuleDataRequest>> = repository.apiService.saveTestObject(repository.buildSaveTestRequestBody(request))
