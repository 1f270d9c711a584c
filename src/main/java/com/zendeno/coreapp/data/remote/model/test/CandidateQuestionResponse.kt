/*
 * Gson-mapped, Java-serializable record of one answered question; every field starts null and
 * stays mutable.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * answerMarked is typed Any?, so Gson picks its runtime type from the JSON it reads.
 */
data class CandidateQuestionResponse(
    @SerializedName("questionId") var questionId: String? = null,
    @SerializedName("timeTaken") var timeTaken: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("answerMarked") var answerMarked: Any? = null

) : Serializable
