package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenResponse
import yp.d0_2

/**
 * Same AwsTokenRequest as awsVideoDetailsCall, but this one is sent to the DRM endpoint
 * getVideoDetailsAwsDrm.
 */
suspend fun awsDrmDetailsCall(repository: ApiRepository,
                              request : AwsTokenRequest) : d0_2<BaseResponse<AwsTokenResponse>> = repository.apiService.getVideoDetailsAwsDrm(repository.buildRequestBody(request))
