/*
 * Wraps a Data payload with a token; Gson writes sendModuleArrayValues under the JSON key "data".
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class TestResultRequest(

    @field:SerializedName("data")
    var sendModuleArrayValues: Data? = null,

    @field:SerializedName("token")
    var token: String? = null
)
