/*
 * Saves a test object using the repository's dedicated save-test body builder instead of the
 * general one; the response payload is typed as the request model.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.test.SavTestModuleDataRequest
import retrofit2.Response

suspend fun saveTestObjectCall(repository: ApiRepository,
                               request : SavTestModuleDataRequest) : Response<BaseResponse<SavTestModuleDataRequest>> = repository.apiService.saveTestObject(repository.buildSaveTestRequestBody(request))
