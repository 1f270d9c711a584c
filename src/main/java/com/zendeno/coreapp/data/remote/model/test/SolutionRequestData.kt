/*
 * Gson model for a username and password pair, both nullable and null by default.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class SolutionRequestData(
    @SerializedName("password") var password: String?=null,
    @SerializedName("username") var username: String?=null
)
