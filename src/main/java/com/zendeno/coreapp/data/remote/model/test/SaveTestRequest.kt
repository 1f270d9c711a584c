/*
 * Gson-mapped model that carries SaveTestData with its language and token, and also the message,
 * error, status and code fields under the same JSON keys.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so any field may be left out; error starts false and code starts
 * at 0.
 */
data class SaveTestRequest(
    @SerializedName("data") var data: SaveTestData?=null,
    @SerializedName("language") var language: String?=null,
    @SerializedName("token") var token: String?=null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error") val error : Boolean = false,
    @SerializedName("status") val status: String? = null,
    @SerializedName("code") var code: Int = 0,

)
