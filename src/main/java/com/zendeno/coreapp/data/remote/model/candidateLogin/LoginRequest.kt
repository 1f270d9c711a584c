/*
 * Holds a login request body whose properties Gson maps to and from the JSON keys named in each
 * SerializedName annotation.
 */
package com.zendeno.coreapp.data.remote.model.candidateLogin

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so an instance can be built empty and
 * then filled one field at a time.
 */
data class LoginRequest(

    @SerializedName("appVersion")
    var appVersion: Int? = null,

    @SerializedName("companyId")
    var companyId: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("loginVia")
    var loginVia: Int? = null,

    @SerializedName("mobile")
    var mobile: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("notificationToken")
    var notificationToken: String? = null,

    @SerializedName("username")
    var username: String? = null,

    @SerializedName("additionalInfo")
    var additionalInfo: String? = null,

    @SerializedName("otp")
    var otp: String? = null
)
