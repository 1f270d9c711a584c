/*
 * Requests DRM video details by passing an AWS token request through the repository's body builder
 * to the API service.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import retrofit2.Response

/**
 * Non-2xx HTTP statuses come back inside the returned Response rather than being thrown.
 */
suspend fun awsDrmDetailsCall(repository: ApiRepository,
                              request : AwsTokenRequest) : Response<BaseResponse<AwsTokenResponse>> = repository.apiService.getVideoDetailsAwsDrm(repository.buildRequestBody(request))
