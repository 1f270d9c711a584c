/*
 * Gson response model for a module request.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * questionData stays a raw JsonObject to be read by key, and moduleData may be null or hold null
 * items.
 */
data class QuestionModuleResponse(
    @SerializedName("languageList")
    var languageList: TestLanguage? = null,

    @SerializedName("questionData")
    var questionData: JsonObject? = null,

    @SerializedName("moduleData")
    val moduleData: List<QuestionModuleDataItem?>? = null


)
