/*
 * Gson model describing one test module, and Serializable so a whole instance can go through Java
 * serialization. Every value arrives as a nullable string, counts, duration, maximum score and
 * version included, so any caller needing numbers must parse them and handle null or malformed
 * text. Only the two question-data properties are var, so code can replace them after parsing
 * while the descriptive fields stay fixed.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuestionModuleDataItem(
    @SerializedName("questionCount")
    val questionCount: String? = null,

    @SerializedName("moduleDuration")
    val moduleDuration: String? = null,

    @SerializedName("moduleType")
    val moduleType: String? = null,

    @SerializedName("questionSet")
    val questionSet: String? = null,

    @SerializedName("moduleName")
    val moduleName: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("moduleMaxScore")
    val moduleMaxScore: String? = null,

    @SerializedName("moduleId")
    val moduleId: String? = null,

    @SerializedName("version")
    val version: String? = null,

    @SerializedName("attemptedQuestionsData")
    var attemptedQuestionsData: String? = null,

    @SerializedName("questionsData")
    var questionsData: String? = null


) : Serializable
