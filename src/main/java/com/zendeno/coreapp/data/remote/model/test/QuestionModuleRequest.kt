/*
 * Request body that nests a QuestionModelData under the "data" key and carries a token at its own
 * top level.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class QuestionModuleRequest(
    @SerializedName("data")
    var data: QuestionModelData? = null,

    @SerializedName("token")
    var token: String? = null
)
