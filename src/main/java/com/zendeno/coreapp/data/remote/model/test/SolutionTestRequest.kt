package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/**
 * Gson model that pairs a token with SolutionRequestData under the JSON keys token and data.
 */
data class SolutionTestRequest(
    @SerializedName("token") var token: String?=null,
    @SerializedName("data") var data: SolutionRequestData?=null
)
