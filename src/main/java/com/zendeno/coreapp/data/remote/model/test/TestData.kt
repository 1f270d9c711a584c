/*
 * Gson model of one test's results: score as a Double, with question counts, time taken and
 * maximum score as Ints.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to zero, so a field left out of the JSON reads as 0, not null.
 */
data class TestData(
    @SerializedName("score")
    var score: Double = 0.0,
    @SerializedName("totalQuestions")
    var totalQuestions: Int = 0,
    @SerializedName("timeTaken")
    var timeTaken: Int = 0,
    @SerializedName("attemptedQuestions")
    var attemptedQuestions: Int = 0,
    @SerializedName("correctAnswers")
    val correctAnswers: Int = 0,
    @SerializedName("maxScore")
    var maxScore: Int = 0
)
