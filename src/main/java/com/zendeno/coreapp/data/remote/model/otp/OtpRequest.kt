package com.zendeno.coreapp.data.remote.model.otp

import com.google.gson.annotations.SerializedName

/**
 * Asks for an OTP sent to mobile (or email when the company logs in by email OTP).
 */
data class OtpRequest(
    @SerializedName("companyId")
    var companyId: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("type")
    var type: String? = null
)
