/*
 * Gson request body carrying a single nullable jobId.
 */
package com.zendeno.coreapp.data.remote.model.pelvaZo

import com.google.gson.annotations.SerializedName

data class JobDetailRequest(
    @SerializedName("jobId")
    var jobId: String? = null
)
