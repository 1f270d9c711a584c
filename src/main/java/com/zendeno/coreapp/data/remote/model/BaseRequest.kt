/*
 * Wraps any payload under "data" for Gson and adds a "token" taken from
 * AppConstants.pendingMessage when each request is built.
 */
package com.zendeno.coreapp.data.remote.model

import analytics.AppConstants
import com.google.gson.annotations.SerializedName

class BaseRequest<T>(data: T) {
  @SerializedName("data")  var data: T? = data
  @SerializedName("token")  var token: String = AppConstants.pendingMessage
}
