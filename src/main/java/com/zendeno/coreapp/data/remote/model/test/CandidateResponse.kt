/*
 * Holds the same question fields as CandidateQuestionResponse, but with the marked answers as a
 * list of strings.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * answerMarked defaults to an empty list, not null, when built in Kotlin.
 */
data class CandidateResponse(
    @SerializedName("questionId") var questionId: String? = null,
    @SerializedName("timeTaken") var timeTaken: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("answerMarked") var answerMarked: ArrayList<String> = arrayListOf()

) : Serializable
