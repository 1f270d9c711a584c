package com.zendeno.coreapp.data.remote.model.otp

import com.google.gson.annotations.SerializedName

/**
 * Used for forgot password, the new password, OTP verification and the email-update OTP.
 */
data class ForgotPasswordRequest(
    @SerializedName("companyId")
    var companyId: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("otp")
    var otp: String? = null,
    @SerializedName("password")
    var password: String? = null
)
