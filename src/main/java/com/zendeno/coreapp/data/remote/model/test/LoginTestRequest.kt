/*
 * Nests LoginRequestData under the JSON key data beside a language string, via Gson.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class LoginTestRequest(
        @SerializedName("language") var language: String? = null,
        @SerializedName("data") var data: LoginRequestData? = null
)
