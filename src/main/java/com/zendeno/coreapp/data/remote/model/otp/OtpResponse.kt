/*
 * Response with an OTP id and isRegistered, which arrives as a string rather than a boolean.
 */
package com.zendeno.coreapp.data.remote.model.otp

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("otpId")
    val otpId: String? = null,
    @SerializedName("isRegistered")
    val isRegistered: String? = null
)
