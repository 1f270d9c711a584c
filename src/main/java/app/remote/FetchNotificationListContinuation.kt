/*
 * Fetches the notification list by wrapping the caller's CommonRequest with buildApiRequest and
 * sending it through getNotificationList.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import notification.NotificationListResponse
import retrofit2.Response

suspend fun fetchNotificationList(apiRepository: ApiRepository, request: CommonRequest): Response<BaseResponse<NotificationListResponse>> {
    val apiRequest= apiRepository.buildApiRequest<CommonRequest>(request)
    // The Response is returned unchecked, so callers read its status and body themselves.
    return apiRepository.apiService.getNotificationList(apiRequest)
}
