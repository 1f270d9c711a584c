package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * Data model specific to version check request
 */
data class UpdateRequestData(
    @SerializedName("companyId")
    val companyId: Int? = null,

    @SerializedName("appVersion")
    val appVersion: Int? = null
)
