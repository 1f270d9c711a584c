/*
 * Groups a module's name and id with its questions for Gson mapping and Java serialization.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * questionList is null, not empty, when absent; serializing needs each QuestionListItem to be
 * Serializable.
 */
data class CandidateResponseItem(
    @SerializedName("moduleName") var moduleName: String? = null,
    @SerializedName("moduleId") var moduleId: String? = null,
    @SerializedName("questionList") var questionList: List<QuestionListItem>? = null

) : Serializable
