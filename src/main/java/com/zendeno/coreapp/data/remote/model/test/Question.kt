/*
 * Holds one test question as Gson reads it from JSON, with the server's fields and the client's
 * answer state in one Serializable data class. The server values stay as nullable strings or as
 * raw JSON (options, title, createdBy). The var fields after correctAnswer carry what the user
 * does with the question.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.zendeno.coreapp.activities.ui.testSeries.Option
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Question(
    @SerializedName("instructions") val instructions: String? = null,
    @SerializedName("questionId") val questionId: String? = null,
    @SerializedName("visibility") val visibility: String? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("published") val published: String? = null,
    @SerializedName("title") val title: Any? = null,
    @SerializedName("tags") val tags: String? = null,
    @SerializedName("questionMarks") val questionMarks: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("langcode") val langcode: String? = null,
    @SerializedName("companyId") val companyId: String? = null,
    @SerializedName("questionCategory") val questionCategory: String? = null,
    @SerializedName("isDeleted") val isDeleted: String? = null,
    @SerializedName("translationId") val translationId: String? = null,
    @SerializedName("solution") val solution: String? = null,
    @SerializedName("createdBy") val createdBy: Any? = null,
    @SerializedName("options") var options: JsonObject? = null,
    @SerializedName("questionStatement") val questionStatement: String? = null,
    @SerializedName("correctAnswer") val correctAnswer: String? = null,

    var isMarkedForReview: Boolean = false,
    var selectedOptions: MutableList<String> = mutableListOf(),
    var userAnswer: Any? = null,
    var optionsList: List<Option> = mutableListOf(),
    var status: String? = "0",
    var timeTaken: String? = null
) : Serializable {

}
