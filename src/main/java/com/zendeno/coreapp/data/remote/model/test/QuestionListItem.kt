/*
 * Carries one question's answer record (question id, time taken and marked answers) as a mutable,
 * Serializable Gson data class.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuestionListItem(
    @SerializedName("timeTaken") var timeTaken: String? = null,
    @SerializedName("questionId") var questionId: String? = null,
    @SerializedName("answerMarked") var answerMarked: List<String>?=null
): Serializable
