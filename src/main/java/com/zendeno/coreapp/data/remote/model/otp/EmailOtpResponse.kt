/*
 * Response carrying a single email string, null when the JSON omits it.
 */
package com.zendeno.coreapp.data.remote.model.otp

import com.google.gson.annotations.SerializedName

data class EmailOtpResponse(
    @SerializedName("email")
    val email: String? = null
)
