/*
 * Carries a username and password that Gson maps to matching JSON keys.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class LoginRequestData(
        @SerializedName("password") var password: String? = null,
        @SerializedName("username") var username: String? = null
)
