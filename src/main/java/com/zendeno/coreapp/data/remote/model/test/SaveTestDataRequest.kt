/*
 * Has the same JSON keys as SavTestModuleDataRequest, but data holds a SaveTestAllData. Language,
 * token and code are mutable, while message, error and status are read-only.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class SaveTestDataRequest(
    @SerializedName("data")
    var `data`: SaveTestAllData? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("message")
    val message: String? =null,
    @SerializedName("error")
    val error: Boolean = false,
    @SerializedName("status")
    val status: String? =null,
    @SerializedName("code")
    var code:Int=0
)
