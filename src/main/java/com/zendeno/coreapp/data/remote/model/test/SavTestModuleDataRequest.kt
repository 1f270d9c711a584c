/*
 * Pairs a SaveTestAllDataModule payload with language and token, alongside message, error, status
 * and code, in one Gson-mapped shape. When keys are absent, error defaults to false and code to 0.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class SavTestModuleDataRequest(
    @SerializedName("data")
    var `data`: SaveTestAllDataModule? = null,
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
