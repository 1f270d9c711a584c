/*
 * One schedule entry pairing a call time string with its message text.
 */
package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName

data class TopperCallScheduleList(
	@SerializedName("callTime") val callTime : String,
	@SerializedName("message") val message : String
)
