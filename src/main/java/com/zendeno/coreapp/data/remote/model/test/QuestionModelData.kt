/*
 * Gson payload naming a list of module ids and a token, with every property nullable and null by
 * default, so keys missing from the JSON stay null.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class QuestionModelData(
    @SerializedName("moduleId")
    var moduleId: List<String>? = null,

    @SerializedName("token")
    var token: String? = null

)
