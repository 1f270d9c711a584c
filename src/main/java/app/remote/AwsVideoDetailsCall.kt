/*
 * Follows the same path as the DRM call but for plain video details: token request, then request
 * body, then API service, with the raw Response returned.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse
import retrofit2.Response

suspend fun awsVideoDetailsCall(repository: ApiRepository,
                                request : AwsTokenRequest) : Response<BaseResponse<AwsVideoDetailsResponse>> = repository.apiService.getVideoDetailsAws(repository.buildRequestBody(request))
