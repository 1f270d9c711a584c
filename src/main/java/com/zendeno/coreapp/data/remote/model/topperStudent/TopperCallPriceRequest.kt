/*
 * Request body naming a topper and a call duration, both sent as nullable text.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName

data class TopperCallPriceRequest(
  @SerializedName("topperId") var topperId: String? = null,
  @SerializedName("duration") var duration: String? = null
)
