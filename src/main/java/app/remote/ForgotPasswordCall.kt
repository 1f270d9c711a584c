/*
 * Posts a forgot-password request body; the return type is inferred from the service method.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest

suspend fun forgotPasswordCall(repository: ApiRepository, request: ForgotPasswordRequest,) = repository.apiService.forgotPassword(repository.buildRequestBody(request))
